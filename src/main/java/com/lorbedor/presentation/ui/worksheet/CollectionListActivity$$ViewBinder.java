/*
 * Connects CollectionListActivity's view fields to its layout and clears them again later. bind
 * looks up nine required views by resource id in the source through the Finder, casts each one to
 * its field's type and stores it on the target. It then returns an unbinder that holds the target.
 * Calling unbind on that unbinder nulls the same nine fields once and drops the target reference,
 * so a second call is rejected.
 */
package com.lorbedor.presentation.ui.worksheet;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorbedor.R;
import com.lorbedor.presentation.util.view.CommonEmptyLayout;

public class CollectionListActivity$$ViewBinder<T extends CollectionListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first but only returned once all nine fields are set; a missing or
    // wrongly typed view makes findRequiredView or castView throw instead, naming the quoted field
    // in its message.
    InnerUnbinder unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.mRecycleView = finder.castView(finder.findRequiredView(source, R.id.rv_collect, "field 'mRecycleView'"), R.id.rv_collect, "field 'mRecycleView'");
    target.mRefresh = finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'"), R.id.refresh, "field 'mRefresh'");
    target.mDrawerLayout = finder.castView(finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'"), R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.fl_drawer_container, "field 'mContainer'"), R.id.fl_drawer_container, "field 'mContainer'");
    target.mLlSearch = finder.castView(finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'"), R.id.ll_search, "field 'mLlSearch'");
    target.mIvFilter = finder.castView(finder.findRequiredView(source, R.id.iv_filter, "field 'mIvFilter'"), R.id.iv_filter, "field 'mIvFilter'");
    target.mEtSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'"), R.id.et_search, "field 'mEtSearch'");
    target.mEmptyLayout = finder.castView(finder.findRequiredView(source, R.id.layout_empty, "field 'mEmptyLayout'"), R.id.layout_empty, "field 'mEmptyLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CollectionListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran, so a repeated call fails loudly instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the fields bind assigns; a newly bound view has to be added both here and
     * in bind.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.mRecycleView = null;
      target.mRefresh = null;
      target.mDrawerLayout = null;
      target.mContainer = null;
      target.mLlSearch = null;
      target.mIvFilter = null;
      target.mEtSearch = null;
      target.mEmptyLayout = null;
    }
  }
}
