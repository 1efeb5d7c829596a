/*
 * One selectable date-range chip in the quick search filter. bind stores the range and the
 * position of its enclosing row, shows the range's label and highlights the chip when the current
 * filter already uses that range. A tap sends the stored outer position and range to the listener,
 * with empty start and end strings.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder.quicksearch;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorbedor.R;
import com.lorbedor.app.utils.ResUtil;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.presentation.ui.worksheet.adapter.QuickSearchFiledAdapter;
import com.lorbedor.presentation.ui.worksheet.util.WorkSheetCustomFilterUtil;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import rx.functions.Action1;

public class QuickDateItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_option)
    TextView mTvOption;
    @BindView(R.id.ll_bg)
    LinearLayout mLlBg;


    /**
     * Both are written by bind and read by the click handler, so a tap always reports the values
     * from the most recent bind.
     */
    private Integer mDateRange;
    private int mOutPos;

    public QuickDateItemViewHolder(ViewGroup parent, final QuickSearchFiledAdapter.OnFilterValuesUpdateListener onFilterValuesUpdateListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_search_option, parent, false));
        ButterKnife.bind(this, itemView);
        RxViewUtil.clicks(itemView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (null != onFilterValuesUpdateListener) {
                    onFilterValuesUpdateListener.onDateChaged(mOutPos, mDateRange, "", "");
                }
            }
        });
    }

    public void bind(Integer dateRange, int outPos, WorkSheetFilterItem worksheetFilter) {
        mDateRange = dateRange;
        mOutPos = outPos;

        // Filter type 17 holds a preset date range
        boolean isSelected = worksheetFilter != null && worksheetFilter.filterType == 17
                && worksheetFilter.dateRange == dateRange;
        mTvOption.setText(WorkSheetCustomFilterUtil.getRangeTypeFilterStr(dateRange));
        // Both branches set the background and text color, so a recycled chip that was selected
        // returns to the normal style when the filter no longer matches.
        mLlBg.setBackground(isSelected ? ResUtil.getDrawableRes(R.drawable.bg_quick_search_option_selected) :
                ResUtil.getDrawableRes(R.drawable.bg_quick_search_option_normal));
        mTvOption.setTextColor(isSelected ? ResUtil.getColorRes(R.color.white) : ResUtil.getColorRes(R.color.text_main));
    }
}
