/*
 * Activity holding only the detail presenter, which stays null until injection sets it.
 */
package com.lorbedor.presentation.ui.workflow;

import android.app.Activity;

import com.lorbedor.presentation.ui.workflow.presenter.IWorkflowDetailPresenter;

import javax.inject.Inject;

public class WorkflowDetailActivity extends Activity {
    @Inject
    IWorkflowDetailPresenter mPresenter;
}
