package com.lorbedor.presentation.ui.worksheet.adapter;

/**
 * A chip per value of a quick search member row's filter item, as the text row shows them.
 */
public class WorkSheetFastFilterMemberTabAdapter extends WorkSheetFastFilterTextTabAdapter {

    public WorkSheetFastFilterMemberTabAdapter(int outPos, QuickSearchFiledAdapter.OnFilterValuesUpdateListener onFilterValuesUpdateListener) {
        super(outPos, onFilterValuesUpdateListener);
    }
}
