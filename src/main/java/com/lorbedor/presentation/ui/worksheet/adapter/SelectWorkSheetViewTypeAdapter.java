/*
 * Shows a list of WorkSheetView entries in a RecyclerView, with one
 * SelectWorkSheetViewTypeViewHolder per entry, and hands the click listener to each holder as it
 * is built.
 */
package com.lorbedor.presentation.ui.worksheet.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.app.interfaces.OnRecyclerItemClickListener;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;
import com.lorbedor.presentation.ui.worksheet.viewholder.SelectWorkSheetViewTypeViewHolder;

import java.util.ArrayList;

public class SelectWorkSheetViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnRecyclerItemClickListener mOnRecyclerItemClickListener;

    public ArrayList<WorkSheetView> mDataList = new ArrayList<>();

    public SelectWorkSheetViewTypeAdapter(ArrayList<WorkSheetView> datas) {
        // Keeps the caller's list itself rather than a copy, so changes the caller makes later
        // appear only after it notifies this adapter.
        mDataList = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is read only here, when a holder is built. Call
        // setOnRecyclerViewClickListener before the RecyclerView creates its holders; holders
        // built earlier keep the old value, which may be null.
        return new SelectWorkSheetViewTypeViewHolder(parent, mOnRecyclerItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SelectWorkSheetViewTypeViewHolder) {
            ((SelectWorkSheetViewTypeViewHolder) holder).bind(mDataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list rather than causing a failure.
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setOnRecyclerViewClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        mOnRecyclerItemClickListener = onRecyclerItemClickListener;
    }

}
