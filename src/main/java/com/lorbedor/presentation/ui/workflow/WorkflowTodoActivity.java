/*
 * Activity with a single injected member, the to-do presenter.
 */
package com.lorbedor.presentation.ui.workflow;

import android.app.Activity;

import com.lorbedor.presentation.ui.workflow.presenter.IWorkflowTodoPresenter;

import javax.inject.Inject;

public class WorkflowTodoActivity extends Activity {
    @Inject
    IWorkflowTodoPresenter mPresenter;
}
