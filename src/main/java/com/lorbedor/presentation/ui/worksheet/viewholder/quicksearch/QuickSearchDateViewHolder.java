/*
 * Quick search row for a date field, showing the control's name, a flow of preset date-range
 * chips, and start and end fields for a custom range. The constructor creates one inner
 * QuickDateItemAdapter for the chips and sends start and end taps to the listener; bind then
 * refills it for each filter. Chips come from the filter's advanced setting, parsed from JSON and
 * trimmed to the codes allowed for the control's kind, in the order the setting lists them. The
 * same listener goes to the inner adapter, so chip taps and date field taps reach one handler.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder.quicksearch;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.NestedRecyclerView;
import com.library.flowlayout.SpaceItemDecoration;
import com.lorbedor.R;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.presentation.ui.worksheet.adapter.QuickSearchFiledAdapter;
import com.lorbedor.presentation.ui.worksheet.adapter.filed.QuickDateItemAdapter;
import com.lorbedor.presentation.util.rx.RxViewUtil;
import com.lorbedor.presentation.util.view.DisplayUtil;
import com.lorbedor.presentation.util.worksheet.WorkSheetControlUtils;

import java.util.ArrayList;
import java.util.Iterator;

import rx.functions.Action1;

public class QuickSearchDateViewHolder extends RecyclerView.ViewHolder {
    TextView mTvControlName;
    TextView mTvSelectedContent;
    TextView mTvExpend;
    LinearLayout mLlRight;
    TextView mTvDateStart;
    TextView mTvDateEnd;
    NestedRecyclerView mRecyclerView;

    private QuickDateItemAdapter mAdapter;
    private final QuickSearchFiledAdapter.OnFilterValuesUpdateListener mOnFilterValuesUpdateListener;

    public QuickSearchDateViewHolder(ViewGroup parent, final QuickSearchFiledAdapter.OnFilterValuesUpdateListener onFilterValuesUpdateListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_filter_date_out_container, parent, false));
        ButterKnife.bind(this, itemView);

        // The inner list sits inside the outer scrolling list, so its own nested scrolling is
        // turned off and scroll gestures are left to the enclosing list.
        mRecyclerView.setNestedScrollingEnabled(false);
        mOnFilterValuesUpdateListener = onFilterValuesUpdateListener;
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        mRecyclerView.setLayoutManager(flowLayoutManager);
        // Chip spacing is 4 dp, converted to pixels for the current screen.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dp2Px(4)));

        // Created once per holder; bind only replaces its data, so the adapter and its listener
        // survive recycling.
        mAdapter = new QuickDateItemAdapter(onFilterValuesUpdateListener);
        mRecyclerView.setAdapter(mAdapter);

        RxViewUtil.clicks(mTvDateStart).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (null != onFilterValuesUpdateListener) {
                    // true marks the start field and false the end field, sent with this row's
                    // position as read at tap time.
                    onFilterValuesUpdateListener.onDateStartOrEndClick(QuickSearchDateViewHolder.this.getLayoutPosition(), true);
                }
            }
        });
        RxViewUtil.clicks(mTvDateEnd).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (null != onFilterValuesUpdateListener) {
                    onFilterValuesUpdateListener.onDateStartOrEndClick(QuickSearchDateViewHolder.this.getLayoutPosition(), false);
                }
            }
        });
    }

    /**
     * Chips are built only if controlId resolves in controls. Otherwise the row shows no chips.
     */
    public void bind(WorkSheetFilterItem worksheetFilter, ArrayList<WorksheetTemplateControl> controls) {
        mTvControlName.setText(worksheetFilter.mControlName);
        WorksheetTemplateControl worksheetTemplateControl = WorkSheetControlUtils.getControlById(controls, worksheetFilter.controlId);
        if (worksheetTemplateControl != null) {
            ArrayList<Integer> datelist = new ArrayList<>();
            if (worksheetFilter != null && worksheetFilter.mAdvanceSetting != null) {
                try {
                    // The setting's dateRange is parsed as a JSON array of integer codes. A parse
                    // error is printed and leaves datelist as the empty list, while a null string
                    // makes Gson return null, which is replaced below.
                    datelist = new Gson().fromJson(worksheetFilter.mAdvanceSetting.dateRange, new TypeToken<ArrayList<Integer>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (null == datelist) {
                datelist = new ArrayList<>();
            }
            ArrayList<Integer> allList = new ArrayList<>();
            // A time control adds nothing to allList, so the filter below removes every parsed
            // entry and the row shows no chips.
            if (!worksheetTemplateControl.isTimeControl()) {//非时间控件
                // Each control kind has a fixed set of allowed codes; a year control, for example,
                // keeps only 15 to 18.
                if (worksheetTemplateControl.isDateTimeControlYearSelect()) {//年选择控件
                    allList.add(15);
                    allList.add(16);
                    allList.add(17);
                    allList.add(18);
                } else if (worksheetTemplateControl.isDateTimeControlYearMonthSelect()) {//年月控件
                    allList.add(7);
                    allList.add(8);
                    allList.add(9);
                    allList.add(12);
                    allList.add(13);
                    allList.add(14);
                    allList.add(15);
                    allList.add(16);
                    allList.add(17);
                    allList.add(18);
                } else {
                    allList.add(1);
                    allList.add(2);
                    allList.add(3);
                    allList.add(4);
                    allList.add(5);
                    allList.add(6);
                    allList.add(7);
                    allList.add(8);
                    allList.add(9);
                    allList.add(12);
                    allList.add(13);
                    allList.add(14);
                    allList.add(15);
                    allList.add(16);
                    allList.add(17);
                    allList.add(10);
                    allList.add(11);
                    allList.add(21);
                    allList.add(22);
                    allList.add(23);
                    allList.add(31);
                    allList.add(32);
                    allList.add(33);
                    allList.add(18);
                }
            }
            // Removing through the iterator avoids a ConcurrentModificationException. For example,
            // a plain date control whose setting is [1, 18, 99] keeps [1, 18] in that order, and a
            // repeated allowed code survives twice because each entry is checked on its own.
            Iterator<Integer> it = datelist.iterator();
            while (it.hasNext()) {
                if (!allList.contains(it.next())) {
                    it.remove();
                }
            }
            // Both branches call setDatalist, so the adapter gets this row's position and filter
            // on every bind, with an empty list when the control is not found.
            mAdapter.setDatalist(datelist, getLayoutPosition(), worksheetFilter);
        } else {
            mAdapter.setDatalist(new ArrayList<Integer>(), getLayoutPosition(), worksheetFilter);
        }
        // For filter type 31 the fields show the stored min and max values; any other type clears
        // both, so a reused row does not keep another filter's dates.
        if (worksheetFilter.filterType == 31) {//自定义range
            mTvDateStart.setText(worksheetFilter.minValue);
            mTvDateEnd.setText(worksheetFilter.maxValue);
        } else {
            mTvDateStart.setText("");
            mTvDateEnd.setText("");
        }
    }

}
