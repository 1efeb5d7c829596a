/*
 * Shows template controls as rows, each built by CopyTemplateSelectViewholder and bound to one
 * control, and passes check changes to a listener the caller sets. Each holder receives the
 * listener when it is created, so the listener must be set before rows are first laid out; holders
 * made earlier keep the value they were given.
 */
package com.lorbedor.presentation.ui.worksheet.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.ui.worksheet.viewholder.CopyTemplateSelectViewholder;

import java.util.ArrayList;

/**
 * The template controls to copy, one checkable row each.
 */
public class CopyTemplateSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<WorksheetTemplateControl> mDataList;
    private CopyTemplateSelectViewholder.OnCbCheckedChangeListener mOnCbCheckedChangeListener;

    /**
     * Keeps the caller's list by reference, not a copy, and redraws every row; null gives zero
     * rows.
     */
    public void setDataList(ArrayList<WorksheetTemplateControl> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnCbCheckedChangeListener(CopyTemplateSelectViewholder.OnCbCheckedChangeListener listener) {
        mOnCbCheckedChangeListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CopyTemplateSelectViewholder(parent, mOnCbCheckedChangeListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CopyTemplateSelectViewholder) holder).bind(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }
}
