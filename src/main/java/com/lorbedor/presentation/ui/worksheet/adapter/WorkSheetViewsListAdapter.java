package com.lorbedor.presentation.ui.worksheet.adapter;

import android.view.View;

import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;
import com.lorbedor.presentation.ui.worksheet.viewholder.WorkSheetViewsListViewHolder;

/**
 * The list of a worksheet's views; its rows report their actions to the listener below.
 */
public class WorkSheetViewsListAdapter {

    public interface OnViewActionListener {
        void onSortLongClick(WorkSheetViewsListViewHolder viewHolder);

        void onItemLongClick(int position, View view);

        void onWorkSheetTabChange(int position, WorkSheetView workSheetView);

        void onWorkSheetViewClick(int position, WorkSheetView workSheetView);

        void onWorkSheetViewShare(int position, WorkSheetView workSheetView);
    }
}
