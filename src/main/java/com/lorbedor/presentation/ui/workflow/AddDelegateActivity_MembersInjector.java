/*
 * Sets the activity's package-private presenter field directly, which is why it shares the
 * package.
 */
package com.lorbedor.presentation.ui.workflow;

import com.lorbedor.presentation.ui.workflow.presenter.IAddDelegatePresenter;

public final class AddDelegateActivity_MembersInjector {
    public static void injectMPresenter(AddDelegateActivity instance, IAddDelegatePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
