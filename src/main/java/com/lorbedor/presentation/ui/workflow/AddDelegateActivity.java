/*
 * Activity whose only member is a presenter filled in by dependency injection.
 */
package com.lorbedor.presentation.ui.workflow;

import android.app.Activity;

import com.lorbedor.presentation.ui.workflow.presenter.IAddDelegatePresenter;

import javax.inject.Inject;

public class AddDelegateActivity extends Activity {
    @Inject
    IAddDelegatePresenter mPresenter;
}
