/*
 * Takes workflow and passport view data, in that order, from
 * WorkflowModule.providerNewWorkFlowToDoLisPresenter and keeps both in final fields set once. It
 * declares no other members, so all view handling comes from BasePresenter.
 */
package com.lorbedor.presentation.ui.workflow.presenter.impl;

import com.lorbedor.domain.viewdata.passport.PassportViewData;
import com.lorbedor.domain.viewdata.workflow.WorkflowViewData;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;
import com.lorbedor.presentation.ui.workflow.presenter.INewWorkFlowToDoLisPresenter;

public class NewWorkFlowToDoLisPresenter extends BasePresenter<IBaseView> implements INewWorkFlowToDoLisPresenter {
    private final WorkflowViewData mWorkflowViewData;
    private final PassportViewData mPassportViewData;

    public NewWorkFlowToDoLisPresenter(WorkflowViewData workflowViewData, PassportViewData passportViewData) {
        mWorkflowViewData = workflowViewData;
        mPassportViewData = passportViewData;
    }
}
