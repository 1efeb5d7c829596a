/*
 * Fragment with one member, its to-do presenter, which stays null until injection sets it.
 */
package com.lorbedor.presentation.ui.workflow;

import androidx.fragment.app.Fragment;

import com.lorbedor.presentation.ui.workflow.presenter.INewWorkFlowToDoActivityPresenter;

import javax.inject.Inject;

public class NewWorkFlowToDoFragment extends Fragment {
    @Inject
    INewWorkFlowToDoActivityPresenter mPresenter;
}
