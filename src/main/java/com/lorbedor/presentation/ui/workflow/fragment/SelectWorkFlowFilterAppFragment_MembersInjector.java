/*
 * Writes the given filter-app presenter straight into the fragment's package-private mPresenter
 * field, so this class must stay in that package.
 */
package com.lorbedor.presentation.ui.workflow.fragment;

import com.lorbedor.presentation.ui.workflow.presenter.ISelectWorkFlowFilterAppPresenter;

public final class SelectWorkFlowFilterAppFragment_MembersInjector {
    public static void injectMPresenter(SelectWorkFlowFilterAppFragment instance, ISelectWorkFlowFilterAppPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
