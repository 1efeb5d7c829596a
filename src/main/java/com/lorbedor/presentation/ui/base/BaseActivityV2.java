/*
 * Base activity that acts as its own IBaseView, handing itself to the presenter from bindPresenter
 * and serving as its own context(). onCreate drives the subclass hooks and keeps the presenter in
 * mPresenter so that onDestroy can end it. Helpers reach the application's dependency component,
 * close the screen and hide the keyboard.
 */
package com.lorbedor.presentation.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.lorbedor.R;
import com.lorbedor.app.LorbedorApplication;
import com.lorbedor.presentation.common.di.componet.ApplicationComponent;

/**
 * Screen template: inject, lay out and bind, attach the presenter, then the toolbar, the views
 * and the data, in that order.
 */
public abstract class BaseActivityV2 extends AppCompatActivity implements IBaseView {

    protected Toolbar mToolbar;

    private IPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout and bindPresenter, so injected fields are ready when
        // the presenter is built.
        initInjector();
        setContentView(getLayoutId());
        // ButterKnife binds views of the inflated layout, so it must follow setContentView.
        ButterKnife.bind(this);
        mPresenter = bindPresenter();
        // bindPresenter may return null for a screen without a presenter; attaching and the
        // destroy call are then skipped.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        if (hasToolbar()) {
            // If the layout lacks R.id.toolbar, findViewById returns null and initToolbar leaves
            // the action bar unset.
            mToolbar = (Toolbar) findViewById(R.id.toolbar);
        }
        initToolbar();
        setView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Fires the presenter's destroy signal, ending its streams bound with
            // bindToDestroyEvent.
            mPresenter.onDestroy();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract IPresenter bindPresenter();

    protected abstract void setView();

    protected abstract void initData();

    /**
     * True when the layout holds a toolbar with the id toolbar for the base to find.
     */
    protected boolean hasToolbar() {
        // Override to return false when the layout has no toolbar; mToolbar then stays null.
        return true;
    }

    protected void initToolbar() {
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }
    }

    protected ApplicationComponent getApplicationComponent() {
        // The cast requires the application class to be LorbedorApplication; any other class
        // throws ClassCastException.
        return ((LorbedorApplication) getApplication()).getApplicationComponent();
    }

    @Override
    public Context context() {
        return this;
    }

    protected void finishView() {
        finish();
    }

    protected void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
