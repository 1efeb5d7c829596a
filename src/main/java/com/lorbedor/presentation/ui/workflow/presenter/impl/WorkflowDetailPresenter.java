/*
 * Holds the three view data objects that WorkflowModule.providerDetailInfoPresenter supplies, each
 * in a final field set once. It declares no other members, so its work with the IBaseView comes
 * from BasePresenter, and both progress fragments see it only through IWorkflowDetailPresenter.
 */
package com.lorbedor.presentation.ui.workflow.presenter.impl;

import com.lorbedor.domain.viewdata.passport.PassportViewData;
import com.lorbedor.domain.viewdata.workflow.WorkflowViewData;
import com.lorbedor.domain.viewdata.worksheet.WorksheetViewData;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;
import com.lorbedor.presentation.ui.workflow.presenter.IWorkflowDetailPresenter;

public class WorkflowDetailPresenter extends BasePresenter<IBaseView> implements IWorkflowDetailPresenter {
    private final WorkflowViewData mWorkflowViewData;
    private final PassportViewData mPassportViewData;
    private final WorksheetViewData mWorksheetViewData;

    /**
     * Arguments arrive in the order the module method passes them: workflow, then passport, then
     * worksheet.
     */
    public WorkflowDetailPresenter(WorkflowViewData workflowViewData, PassportViewData passportViewData, WorksheetViewData worksheetViewData) {
        mWorkflowViewData = workflowViewData;
        mPassportViewData = passportViewData;
        mWorksheetViewData = worksheetViewData;
    }
}
