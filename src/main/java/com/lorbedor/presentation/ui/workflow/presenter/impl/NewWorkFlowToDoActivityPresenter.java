/*
 * Holds the workflow view data supplied by WorkflowModule in a final field and adds nothing else;
 * whatever it does with its IBaseView is inherited from BasePresenter.
 */
package com.lorbedor.presentation.ui.workflow.presenter.impl;

import com.lorbedor.domain.viewdata.workflow.WorkflowViewData;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;
import com.lorbedor.presentation.ui.workflow.presenter.INewWorkFlowToDoActivityPresenter;

public class NewWorkFlowToDoActivityPresenter extends BasePresenter<IBaseView> implements INewWorkFlowToDoActivityPresenter {
    private final WorkflowViewData mWorkflowViewData;

    public NewWorkFlowToDoActivityPresenter(WorkflowViewData workflowViewData) {
        mWorkflowViewData = workflowViewData;
    }
}
