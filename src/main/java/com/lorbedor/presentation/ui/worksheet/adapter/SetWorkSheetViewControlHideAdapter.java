/*
 * Lists WorksheetTemplateControl items, one SetWorkSheetViewControlHideViewHolder per control, and
 * passes in a checked-change callback that reports a row position back to the owner. The owner
 * must register that callback before any holders are created, because each holder receives it only
 * through its constructor.
 */
package com.lorbedor.presentation.ui.worksheet.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.ui.worksheet.viewholder.SetWorkSheetViewControlHideViewHolder;

import java.util.ArrayList;

public class SetWorkSheetViewControlHideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<WorksheetTemplateControl> mDataList = new ArrayList<>();

    public SetWorkSheetViewControlHideAdapter(ArrayList<WorksheetTemplateControl> datas) {
        // Stores the caller's list reference, so the owner and this adapter share the same list.
        mDataList = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SetWorkSheetViewControlHideViewHolder(parent, mOnControlCheckedChangeListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SetWorkSheetViewControlHideViewHolder){
            ((SetWorkSheetViewControlHideViewHolder) holder).bind(mDataList.get(position));
        }
    }

    private OnControlCheckedChangeListener mOnControlCheckedChangeListener;

    /**
     * Carries only the position of the row whose checked state changed, not the control itself.
     */
    public interface OnControlCheckedChangeListener {
        void onCheckChange(int position);
    }

    public void setOnControlCheckedChangeListener(OnControlCheckedChangeListener onControlCheckedChangeListener) {
        mOnControlCheckedChangeListener = onControlCheckedChangeListener;
    }

    @Override
    public int getItemCount() {
        // Reads the size directly, so the list given to the constructor must not be null.
        return mDataList.size();
    }
}
