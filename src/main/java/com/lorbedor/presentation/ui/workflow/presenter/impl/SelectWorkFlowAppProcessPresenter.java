/*
 * Keeps the workflow view data that WorkflowModule passes it, assigned once in the constructor;
 * every other behaviour toward its IBaseView comes from BasePresenter.
 */
package com.lorbedor.presentation.ui.workflow.presenter.impl;

import com.lorbedor.domain.viewdata.workflow.WorkflowViewData;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;
import com.lorbedor.presentation.ui.workflow.presenter.ISelectWorkFlowAppProcessPresenter;

public class SelectWorkFlowAppProcessPresenter extends BasePresenter<IBaseView> implements ISelectWorkFlowAppProcessPresenter {
    private final WorkflowViewData mWorkflowViewData;

    public SelectWorkFlowAppProcessPresenter(WorkflowViewData workflowViewData) {
        mWorkflowViewData = workflowViewData;
    }
}
