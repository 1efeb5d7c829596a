/*
 * Keeps the delegation view data from WorkflowModule in a final field; it adds no methods, so its
 * handling of the IBaseView comes entirely from BasePresenter.
 */
package com.lorbedor.presentation.ui.workflow.presenter.impl;

import com.lorbedor.domain.viewdata.workflow.DelegationViewData;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;
import com.lorbedor.presentation.ui.workflow.presenter.IDelegateListPresenter;

public class DelegateListPresenter extends BasePresenter<IBaseView> implements IDelegateListPresenter {
    private final DelegationViewData mDelegationViewData;

    public DelegateListPresenter(DelegationViewData delegationViewData) {
        mDelegationViewData = delegationViewData;
    }
}
