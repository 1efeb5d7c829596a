/*
 * Assigns the given presenter straight into the activity's package-private field; nothing is
 * checked or copied.
 */
package com.lorbedor.presentation.ui.workflow;

import com.lorbedor.presentation.ui.workflow.presenter.IDelegateListPresenter;

public final class DelegateListActivity_MembersInjector {
    public static void injectMPresenter(DelegateListActivity instance, IDelegateListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
