/*
 * Stores delegation view data, the single constructor argument from WorkflowModule, in a final
 * field; with no other members, its view handling is entirely BasePresenter's.
 */
package com.lorbedor.presentation.ui.workflow.presenter.impl;

import com.lorbedor.domain.viewdata.workflow.DelegationViewData;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;
import com.lorbedor.presentation.ui.workflow.presenter.INewWorkFlowToDoPagerPresenter;

public class NewWorkFlowToDoPagerPresenter extends BasePresenter<IBaseView> implements INewWorkFlowToDoPagerPresenter {
    private final DelegationViewData mDelegationViewData;

    public NewWorkFlowToDoPagerPresenter(DelegationViewData delegationViewData) {
        mDelegationViewData = delegationViewData;
    }
}
