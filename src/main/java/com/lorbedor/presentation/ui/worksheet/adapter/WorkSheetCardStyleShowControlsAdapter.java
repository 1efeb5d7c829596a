/*
 * Lists the controls shown on a card, one WorkSheetCardStyleShowControlsViewHolder each, and
 * reports two kinds of long press back to the owner through a single listener. Each holder
 * receives the listener in its constructor, so register it before the RecyclerView builds holders.
 * A null list is shown as no rows.
 */
package com.lorbedor.presentation.ui.worksheet.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.ui.worksheet.viewholder.WorkSheetCardStyleShowControlsViewHolder;

import java.util.ArrayList;

public class WorkSheetCardStyleShowControlsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<WorksheetTemplateControl> mDataList = new ArrayList<>();

    public WorkSheetCardStyleShowControlsAdapter(ArrayList<WorksheetTemplateControl> data) {
        // Shares the caller's list rather than copying it.
        this.mDataList = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WorkSheetCardStyleShowControlsViewHolder(parent, mOnIvDragLongClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WorkSheetCardStyleShowControlsViewHolder) {
            WorkSheetCardStyleShowControlsViewHolder viewHolder = (WorkSheetCardStyleShowControlsViewHolder) holder;
            viewHolder.bind(mDataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    private OnIvDragLongClickListener mOnIvDragLongClickListener;

    /**
     * Groups two callbacks so that each holder needs only one listener reference.
     */
    public interface OnIvDragLongClickListener {
        /**
         * Receives the holder itself rather than a position.
         */
        void onIvDragLongClick(WorkSheetCardStyleShowControlsViewHolder viewHolder);

        /**
         * Gives the position of the long-pressed row together with the view that was pressed.
         */
        void onItemLongClick(int position, View view);
    }

    public void setOnIvDragLongClickListener(OnIvDragLongClickListener onIvDragLongClickListener) {
        mOnIvDragLongClickListener = onIvDragLongClickListener;
    }
}
