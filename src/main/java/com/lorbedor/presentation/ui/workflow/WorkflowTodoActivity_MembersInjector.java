/*
 * Writes the presenter into the activity's package-private field; it works only from the same
 * package.
 */
package com.lorbedor.presentation.ui.workflow;

import com.lorbedor.presentation.ui.workflow.presenter.IWorkflowTodoPresenter;

public final class WorkflowTodoActivity_MembersInjector {
    public static void injectMPresenter(WorkflowTodoActivity instance, IWorkflowTodoPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
