/*
 * Assigns the given presenter to the fragment's package-private field, which is why this class
 * sits in the same package.
 */
package com.lorbedor.presentation.ui.workflow.fragment;

import com.lorbedor.presentation.ui.workflow.presenter.ISelectWorkFlowAppProcessPresenter;

public final class SelectWorkFlowAppProcessFragment_MembersInjector {
    public static void injectMPresenter(SelectWorkFlowAppProcessFragment instance, ISelectWorkFlowAppProcessPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
