/*
 * Option chips labeled by each option's value and reported by its key. Selection is stored on the
 * option objects themselves, so a toggle changes the caller's items and still shows if the same
 * objects are passed to setDatalist again.
 */
package com.lorbedor.presentation.ui.worksheet.adapter.filed;

import com.lorbedor.data.model.net.task.TaskProjectOption;
import com.lorbedor.presentation.ui.worksheet.adapter.QuickSearchFiledAdapter;

import java.util.ArrayList;

/**
 * The option chips of a quick search row, selected as each option's flag says.
 */
public class QuickOptionItemAdapter extends QuickChipAdapter<TaskProjectOption> {

    public QuickOptionItemAdapter(int outPos, QuickSearchFiledAdapter.OnFilterValuesUpdateListener onFilterValuesUpdateListener) {
        super(outPos, onFilterValuesUpdateListener);
    }

    /**
     * The row position is set before setData redraws, so a list rebound to another row reports
     * taps with the new position.
     */
    public void setDatalist(ArrayList<TaskProjectOption> dataList, int outPos) {
        mOutPos = outPos;
        setData(dataList);
    }

    @Override
    protected String getText(TaskProjectOption data) {
        return data.value;
    }

    @Override
    protected String getKey(TaskProjectOption data) {
        return data.key;
    }

    @Override
    protected boolean isSelected(TaskProjectOption data) {
        return data.isSelected;
    }

    @Override
    protected void setSelected(TaskProjectOption data, boolean selected) {
        data.isSelected = selected;
    }
}
