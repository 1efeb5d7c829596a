/*
 * Writes the given presenter into the fragment's package-private field, so it must live in the
 * same package.
 */
package com.lorbedor.presentation.ui.workflow;

import com.lorbedor.presentation.ui.workflow.presenter.INewWorkFlowToDoActivityPresenter;

public final class NewWorkFlowToDoFragment_MembersInjector {
    public static void injectMPresenter(NewWorkFlowToDoFragment instance, INewWorkFlowToDoActivityPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
