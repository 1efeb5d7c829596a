/*
 * Hosts one worksheet list adapter at a time in a RecyclerView under Robolectric and checks the
 * texts and checked states its rows bind and the calls its listeners make. A single Recorder
 * implements every listener interface involved and writes short entries to mLog, so each test
 * compares mLog with the exact sequence its taps should cause. host swaps in a fresh list and
 * returns how many rows were laid out, and that count also shows that null data gives an empty
 * list.
 */
package com.lorbedor.presentation.ui.worksheet.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.app.interfaces.OnRecyclerItemClickListener;
import com.lorbedor.app.interfaces.OnRecyclerItemLongClickListener;
import com.lorbedor.data.model.local.SelectDepartment;
import com.lorbedor.data.model.local.worksheet.WorkSheetRowBtn;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;
import com.lorbedor.presentation.ui.worksheet.viewholder.WorkSheetCardStyleShowControlsViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkSheetListAdaptersTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own activity and log.
     */
    private final FragmentActivity mActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<String> mLog = new ArrayList<>();
    private RecyclerView mList;

    /** Every listener of the seven adapters, writing what it hears to mLog. */
    private class Recorder implements OnRecyclerItemClickListener, OnRecyclerItemLongClickListener,
            SetWorkSheetViewControlHideAdapter.OnControlCheckedChangeListener,
            WorkSheetCardFiledSettingAdapter.OnSwitchCheckChangeListener,
            WorkSheetCardStyleShowControlsAdapter.OnIvDragLongClickListener {
        public void onItemClick(View view, int position) {
            // The boolean checks that the reported view is the laid-out row at that position, so
            // "click 1 true" means row 1 reported itself.
            mLog.add("click " + position + " " + (view == row(position)));
        }

        public void onItemLongClick(View view, int position) {
            mLog.add("long " + position + " " + (view == row(position)));
        }

        public void onCheckChange(int position) {
            mLog.add("check " + position);
        }

        public void onCheckChanged(boolean isChecked, int position) {
            mLog.add("switch " + isChecked + " " + position);
        }

        public void onIvDragLongClick(WorkSheetCardStyleShowControlsViewHolder viewHolder) {
            mLog.add("drag " + viewHolder.getAdapterPosition());
        }

        /**
         * The position-first overload forwards to the view-first one, so both long-press forms
         * produce the same "long" entry.
         */
        public void onItemLongClick(int position, View view) {
            onItemLongClick(view, position);
        }
    }

    private int host(RecyclerView.Adapter<?> adapter) {
        // A new list on each call replaces the activity's content, so row and text read only the
        // adapter hosted last.
        mList = new RecyclerView(mActivity);
        mList.setLayoutManager(new LinearLayoutManager(mActivity));
        mList.setAdapter(adapter);
        mActivity.setContentView(mList);
        // Idling lets pending main-looper work run before counting; getChildCount counts laid-out
        // rows, not the adapter's item count.
        shadowOf(Looper.getMainLooper()).idle();
        return mList.getChildCount();
    }

    private View row(int position) {
        return mList.getChildAt(position);
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private boolean checked(int position, int id) {
        return ((CompoundButton) row(position).findViewById(id)).isChecked();
    }

    private static ArrayList<WorksheetTemplateControl> controls(String... names) {
        ArrayList<WorksheetTemplateControl> list = new ArrayList<>();
        for (String name : names) {
            WorksheetTemplateControl control = new WorksheetTemplateControl();
            control.mControlName = name;
            // Only the second control is selected: for Name and Age, Name is false and Age true.
            control.mIsSelected = list.size() == 1;
            list.add(control);
        }
        return list;
    }

    @Test
    public void viewTypesShowNamesAndReportClicks() {
        WorkSheetView table = new WorkSheetView("v1");
        table.name = "Table";
        WorkSheetView map = new WorkSheetView("v2");
        map.name = "Map";
        map.viewType = 8;
        SelectWorkSheetViewTypeAdapter adapter = new SelectWorkSheetViewTypeAdapter(new ArrayList<>(Arrays.asList(table, map)));
        adapter.setOnRecyclerViewClickListener(new Recorder());
        assertEquals(2, host(adapter));
        assertEquals("Map", text(1, R.id.tv_name));
        row(1).performClick();
        assertEquals(Arrays.asList("click 1 true"), mLog);
        // A null list gives no rows rather than failing.
        assertEquals(0, host(new SelectWorkSheetViewTypeAdapter(null)));
    }

    @Test
    public void hiddenControlsShowTheirSelectionAndReportChecks() {
        SetWorkSheetViewControlHideAdapter adapter = new SetWorkSheetViewControlHideAdapter(controls("Name", "Age"));
        adapter.setOnControlCheckedChangeListener(new Recorder());
        assertEquals(2, host(adapter));
        assertEquals("Age", text(1, R.id.tv_control_name));
        assertFalse(checked(0, R.id.cb_select));
        // The boxes mirror mIsSelected as controls set it.
        assertTrue(checked(1, R.id.cb_select));
        row(1).findViewById(R.id.cb_select).performClick();
        assertEquals(Arrays.asList("check 1"), mLog);
    }

    @Test
    public void recordButtonsShowNamesAndReportClicks() {
        WorkSheetRowBtn btn = new WorkSheetRowBtn();
        btn.name = "Approve";
        // A button with no name still makes a row, which keeps the named one at position 1.
        WorkSheetBtnListAdapter adapter = new WorkSheetBtnListAdapter(new ArrayList<>(Arrays.asList(new WorkSheetRowBtn(), btn)));
        adapter.setOnRecyclerClickListener(new Recorder());
        assertEquals(2, host(adapter));
        assertEquals("Approve", text(1, R.id.tv_name));
        row(1).performClick();
        assertEquals(Arrays.asList("click 1 true"), mLog);
    }

    @Test
    public void relatedControlsShowNamesAndReportClicks() {
        WorkSheetBtnRelevanceListAdapter adapter = new WorkSheetBtnRelevanceListAdapter(controls("Owner", "Client"));
        adapter.setOnRecyclerClickListener(new Recorder());
        assertEquals(2, host(adapter));
        assertEquals("Owner", text(0, R.id.tv_name));
        row(0).performClick();
        assertEquals(Arrays.asList("click 0 true"), mLog);
        assertEquals(0, host(new WorkSheetBtnRelevanceListAdapter(null)));
    }

    @Test
    public void cardFieldsShowSwitchAndDividerAndReportChanges() {
        // The false flag hides the divider; the single-row case below passes true and the divider
        // shows.
        WorkSheetCardFiledSettingAdapter adapter = new WorkSheetCardFiledSettingAdapter(controls("Name", "Age"), false);
        adapter.setOnSwitchCheckChangeListener(new Recorder());
        assertEquals(2, host(adapter));
        assertEquals("Age", text(1, R.id.tv_control_name));
        assertTrue(checked(1, R.id.switch_show));
        assertEquals(View.GONE, row(0).findViewById(R.id.v_divider).getVisibility());
        row(0).findViewById(R.id.switch_show).performClick();
        row(1).findViewById(R.id.switch_show).performClick();
        // Each switch reports its new state: unchecked Name turns on, checked Age turns off.
        assertEquals(Arrays.asList("switch true 0", "switch false 1"), mLog);
        host(new WorkSheetCardFiledSettingAdapter(controls("Name"), true));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.v_divider).getVisibility());
    }

    @Test
    public void cardControlsReportHandleAndRowLongPresses() {
        WorkSheetCardStyleShowControlsAdapter adapter = new WorkSheetCardStyleShowControlsAdapter(controls("Name", "Age"));
        // Only the drag listener is set, yet the row long press also reaches this Recorder, so
        // both entries come through that one listener.
        adapter.setOnIvDragLongClickListener(new Recorder());
        assertEquals(2, host(adapter));
        assertEquals("Age", text(1, R.id.tv_control_name));
        // The drag entry logs the holder's adapter position, 1 for the handle of row 1.
        row(1).findViewById(R.id.iv_drag).performLongClick();
        row(0).performLongClick();
        assertEquals(Arrays.asList("drag 1", "long 0 true"), mLog);
        assertEquals(0, host(new WorkSheetCardStyleShowControlsAdapter(null)));
    }

    @Test
    public void departmentsShowNamesAndReportLongPresses() {
        SelectDepartment sales = new SelectDepartment();
        sales.departmentName = "Sales";
        WorkSheetDepartListAdapter adapter = new WorkSheetDepartListAdapter(new ArrayList<>(Arrays.asList(new SelectDepartment(), sales)), null);
        adapter.setOnItemLongClickListener(new Recorder());
        assertEquals(2, host(adapter));
        assertEquals("Sales", text(1, R.id.tv_name));
        row(1).performLongClick();
        assertEquals(Arrays.asList("long 1 true"), mLog);
        assertEquals(0, host(new WorkSheetDepartListAdapter(null, null)));
    }
}
