/*
 * Checks, under Robolectric, how the quick-search filter adapter draws date rows and option or
 * relevance rows and what each click reports. Each test fills mControls and mItems through control
 * and item, then the first row call builds an activity whose only content is a RecyclerView with
 * the adapter over those two lists. The listener records every callback as a line in mEvents,
 * which is compared with the expected calls in order. The tall screen set by the qualifier gives
 * every row room to be laid out, which findViewHolderForAdapterPosition needs, since it returns
 * null for a row not laid out.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder.quicksearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.data.model.net.task.TaskProjectOption;
import com.lorbedor.data.model.net.worksheet.WorkSheetRowAdvanceSetting;
import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterAdvanceSetting;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.presentation.ui.worksheet.adapter.QuickSearchFiledAdapter;
import com.lorbedor.presentation.util.view.DisplayUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class QuickSearchRowsTest {
    private final ArrayList<String> mEvents = new ArrayList<>();
    /**
     * The adapter is built over these very lists, so controls and items must all be added before
     * the first row call.
     */
    private final ArrayList<WorksheetTemplateControl> mControls = new ArrayList<>();
    private final ArrayList<WorkSheetFilterItem> mItems = new ArrayList<>();
    private RecyclerView mList;

    private final QuickSearchFiledAdapter.OnFilterValuesUpdateListener mListener = new QuickSearchFiledAdapter.OnFilterValuesUpdateListener() {
        @Override
        public void onAddValueClick(WorkSheetFilterItem item) {
            mEvents.add("add " + item.controlId);
        }

        @Override
        public void onDateChaged(int outPos, Integer dateRange, String start, String end) {
            mEvents.add("date " + outPos + " " + dateRange + " [" + start + end + "]");
        }

        @Override
        public void onDateStartOrEndClick(int outPos, boolean isStart) {
            mEvents.add((isStart ? "start " : "end ") + outPos);
        }

        @Override
        public void onOptionChanged(int outPos, String key, boolean isSelected) {
            mEvents.add("chip " + outPos + " " + key + " " + isSelected);
        }

        @Override
        public void onLookMoreClick(int outPos, WorkSheetFilterItem item, WorksheetTemplateControl control) {
            mEvents.add("more " + outPos + " " + item.controlId + " " + control.mControlId);
        }
    };

    /**
     * Adds the control to mControls as it is made; tests that index mControls, as
     * mControls.get(1), rely on this order.
     */
    private WorksheetTemplateControl control(String id, int type, String name) {
        WorksheetTemplateControl control = new WorksheetTemplateControl(type);
        control.mControlId = id;
        control.mControlName = name;
        mControls.add(control);
        return control;
    }

    /**
     * No values gives null rather than an empty list; every item gets its own advance setting so a
     * test can set its fields.
     */
    private WorkSheetFilterItem item(String controlId, String name, String... values) {
        WorkSheetFilterItem item = new WorkSheetFilterItem();
        item.controlId = controlId;
        item.mControlName = name;
        item.values = values.length == 0 ? null : new ArrayList<>(Arrays.asList(values));
        item.mAdvanceSetting = new WorkSheetFilterAdvanceSetting();
        mItems.add(item);
        return item;
    }

    /**
     * Builds the list on first use only; later calls reuse it, so items added after the first call
     * would not show.
     */
    private View row(int position) {
        if (mList == null) {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            mList = new RecyclerView(activity);
            mList.setLayoutManager(new LinearLayoutManager(activity));
            mList.setAdapter(new QuickSearchFiledAdapter(mItems, mControls, mListener));
            activity.setContentView(mList);
            // Idling the main looper runs the pending layout so the rows and their chip lists
            // exist.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Throws NullPointerException when no holder is laid out at that position.
        return mList.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // the chips' texts, a selected one marked with *
    private static List<String> chips(View row) {
        RecyclerView chips = row.findViewById(R.id.recycler_view);
        ArrayList<String> texts = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView chip = chips.getChildAt(i).findViewById(R.id.tv_option);
            // White text is read as selected, so "A*" means chip A is selected.
            texts.add(chip.getText() + (chip.getCurrentTextColor() == Color.WHITE ? "*" : ""));
        }
        return texts;
    }

    private static TaskProjectOption option(String key, String value, boolean deleted) {
        TaskProjectOption option = new TaskProjectOption();
        option.key = key;
        option.value = value;
        option.mIsDelete = deleted;
        return option;
    }

    private static WorksheetRecordListEntity record(String id, String title) {
        WorksheetRecordListEntity record = new WorksheetRecordListEntity();
        record.mRowId = id;
        record.mTitle = title;
        return record;
    }

    @Test
    public void dateRowOffersTheAllowedRangesAndReportsPicks() {
        control("d", WorksheetTemplateControl.TYPE_DATE, "Day");
        control("y", WorksheetTemplateControl.TYPE_DATE, "Year").mWorkSheetRowAdvanceSetting = new WorkSheetRowAdvanceSetting();
        mControls.get(1).mWorkSheetRowAdvanceSetting.showtype = WorksheetTemplateControl.SHOW_TYPE_YEAR;
        control("t", WorksheetTemplateControl.TYPE_TIME, "Time");
        WorkSheetFilterItem day = item("d", "Due");
        // Four range codes give three chips in row 0, so not every code in the list yields a chip.
        day.mAdvanceSetting.dateRange = "[21,1,15,99]";
        day.filterType = 17;
        day.dateRange = 15;
        day.minValue = "2024-01-01";
        WorkSheetFilterItem year = item("y", "Year");
        year.mAdvanceSetting.dateRange = "[1,15,99]";
        year.filterType = 31;
        year.minValue = "2023";
        year.maxValue = "2024";
        item("t", "Time").mAdvanceSetting.dateRange = "[1,15]";
        // A malformed range list gives no chips at all rather than an exception, as row 3 asserts.
        item("d", "Bad").mAdvanceSetting.dateRange = "[1,";

        assertEquals(Arrays.asList("Past 7 days", "Today", "This year*"), chips(row(0)));
        assertEquals("Due", text(row(0), R.id.tv_control_name));
        // The start text stays empty even though minValue is set.
        assertEquals("", text(row(0), R.id.tv_date_start));
        assertEquals(Arrays.asList("This year"), chips(row(1)));
        assertEquals("2023", text(row(1), R.id.tv_date_start));
        assertEquals("2024", text(row(1), R.id.tv_date_end));
        assertEquals(0, chips(row(2)).size());
        assertEquals(0, chips(row(3)).size());

        ((RecyclerView) row(0).findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        row(1).findViewById(R.id.tv_date_start).performClick();
        row(1).findViewById(R.id.tv_date_end).performClick();
        // Start and end clicks report the row and which side was clicked, without changing the
        // range.
        assertEquals(Arrays.asList("date 0 1 []", "start 1", "end 1"), mEvents);
    }

    @Test
    public void optionAndRelevanceRowsShowChipsSummariesAndClicks() {
        // Options b and d are marked deleted, so row 0 shows only A and C.
        control("o", 9, "Colour").mOptions = new ArrayList<>(Arrays.asList(option("a", "A", false), option("b", "B", true), option("c", "C", false), option("d", "D", true)));
        control("r", 29, "Orders");
        control("ownerid", 26, "Owner field");
        control("x", 27, "Dept");
        // An empty item name makes row 0 show the control's name "Colour" instead.
        item("o", "", "a");
        WorkSheetFilterItem nav = item("o", "Nav", "c");
        nav.mAdvanceSetting.navshow = "2";
        // Deleted option b is left out even though navfilters lists it, and shownullitem adds an
        // "Empty" chip first.
        nav.mAdvanceSetting.navfilters = "[\"c\",\"b\"]";
        nav.mAdvanceSetting.shownullitem = WorkSheetFilterAdvanceSetting.SHOW_NULL_ITEM;
        nav.filterType = 7;
        item("o", "None");
        // Its control id matches no control, so row 3 is expected to have zero height.
        item("gone", "Unknown");
        // A record with an empty title shows as "Unnamed", in its chip and in the summary.
        item("r", "Orders", "r1").relevanceList = new ArrayList<>(Arrays.asList(record("r1", ""), record("r2", "Two")));
        item("ownerid", "", "u1");
        item("x", "Dept", "v1", "v2").mAdvanceSetting.allowitem = WorkSheetFilterAdvanceSetting.ALLOW_ITEM_MULTIPLE;

        assertEquals("Colour", text(row(0), R.id.tv_control_name));
        assertEquals(Arrays.asList("A*", "C"), chips(row(0)));
        assertEquals("A", text(row(0), R.id.tv_selected_content));
        // With two chips selected the summary reads "2 selected" rather than the chip texts.
        assertEquals(Arrays.asList("Empty*", "C*"), chips(row(1)));
        assertEquals("2 selected", text(row(1), R.id.tv_selected_content));
        assertEquals(Arrays.asList("A", "C"), chips(row(2)));
        assertEquals("", text(row(2), R.id.tv_selected_content));
        assertEquals(0, row(3).getHeight());
        assertEquals(Arrays.asList("Unnamed*", "Two"), chips(row(4)));
        assertEquals("Unnamed", text(row(4), R.id.tv_selected_content));
        // Shows "Owner", neither the item's empty name nor the control's name "Owner field".
        assertEquals("Owner", text(row(5), R.id.tv_control_name));
        assertEquals(Arrays.asList("u1*"), chips(row(5)));
        assertEquals(View.VISIBLE, row(5).findViewById(R.id.iv_arrow).getVisibility());
        // With multiple selection both values are chips and both are selected, and row 6 shows no
        // arrow.
        assertEquals(Arrays.asList("v1*", "v2*"), chips(row(6)));
        assertEquals(View.GONE, row(6).findViewById(R.id.iv_arrow).getVisibility());

        // a chip click toggles that chip and tells the listener its row, key and new state
        ((RecyclerView) row(0).findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        ((RecyclerView) row(4).findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        ((RecyclerView) row(5).findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        ((RecyclerView) row(6).findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // Lets the chip lists redraw before their texts and colours are read again.
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting C keeps A selected, so row 0 ends with two selected chips.
        assertEquals(Arrays.asList("A*", "C*"), chips(row(0)));
        assertEquals(Arrays.asList("v1", "v2*"), chips(row(6)));

        // The arrow on the member row reports "add" with the item's control id; the expand text on
        // row 4 reports its row, item and control.
        row(5).findViewById(R.id.iv_arrow).performClick();
        row(4).findViewById(R.id.tv_expend).performClick();
        assertEquals(Arrays.asList("chip 0 c true", "chip 4 r1 false", "chip 5 u1 false", "chip 6 v1 false",
                "add ownerid", "more 4 r r"), mEvents);
        // the member row's holder bound again to an option item hides its arrow
        ((QuickSearchOptionRelevanceViewHolder) mList.findViewHolderForAdapterPosition(5)).bind(mItems.get(0), mControls);
        assertEquals(View.GONE, row(5).findViewById(R.id.iv_arrow).getVisibility());
    }

    @Test
    public void longRelevanceListIsCappedAndRecycledRowDropsItsControl() {
        control("r", 29, "Orders");
        ArrayList<WorksheetRecordListEntity> records = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            records.add(record("r" + i, "Record " + i));
        }
        // Forty records with two values selected: the chip list is held to 110dp, the expand text
        // shows and the summary counts the selection.
        item("r", "Orders", "r1", "r2").relevanceList = records;
        item("r", "Few").relevanceList = new ArrayList<>(records.subList(0, 2));

        View chips = row(0).findViewById(R.id.recycler_view);
        assertEquals(DisplayUtil.dp2Px(110), chips.getHeight());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.tv_expend).getVisibility());
        assertEquals("2 selected", text(row(0), R.id.tv_selected_content));
        // Two records fit under the cap, so that row's chip list stays shorter.
        assertTrue(row(1).findViewById(R.id.recycler_view).getHeight() < DisplayUtil.dp2Px(110));

        // A filter item whose control id matches no control in mControls.
        WorkSheetFilterItem unknown = new WorkSheetFilterItem();
        unknown.controlId = "gone";
        ((QuickSearchOptionRelevanceViewHolder) mList.findViewHolderForAdapterPosition(0)).bind(unknown, mControls);
        // No layout pass runs after bind, so the layout params, not getHeight, show the row
        // collapsed to zero.
        assertEquals(0, row(0).getLayoutParams().height);
    }
}
