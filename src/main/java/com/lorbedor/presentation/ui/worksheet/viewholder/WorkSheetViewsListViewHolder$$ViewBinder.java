/*
 * Fills the view fields of a WorkSheetViewsListViewHolder from its inflated layout and returns an
 * object that clears them again. bind looks up each of seven ids in source through the Finder,
 * casts the result to the field's type and stores it on target, then returns the InnerUnbinder
 * created before the lookups. That unbinder holds the target until unbind is called once, which
 * nulls the same seven fields.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorbedor.R;

public class WorkSheetViewsListViewHolder$$ViewBinder<T extends WorkSheetViewsListViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string goes into the Finder's error if the id is missing from source or
        // the found view cannot be cast, so a layout lacking any of these ids fails here rather
        // than later.
        view = finder.findRequiredView(source, R.id.iv_sort, "field 'mIvSort'");
        target.mIvSort = finder.castView(view, R.id.iv_sort, "field 'mIvSort'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.iv_view_type, "field 'mIvViewType'");
        target.mIvViewType = finder.castView(view, R.id.iv_view_type, "field 'mIvViewType'");
        view = finder.findRequiredView(source, R.id.iv_divider, "field 'mIvDivider'");
        target.mIvDivider = finder.castView(view, R.id.iv_divider, "field 'mIvDivider'");
        view = finder.findRequiredView(source, R.id.iv_share_view, "field 'mIvShareView'");
        target.mIvShareView = finder.castView(view, R.id.iv_share_view, "field 'mIvShareView'");
        view = finder.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting'");
        target.mIvSetting = finder.castView(view, R.id.iv_setting, "field 'mIvSetting'");
        view = finder.findRequiredView(source, R.id.ll_left_content, "field 'mLlLeftContent'");
        target.mLlLeftContent = finder.castView(view, R.id.ll_left_content, "field 'mLlLeftContent'");
        return unbinder;
    }

    /**
     * Subclasses can override this to return their own InnerUnbinder that also clears extra
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends WorkSheetViewsListViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Clearing target after the first unbind makes a second call throw instead of touching
            // the holder again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mIvSort = null;
            target.mTvName = null;
            target.mIvViewType = null;
            target.mIvDivider = null;
            target.mIvShareView = null;
            target.mIvSetting = null;
            target.mLlLeftContent = null;
        }
    }
}
