/*
 * Shows each value of a filter item as a chip, using the value itself as both label and reported
 * key, and keeps selection in its own set rather than on the items. setDataList puts every value
 * in the set, so all chips begin selected, and QuickChipAdapter's click handling toggles
 * membership.
 */
package com.lorbedor.presentation.ui.worksheet.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.presentation.ui.worksheet.adapter.filed.QuickChipAdapter;

import java.util.HashSet;

/**
 * A chip per value of a quick search text row's filter item; all start selected.
 */
public class WorkSheetFastFilterTextTabAdapter extends QuickChipAdapter<String> {
    /**
     * Being a set, duplicate values in one item share a single selection state.
     */
    private final HashSet<String> mSelected = new HashSet<>();

    public WorkSheetFastFilterTextTabAdapter(int outPos, QuickSearchFiledAdapter.OnFilterValuesUpdateListener onFilterValuesUpdateListener) {
        super(outPos, onFilterValuesUpdateListener);
    }

    /**
     * Clearing first drops the selection of any previous item; null values give no chips and an
     * empty set.
     */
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
    protected String getKey(String data) {
        return data;
    }

    // setDataList hands no position, so the row's place in the outer list is read at tap time.
    @Override
    protected int getOutPos(View chip) {
        // Starting at the chip's parent skips the chip's own list; the climb stops at the first
        // view placed directly in a RecyclerView, the quick search row, and returns that row's
        // layout position.
        View row = (View) chip.getParent();
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return ((RecyclerView) row.getParent()).getChildLayoutPosition(row);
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
