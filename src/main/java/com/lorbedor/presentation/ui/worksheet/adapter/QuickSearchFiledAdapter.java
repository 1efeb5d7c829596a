package com.lorbedor.presentation.ui.worksheet.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.presentation.ui.worksheet.viewholder.quicksearch.QuickSearchDateViewHolder;
import com.lorbedor.presentation.ui.worksheet.viewholder.quicksearch.QuickSearchOptionRelevanceViewHolder;
import com.lorbedor.presentation.util.worksheet.WorkSheetControlUtils;

import java.util.ArrayList;

/**
 * The quick search rows of a worksheet: a date row for date and time fields, an option,
 * related-record, member or text row for the others.
 */
public class QuickSearchFiledAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_DATE = 1;
    private static final int TYPE_OTHER = 2;

    private final ArrayList<WorkSheetFilterItem> mFilterItems;
    private final ArrayList<WorksheetTemplateControl> mControls;
    private final OnFilterValuesUpdateListener mOnFilterValuesUpdateListener;

    public QuickSearchFiledAdapter(ArrayList<WorkSheetFilterItem> filterItems, ArrayList<WorksheetTemplateControl> controls,
                                   OnFilterValuesUpdateListener onFilterValuesUpdateListener) {
        mFilterItems = filterItems;
        mControls = controls;
        mOnFilterValuesUpdateListener = onFilterValuesUpdateListener;
    }

    @Override
    public int getItemViewType(int position) {
        WorksheetTemplateControl control = WorkSheetControlUtils.getControlById(mControls, mFilterItems.get(position).controlId);
        if (control != null && (control.getType() == WorksheetTemplateControl.TYPE_DATE
                || control.getType() == WorksheetTemplateControl.TYPE_DATE_TIME || control.isTimeControl())) {
            return TYPE_DATE;
        }
        return TYPE_OTHER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_DATE) {
            return new QuickSearchDateViewHolder(parent, mOnFilterValuesUpdateListener);
        }
        return new QuickSearchOptionRelevanceViewHolder(parent, mOnFilterValuesUpdateListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuickSearchDateViewHolder) {
            ((QuickSearchDateViewHolder) holder).bind(mFilterItems.get(position), mControls);
        } else {
            ((QuickSearchOptionRelevanceViewHolder) holder).bind(mFilterItems.get(position), mControls);
        }
    }

    @Override
    public int getItemCount() {
        return mFilterItems == null ? 0 : mFilterItems.size();
    }

    public interface OnFilterValuesUpdateListener {
        void onAddValueClick(WorkSheetFilterItem item);

        /**
         * A preset range was picked in the date row at outPos; start and end are empty then.
         */
        void onDateChaged(int outPos, Integer dateRange, String start, String end);

        void onDateStartOrEndClick(int outPos, boolean isStart);

        /**
         * A chip of the option, related-record, member or text row at outPos was tapped; key is
         * its option key, record row id or value.
         */
        void onOptionChanged(int outPos, String key, boolean isSelected);

        void onLookMoreClick(int outPos, WorkSheetFilterItem item, WorksheetTemplateControl control);
    }
}
