/*
 * A fragment holding only a detail presenter, which injection sets after construction.
 */
package com.lorbedor.presentation.ui.workflow.fragment;

import androidx.fragment.app.Fragment;

import com.lorbedor.presentation.ui.workflow.presenter.IWorkflowDetailPresenter;

import javax.inject.Inject;

public class WorkflowProgressFragment extends Fragment {
    @Inject
    IWorkflowDetailPresenter mPresenter;
}
