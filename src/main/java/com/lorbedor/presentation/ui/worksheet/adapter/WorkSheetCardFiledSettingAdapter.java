/*
 * Lists WorksheetTemplateControl items as setting rows, each in a
 * WorkSheetCardFiledSettingViewHolder, and reports switch toggles back through a listener. The
 * divider flag is fixed at construction and applied to every row when it is bound. The switch
 * listener reaches each holder only through its constructor, so it must be set first.
 */
package com.lorbedor.presentation.ui.worksheet.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.ui.worksheet.viewholder.WorkSheetCardFiledSettingViewHolder;

import java.util.ArrayList;

public class WorkSheetCardFiledSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<WorksheetTemplateControl> mDataList = new ArrayList<>();
    /**
     * Chosen once per adapter and passed to every row on bind; to change it, build a new adapter.
     */
    private final boolean mShowDivider;

    public WorkSheetCardFiledSettingAdapter(ArrayList<WorksheetTemplateControl> datas, boolean showDivider) {
        mDataList = datas;
        mShowDivider = showDivider;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders built before setOnSwitchCheckChangeListener is called keep the listener value
        // they were given, which may be null.
        return new WorkSheetCardFiledSettingViewHolder(parent, mOnSwitchCheckChangeListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WorkSheetCardFiledSettingViewHolder) {
            WorkSheetCardFiledSettingViewHolder viewHolder = (WorkSheetCardFiledSettingViewHolder) holder;
            viewHolder.bind(mDataList.get(position), mShowDivider);
        }
    }

    @Override
    public int getItemCount() {
        // The list from the constructor must be non-null, since its size is read without a check.
        return mDataList.size();
    }

    private OnSwitchCheckChangeListener mOnSwitchCheckChangeListener;

    /**
     * Reports the new checked state with the row position; the control itself is not passed.
     */
    public interface OnSwitchCheckChangeListener {
        void onCheckChanged(boolean isChecked, int position);
    }

    public void setOnSwitchCheckChangeListener(OnSwitchCheckChangeListener onSwitchCheckChangeListener) {
        mOnSwitchCheckChangeListener = onSwitchCheckChangeListener;
    }
}
