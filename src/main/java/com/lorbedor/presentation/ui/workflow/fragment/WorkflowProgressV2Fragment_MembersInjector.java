/*
 * Sets WorkflowProgressV2Fragment's mPresenter to the given detail presenter; it uses the same
 * presenter type as WorkflowProgressFragment's injector.
 */
package com.lorbedor.presentation.ui.workflow.fragment;

import com.lorbedor.presentation.ui.workflow.presenter.IWorkflowDetailPresenter;

public final class WorkflowProgressV2Fragment_MembersInjector {
    public static void injectMPresenter(WorkflowProgressV2Fragment instance, IWorkflowDetailPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
