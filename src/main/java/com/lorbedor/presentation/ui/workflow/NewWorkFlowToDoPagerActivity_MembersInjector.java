/*
 * Assigns the pager presenter to the activity's package-private field; calling it again simply
 * replaces the earlier value.
 */
package com.lorbedor.presentation.ui.workflow;

import com.lorbedor.presentation.ui.workflow.presenter.INewWorkFlowToDoPagerPresenter;

public final class NewWorkFlowToDoPagerActivity_MembersInjector {
    public static void injectMPresenter(NewWorkFlowToDoPagerActivity instance, INewWorkFlowToDoPagerPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
