/*
 * Activity whose single member is the pager presenter, supplied by dependency injection.
 */
package com.lorbedor.presentation.ui.workflow;

import android.app.Activity;

import com.lorbedor.presentation.ui.workflow.presenter.INewWorkFlowToDoPagerPresenter;

import javax.inject.Inject;

public class NewWorkFlowToDoPagerActivity extends Activity {
    @Inject
    INewWorkFlowToDoPagerPresenter mPresenter;
}
