/*
 * Shows the buttons of a record row, one WorkSheetBtnListViewHolder per WorkSheetRowBtn, and
 * forwards item clicks through the listener set on the adapter. Call setOnRecyclerClickListener
 * before holders are created, because each holder captures the listener only at construction.
 */
package com.lorbedor.presentation.ui.worksheet.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.app.interfaces.OnRecyclerItemClickListener;
import com.lorbedor.data.model.local.worksheet.WorkSheetRowBtn;
import com.lorbedor.presentation.ui.worksheet.viewholder.WorkSheetBtnListViewHolder;

import java.util.ArrayList;

/**
 * 记录行的按钮，adapter
 */
public class WorkSheetBtnListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnRecyclerItemClickListener mOnRecyclerClickListener;

    public ArrayList<WorkSheetRowBtn> mDataList = new ArrayList<>();

    public WorkSheetBtnListAdapter(ArrayList<WorkSheetRowBtn> datas) {
        // The caller's list is shared rather than copied.
        mDataList = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A holder built before the listener is set keeps the value it was given, which may be
        // null.
        return new WorkSheetBtnListViewHolder(parent, mOnRecyclerClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WorkSheetBtnListViewHolder) {
            ((WorkSheetBtnListViewHolder) holder).bind(mDataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Reads the size directly, so a null list is not accepted here.
        return mDataList.size();
    }

    public void setOnRecyclerClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        mOnRecyclerClickListener = onRecyclerItemClickListener;
    }

}
