/*
 * Places the given detail presenter into the activity's package-private field by direct
 * assignment.
 */
package com.lorbedor.presentation.ui.workflow;

import com.lorbedor.presentation.ui.workflow.presenter.IWorkflowDetailPresenter;

public final class WorkflowDetailActivity_MembersInjector {
    public static void injectMPresenter(WorkflowDetailActivity instance, IWorkflowDetailPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
