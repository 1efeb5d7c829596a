/*
 * An empty fragment whose only member is a presenter that its members injector sets after
 * construction.
 */
package com.lorbedor.presentation.ui.workflow.fragment;

import androidx.fragment.app.Fragment;

import com.lorbedor.presentation.ui.workflow.presenter.IWorkFlowToDoFilterFirstPresenter;

import javax.inject.Inject;

public class WorkFlowToDoFilterFirstFragment extends Fragment {
    @Inject
    IWorkFlowToDoFilterFirstPresenter mPresenter;
}
