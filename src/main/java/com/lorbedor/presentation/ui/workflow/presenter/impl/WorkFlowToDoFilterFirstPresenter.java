/*
 * Receives workflow and app view data from
 * WorkflowModule.providerIWorkFlowToDoFilterFirstPresenter and stores each in a final field
 * assigned once in the constructor. No other members are declared, so all view handling is
 * inherited from BasePresenter.
 */
package com.lorbedor.presentation.ui.workflow.presenter.impl;

import com.lorbedor.domain.viewdata.apk.APKViewData;
import com.lorbedor.domain.viewdata.workflow.WorkflowViewData;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;
import com.lorbedor.presentation.ui.workflow.presenter.IWorkFlowToDoFilterFirstPresenter;

public class WorkFlowToDoFilterFirstPresenter extends BasePresenter<IBaseView> implements IWorkFlowToDoFilterFirstPresenter {
    private final WorkflowViewData mWorkflowViewData;
    private final APKViewData mAPKViewData;

    public WorkFlowToDoFilterFirstPresenter(WorkflowViewData workflowViewData, APKViewData aPKViewData) {
        mWorkflowViewData = workflowViewData;
        mAPKViewData = aPKViewData;
    }
}
