/*
 * Presenter that stores the WorkflowViewData given to its constructor and takes every other
 * behaviour from BasePresenter, typed to the plain IBaseView.
 */
package com.lorbedor.presentation.ui.workflow.presenter.impl;

import com.lorbedor.domain.viewdata.workflow.WorkflowViewData;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.base.IBaseView;
import com.lorbedor.presentation.ui.workflow.presenter.IWorkflowTodoPresenter;

public class WorkflowTodoPresenter extends BasePresenter<IBaseView> implements IWorkflowTodoPresenter {
    /**
     * Set once by the constructor and never replaced, since the field is final.
     */
    private final WorkflowViewData mWorkflowViewData;

    public WorkflowTodoPresenter(WorkflowViewData workflowViewData) {
        mWorkflowViewData = workflowViewData;
    }
}
