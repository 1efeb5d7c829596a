/*
 * Fragment holding only a filter-app presenter, which stays null until a component injects it.
 */
package com.lorbedor.presentation.ui.workflow.fragment;

import androidx.fragment.app.Fragment;

import com.lorbedor.presentation.ui.workflow.presenter.ISelectWorkFlowFilterAppPresenter;

import javax.inject.Inject;

public class SelectWorkFlowFilterAppFragment extends Fragment {
    @Inject
    ISelectWorkFlowFilterAppPresenter mPresenter;
}
