/*
 * Fragment holding only the to-do list presenter, left null until a component injects it.
 */
package com.lorbedor.presentation.ui.workflow;

import androidx.fragment.app.Fragment;

import com.lorbedor.presentation.ui.workflow.presenter.INewWorkFlowToDoLisPresenter;

import javax.inject.Inject;

public class NewWorkFlowToDoListFragment extends Fragment {
    @Inject
    INewWorkFlowToDoLisPresenter mPresenter;
}
