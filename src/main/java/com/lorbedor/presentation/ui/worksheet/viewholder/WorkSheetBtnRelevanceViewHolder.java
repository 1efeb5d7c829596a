package com.lorbedor.presentation.ui.worksheet.viewholder;

import android.view.ViewGroup;

import com.lorbedor.app.interfaces.OnRecyclerItemClickListener;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;

/**
 * A control of the related worksheet, shown by its name; a tap reports it as a button row does.
 */
public class WorkSheetBtnRelevanceViewHolder extends WorkSheetBtnListViewHolder {

    public WorkSheetBtnRelevanceViewHolder(ViewGroup parent, OnRecyclerItemClickListener listener) {
        super(parent, listener);
    }

    public void bind(WorksheetTemplateControl control) {
        mTvName.setText(control.mControlName);
    }
}
