/*
 * Copies the detail presenter passed in into WorkflowProgressFragment's mPresenter field and keeps
 * no state of its own.
 */
package com.lorbedor.presentation.ui.workflow.fragment;

import com.lorbedor.presentation.ui.workflow.presenter.IWorkflowDetailPresenter;

public final class WorkflowProgressFragment_MembersInjector {
    public static void injectMPresenter(WorkflowProgressFragment instance, IWorkflowDetailPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
