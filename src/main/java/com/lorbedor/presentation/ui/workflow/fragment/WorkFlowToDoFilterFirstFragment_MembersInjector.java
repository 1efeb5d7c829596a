/*
 * Assigns the given filter presenter to the fragment's package-private mPresenter field; each call
 * replaces the value and nothing else is kept.
 */
package com.lorbedor.presentation.ui.workflow.fragment;

import com.lorbedor.presentation.ui.workflow.presenter.IWorkFlowToDoFilterFirstPresenter;

public final class WorkFlowToDoFilterFirstFragment_MembersInjector {
    public static void injectMPresenter(WorkFlowToDoFilterFirstFragment instance, IWorkFlowToDoFilterFirstPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
