/*
 * Lists the preset date ranges of one quick search date row; every chip is bound by
 * QuickDateItemViewHolder together with the row's position and filter item, and each holder gets
 * the listener when created.
 */
package com.lorbedor.presentation.ui.worksheet.adapter.filed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.presentation.ui.worksheet.adapter.QuickSearchFiledAdapter;
import com.lorbedor.presentation.ui.worksheet.viewholder.quicksearch.QuickDateItemViewHolder;

import java.util.ArrayList;

/**
 * The preset date range chips of a quick search date row.
 */
public class QuickDateItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final QuickSearchFiledAdapter.OnFilterValuesUpdateListener mOnFilterValuesUpdateListener;
    /**
     * Starts empty so getItemCount works before setDatalist; setDatalist then keeps the caller's
     * list by reference and needs it non-null, since getItemCount reads its size.
     */
    private ArrayList<Integer> mDataList = new ArrayList<>();
    private int mOutPos;
    private WorkSheetFilterItem mFilterItem;

    public QuickDateItemAdapter(QuickSearchFiledAdapter.OnFilterValuesUpdateListener onFilterValuesUpdateListener) {
        mOnFilterValuesUpdateListener = onFilterValuesUpdateListener;
    }

    /**
     * The row position and filter item are shared by every chip, so the whole list is redrawn when
     * they change.
     */
    public void setDatalist(ArrayList<Integer> dataList, int outPos, WorkSheetFilterItem filterItem) {
        mDataList = dataList;
        mOutPos = outPos;
        mFilterItem = filterItem;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuickDateItemViewHolder(parent, mOnFilterValuesUpdateListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((QuickDateItemViewHolder) holder).bind(mDataList.get(position), mOutPos, mFilterItem);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
