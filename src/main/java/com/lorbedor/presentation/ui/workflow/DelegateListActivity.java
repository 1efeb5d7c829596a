/*
 * Activity holding just a delegate-list presenter that dependency injection supplies.
 */
package com.lorbedor.presentation.ui.workflow;

import android.app.Activity;

import com.lorbedor.presentation.ui.workflow.presenter.IDelegateListPresenter;

import javax.inject.Inject;

public class DelegateListActivity extends Activity {
    @Inject
    IDelegateListPresenter mPresenter;
}
