/*
 * Fragment holding only an app-process presenter, which stays null until a component injects it.
 */
package com.lorbedor.presentation.ui.workflow.fragment;

import androidx.fragment.app.Fragment;

import com.lorbedor.presentation.ui.workflow.presenter.ISelectWorkFlowAppProcessPresenter;

import javax.inject.Inject;

public class SelectWorkFlowAppProcessFragment extends Fragment {
    @Inject
    ISelectWorkFlowAppProcessPresenter mPresenter;
}
