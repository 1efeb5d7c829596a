/*
 * Stores the presenter in the fragment's package-private field by plain assignment; any null
 * passed in is stored as is.
 */
package com.lorbedor.presentation.ui.workflow;

import com.lorbedor.presentation.ui.workflow.presenter.INewWorkFlowToDoLisPresenter;

public final class NewWorkFlowToDoListFragment_MembersInjector {
    public static void injectMPresenter(NewWorkFlowToDoListFragment instance, INewWorkFlowToDoLisPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
