/*
 * Builds a filter editor in which filter rows alternate with AND/OR separator rows, all backed by
 * one list of WorkSheetFilterItem. In custom mode the list starts with the first filter; otherwise
 * row 0 is an editable title, and every later row is a filter or a separator. getItemCount and
 * getItemViewType together map each adapter position to a row type. onBindViewHolder uses position
 * / 2 to pick the filter item. Every separator shows the one shared splice type, and all listeners
 * reach the holders only through their constructors, so set the listeners before the RecyclerView
 * creates holders.
 */
package com.lorbedor.presentation.ui.worksheet.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterList;
import com.lorbedor.presentation.ui.worksheet.viewholder.WorkSheetCustomFilterItemsViewHolder;
import com.lorbedor.presentation.ui.worksheet.viewholder.WorkSheetFilterAndOrViewHolder;
import com.lorbedor.presentation.ui.worksheet.viewholder.WorkSheetFilterHeaderEditTitleViewHolder;

import java.util.ArrayList;

public class WorkSheetCustomFilterItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_FILTER_ITEMS = 1;
    private static final int TYPE_FILTER_AND_OR = 2;
    private static final int TYPE_EDIT_TITLE = 3;

    public ArrayList<WorkSheetFilterItem> mDataList = new ArrayList<>();
    public ArrayList<WorksheetTemplateControl> mControls = new ArrayList<>();

    private OnFilterActionClickListener mOnFilterActionClickListener;
    private WorkSheetFilterTextTabAdapter.OnFilterValuesActionListener mOnFilterValuesActionListener;

    /**
     * One splice type shared by every separator row, not stored per pair of filters.
     */
    public int mSpliceType = 0;

    /**
     * Chooses the row layout: true gives filters and separators only, false adds a title row at
     * position 0.
     */
    private final boolean mCustomFilter;

    private final WorkSheetFilterList mWorkSheetFilterList;
    /**
     * Passed to the filter and title holders when they are built; it is not changed after
     * construction.
     */
    private final boolean mCanEdit;

    public WorkSheetCustomFilterItemsAdapter(ArrayList<WorksheetTemplateControl> controls, ArrayList<WorkSheetFilterItem> filterItems, boolean customFilter, WorkSheetFilterList workSheetFilterList, boolean canEdit) {
        mDataList = filterItems;
        mControls = controls;
        mCustomFilter = customFilter;
        mWorkSheetFilterList = workSheetFilterList;
        mCanEdit = canEdit;
        // Reads the initial splice type from the first filter item.
        setSpliceType();
        notifyDataSetChanged();

    }

    /**
     * Takes spliceType from the first item only. An empty or null list leaves mSpliceType
     * unchanged, so it keeps the value from before.
     */
    private void setSpliceType() {
        if(mDataList != null && mDataList.size() > 0) {
            mSpliceType = mDataList.get(0).spliceType;
        }
    }

    public void setSpliceType(int spliceType) {
        mSpliceType = spliceType;
        // Rebinds all rows so every separator shows the new value.
        notifyDataSetChanged();
    }

    public void setDatalist(ArrayList<WorkSheetFilterItem> datas) {
        mDataList = datas;
        // Reads the splice type again from the new list; if the new list is empty, the old splice
        // type stays.
        setSpliceType();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_FILTER_ITEMS:
                // Filter holders get the control list, both listeners and the edit flag when they
                // are built, not when they are bound.
                return new WorkSheetCustomFilterItemsViewHolder(parent, mControls, mOnFilterActionClickListener,mOnFilterValuesActionListener, mCanEdit);
            case TYPE_FILTER_AND_OR:
                return new WorkSheetFilterAndOrViewHolder(parent, mOnAndOrClickListener);
            case TYPE_EDIT_TITLE:
                return new WorkSheetFilterHeaderEditTitleViewHolder(parent, mOnFilterActionClickListener, mCanEdit);
            default:
                // Any unknown view type falls back to a filter row.
                return new WorkSheetCustomFilterItemsViewHolder(parent, mControls, mOnFilterActionClickListener,mOnFilterValuesActionListener, mCanEdit);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WorkSheetCustomFilterItemsViewHolder) {
            ((WorkSheetCustomFilterItemsViewHolder) holder).bind(mDataList.get(position / 2));
        } else if (holder instanceof WorkSheetFilterAndOrViewHolder) {
            ((WorkSheetFilterAndOrViewHolder) holder).bind(mSpliceType);
        } else if (holder instanceof WorkSheetFilterHeaderEditTitleViewHolder) {
            ((WorkSheetFilterHeaderEditTitleViewHolder) holder).bind(mWorkSheetFilterList.name, mDataList != null && !mDataList.isEmpty());
        }
    }

    @Override
    public int getItemCount() {
        // With no filters, custom mode shows nothing, while title mode still shows the title row
        // alone.
        if (mDataList == null || mDataList.size() == 0) {
            return mCustomFilter ? 0 : 1;
        } else {
            if (mCustomFilter){
                // Custom mode puts a separator between each pair of filters: 3 items give 3 + 3 -
                // 1 = 5 rows.
                return mDataList.size() + mDataList.size() - 1;
            } else {
               // Title mode has the title, then a filter and a separator in turn, ending on a
               // filter: 3 items give 6 rows (title, filter, AND/OR, filter, AND/OR, filter).
               return mDataList.size() + mDataList.size();
            }
        }


    }

    @Override
    public int getItemViewType(int position) {
        if (mCustomFilter){
            // In custom mode even positions are filters and odd positions are separators.
            if (position % 2 == 0) {
                return TYPE_FILTER_ITEMS;
            } else if (position % 2 == 1) {
                return TYPE_FILTER_AND_OR;
            }

        } else {

            // In title mode position 0 is the title, odd positions are filters, and the other even
            // positions are separators.
            if (position == 0) {
                return TYPE_EDIT_TITLE;
            } else if (position % 2 == 1) {
                return TYPE_FILTER_ITEMS;
            } else if (position % 2 == 0) {
                return TYPE_FILTER_AND_OR;
            }
        }

        return super.getItemViewType(position);
    }

    private OnAndOrClickListener mOnAndOrClickListener;

    public interface OnAndOrClickListener {
        /**
         * Receives a splice type; this adapter changes its own value only through
         * setSpliceType(int).
         */
        void onAndOrClick(int spliceType);

    }

    public void setOnAndOrClickListener(OnAndOrClickListener onAndOrClickListener) {
        this.mOnAndOrClickListener = onAndOrClickListener;
    }

    /**
     * Shared by the filter holders and the title holder; onTitleChanged comes from the title row.
     */
    public interface OnFilterActionClickListener {
        void onFilterRulelClick(WorkSheetFilterItem filterItem);

        void onValueLayoutClick(WorkSheetFilterItem filterItem);

        void onDateBeforeValueLayoutClick(WorkSheetFilterItem filterItem);

        void onFilterItemDelete(WorkSheetFilterItem filterItem);

        void onTitleChanged(String title);
    }

    public void setOnFilterActionClickListener(OnFilterActionClickListener onFilterActionClickListener) {
        this.mOnFilterActionClickListener = onFilterActionClickListener;
    }

    public void setOnFilterValuesActionListener(WorkSheetFilterTextTabAdapter.OnFilterValuesActionListener onFilterValuesActionListener) {
        this.mOnFilterValuesActionListener = onFilterValuesActionListener;
    }

}
