/*
 * Fills the seven view fields of a QuickSearchDateViewHolder from its inflated layout and returns
 * an unbinder that nulls them again. bind resolves each id in source through the Finder, casts it
 * to the field's declared type, for example NestedRecyclerView for mRecyclerView, and assigns it
 * to target. The unbinder is created first and returned at the end. The holder uses these fields
 * right after binding, to configure mRecyclerView and to subscribe to the two date fields.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder.quicksearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.library.flowlayout.NestedRecyclerView;
import com.lorbedor.R;

public class QuickSearchDateViewHolder$$ViewBinder<T extends QuickSearchDateViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // If any id is absent or its view has another type, the Finder fails with a message built
        // from this field description.
        view = finder.findRequiredView(source, R.id.tv_control_name, "field 'mTvControlName'");
        target.mTvControlName = finder.castView(view, R.id.tv_control_name, "field 'mTvControlName'");
        view = finder.findRequiredView(source, R.id.tv_selected_content, "field 'mTvSelectedContent'");
        target.mTvSelectedContent = finder.castView(view, R.id.tv_selected_content, "field 'mTvSelectedContent'");
        view = finder.findRequiredView(source, R.id.tv_expend, "field 'mTvExpend'");
        target.mTvExpend = finder.castView(view, R.id.tv_expend, "field 'mTvExpend'");
        view = finder.findRequiredView(source, R.id.ll_right, "field 'mLlRight'");
        target.mLlRight = finder.castView(view, R.id.ll_right, "field 'mLlRight'");
        view = finder.findRequiredView(source, R.id.tv_date_start, "field 'mTvDateStart'");
        target.mTvDateStart = finder.castView(view, R.id.tv_date_start, "field 'mTvDateStart'");
        view = finder.findRequiredView(source, R.id.tv_date_end, "field 'mTvDateEnd'");
        target.mTvDateEnd = finder.castView(view, R.id.tv_date_end, "field 'mTvDateEnd'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        return unbinder;
    }

    /**
     * Overridable so a subclass binder can supply an unbinder that also clears its own fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends QuickSearchDateViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so a second call to unbind throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mTvControlName = null;
            target.mTvSelectedContent = null;
            target.mTvExpend = null;
            target.mLlRight = null;
            target.mTvDateStart = null;
            target.mTvDateEnd = null;
            target.mRecyclerView = null;
        }
    }
}
