package com.lorbedor.presentation.ui.worksheet.adapter;

import android.view.View;

import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;

/**
 * The list of a record's controls; here it holds only the listener its control rows report to.
 */
public class WorkSheetRecordDetailControlAdapter {

    public interface OnNormalOtherClickListener {
        void onDescClick(View view, int position, WorksheetTemplateControl control);
    }
}
