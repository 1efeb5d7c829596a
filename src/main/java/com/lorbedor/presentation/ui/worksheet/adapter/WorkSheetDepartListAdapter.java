/*
 * Lists selected departments for one worksheet control, one WorkSheetDepartListViewHolder each,
 * and forwards long presses through a listener. The same control object is passed with every
 * department when the row is bound. The long-click listener is passed only when a holder is built,
 * so set it before any holders are created.
 */
package com.lorbedor.presentation.ui.worksheet.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.app.interfaces.OnRecyclerItemLongClickListener;
import com.lorbedor.data.model.local.SelectDepartment;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.ui.worksheet.viewholder.WorkSheetDepartListViewHolder;

import java.util.ArrayList;

public class WorkSheetDepartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<SelectDepartment> mDataList = new ArrayList<>();

    /**
     * The same control for every row, fixed when the adapter is built.
     */
    private final WorksheetTemplateControl mControl;

    public WorkSheetDepartListAdapter(ArrayList<SelectDepartment> departments, WorksheetTemplateControl control) {
        // Keeps the caller's department list itself, so changes made to it outside the adapter
        // show once the adapter is notified.
        mDataList = departments;
        mControl = control;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A holder made before setOnItemLongClickListener is called keeps the value it was given,
        // which may be null.
        return new WorkSheetDepartListViewHolder(parent, mItemLongClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WorkSheetDepartListViewHolder) {
            WorkSheetDepartListViewHolder listViewHolder = (WorkSheetDepartListViewHolder) holder;
            listViewHolder.bind(mDataList.get(position), mControl);
        }
    }

    @Override
    public int getItemCount() {
        // A null department list counts as zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    private OnRecyclerItemLongClickListener mItemLongClickListener;

    public void setOnItemLongClickListener(OnRecyclerItemLongClickListener itemLongClickListener) {
        mItemLongClickListener = itemLongClickListener;
    }
}
