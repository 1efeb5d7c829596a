/*
 * Records every callback of the five listener interfaces it implements as one string added to
 * itself, so a test reads the calls back in order as a plain list and compares them with expected
 * strings. Each entry is a keyword followed by the position, control name or value passed; views
 * and other arguments are dropped.
 */
package com.lorbedor.presentation.ui.worksheet;

import android.view.View;

import com.lorbedor.app.interfaces.OnRecyclerItemClickListener;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.presentation.ui.worksheet.adapter.WorkSheetCustomFilterItemsAdapter;
import com.lorbedor.presentation.ui.worksheet.adapter.WorkSheetRecordDetailControlAdapter;
import com.lorbedor.presentation.ui.worksheet.view.IAddWorkSheetFilterConditionContainer;

import java.util.ArrayList;

/**
 * The partner that worksheet rows, lists and filter pages report to in tests; it notes each call.
 */
public class WorksheetCalls extends ArrayList<String> implements OnRecyclerItemClickListener, WorkSheetRecordDetailControlAdapter.OnNormalOtherClickListener,
        WorkSheetCustomFilterItemsAdapter.OnFilterActionClickListener, WorkSheetCustomFilterItemsAdapter.OnAndOrClickListener, IAddWorkSheetFilterConditionContainer {

    public void onItemClick(View view, int position) { add("item " + position); }
    /**
     * Only the control's name is noted, so two controls with the same name log alike, and a null
     * control throws.
     */
    public void onDescClick(View view, int position, WorksheetTemplateControl control) { add("desc " + control.mControlName); }
    /**
     * Each filter callback logs the item's mControlName under its own keyword, so rule, value,
     * date and delete taps can be told apart.
     */
    public void onFilterRulelClick(WorkSheetFilterItem filterItem) { add("rule " + filterItem.mControlName); }
    public void onValueLayoutClick(WorkSheetFilterItem filterItem) { add("value " + filterItem.mControlName); }
    public void onDateBeforeValueLayoutClick(WorkSheetFilterItem filterItem) { add("date " + filterItem.mControlName); }
    public void onFilterItemDelete(WorkSheetFilterItem filterItem) { add("delete " + filterItem.mControlName); }
    public void onTitleChanged(String title) { add("title " + title); }
    public void onAndOrClick(int spliceType) { add("join " + spliceType); }
    public void setTextValue(String value) { add("text " + value); }
    public void setMinValue(String value) { add("min " + value); }
    public void setMaxValue(String value) { add("max " + value); }
    public void setDataRange(int dateRange) { add("range " + dateRange); }
    /**
     * The two page actions take no argument and log a bare keyword.
     */
    public void goBack() { add("back"); }
    public void createFilterAndDismiss() { add("confirm"); }
}
