/*
 * Shows the join between two filter conditions as "and" or "or". A click reports the opposite join
 * to the adapter's listener and does not change this row itself. The text changes only when bind
 * is called again with the new type.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.presentation.ui.worksheet.adapter.WorkSheetCustomFilterItemsAdapter;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import rx.functions.Action1;

/**
 * The and/or row between two filter conditions; a click asks for the other join.
 */
public class WorkSheetFilterAndOrViewHolder extends RecyclerView.ViewHolder {

    // splice types of a filter condition; any other value, such as the unset 0, shows "and"
    public static final int SPLICE_AND = 1;
    public static final int SPLICE_OR = 2;

    private final TextView mTvAndOr;
    /**
     * This is the last bound type, read at click time; a holder that was never bound holds 0, so
     * its click asks for "or".
     */
    private int mSpliceType;

    public WorkSheetFilterAndOrViewHolder(ViewGroup parent, final WorkSheetCustomFilterItemsAdapter.OnAndOrClickListener onAndOrClickListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worksheet_filter_and_or, parent, false));
        mTvAndOr = (TextView) itemView.findViewById(R.id.tv_and_or);
        RxViewUtil.clicks(mTvAndOr).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (onAndOrClickListener != null) {
                    // For example, a row bound with SPLICE_OR asks for SPLICE_AND, and a row bound
                    // with SPLICE_AND or 0 asks for SPLICE_OR; a null listener drops the click.
                    onAndOrClickListener.onAndOrClick(mSpliceType == SPLICE_OR ? SPLICE_AND : SPLICE_OR);
                }
            }
        });
    }

    public void bind(int spliceType) {
        mSpliceType = spliceType;
        mTvAndOr.setText(spliceType == SPLICE_OR ? R.string.filter_or : R.string.filter_and);
    }
}
