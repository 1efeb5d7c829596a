package com.lorbedor.presentation.ui.worksheet.adapter;

import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.presentation.ui.worksheet.adapter.filed.QuickChipAdapter;

import java.util.HashSet;

/**
 * A chip per value of a quick search text row's filter item; all start selected.
 */
public class WorkSheetFastFilterTextTabAdapter extends QuickChipAdapter<String> {
    private final HashSet<String> mSelected = new HashSet<>();

    // The listener has no chip callback: the selection stays with the chips.
    public WorkSheetFastFilterTextTabAdapter(int outPos, QuickSearchFiledAdapter.OnFilterValuesUpdateListener onFilterValuesUpdateListener) {
    }

    public void setDataList(WorksheetTemplateControl control, WorkSheetFilterItem item) {
        mSelected.clear();
        if (item.values != null) {
            mSelected.addAll(item.values);
        }
        setData(item.values);
    }

    @Override
    protected String getText(String data) {
        return data;
    }

    @Override
    protected boolean isSelected(String data) {
        return mSelected.contains(data);
    }

    @Override
    protected void setSelected(String data, boolean selected) {
        if (selected) {
            mSelected.add(data);
        } else {
            mSelected.remove(data);
        }
    }
}
