/*
 * Related-record chips reported by row id; selection lives on each record object, so toggling a
 * chip changes the caller's records.
 */
package com.lorbedor.presentation.ui.worksheet.adapter.filed;

import android.text.TextUtils;

import com.lorbedor.R;
import com.lorbedor.app.utils.ResUtil;
import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;
import com.lorbedor.presentation.ui.worksheet.adapter.QuickSearchFiledAdapter;

import java.util.ArrayList;

/**
 * The related record chips of a quick search row, each under its record's title.
 */
public class QuickRelevanceItemAdapter extends QuickChipAdapter<WorksheetRecordListEntity> {

    public QuickRelevanceItemAdapter(int outPos, QuickSearchFiledAdapter.OnFilterValuesUpdateListener onFilterValuesUpdateListener) {
        super(outPos, onFilterValuesUpdateListener);
    }

    /**
     * Sets the row position first so the redraw and later taps use it.
     */
    public void setDatalist(ArrayList<WorksheetRecordListEntity> dataList, int outPos) {
        mOutPos = outPos;
        setData(dataList);
    }

    @Override
    protected String getText(WorksheetRecordListEntity data) {
        // A record with a null or empty title shows the shared unnamed string instead of a blank
        // chip; the reported key is still its row id.
        return TextUtils.isEmpty(data.mTitle) ? ResUtil.getStringRes(R.string.unnamed) : data.mTitle;
    }

    @Override
    protected String getKey(WorksheetRecordListEntity data) {
        return data.mRowId;
    }

    @Override
    protected boolean isSelected(WorksheetRecordListEntity data) {
        return data.isSelected;
    }

    @Override
    protected void setSelected(WorksheetRecordListEntity data, boolean selected) {
        data.isSelected = selected;
    }
}
