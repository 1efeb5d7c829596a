/*
 * Lists WorksheetTemplateControl items, one WorkSheetBtnRelevanceViewHolder each, and forwards
 * item clicks through a listener that each holder receives when it is built.
 */
package com.lorbedor.presentation.ui.worksheet.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.app.interfaces.OnRecyclerItemClickListener;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.ui.worksheet.viewholder.WorkSheetBtnRelevanceViewHolder;

import java.util.ArrayList;

public class WorkSheetBtnRelevanceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<WorksheetTemplateControl> mDataList = new ArrayList<>();

    public WorkSheetBtnRelevanceListAdapter(ArrayList<WorksheetTemplateControl> datas){
        // Shares the caller's list; later edits to it appear once the adapter is notified.
        this.mDataList = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The click listener is captured here, so setOnRecyclerClickListener must come before
        // holders are created.
        return new WorkSheetBtnRelevanceViewHolder(parent,mItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WorkSheetBtnRelevanceViewHolder){
            ((WorkSheetBtnRelevanceViewHolder) holder).bind(mDataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDataList == null ? 0 :mDataList.size();
    }

    private OnRecyclerItemClickListener mItemClickListener;

    public void setOnRecyclerClickListener(OnRecyclerItemClickListener itemClickListener){
        this.mItemClickListener = itemClickListener;
    }
}
