package com.lorbedor.presentation.ui.worksheet.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterList;
import com.lorbedor.presentation.ui.worksheet.WorksheetCalls;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkSheetCustomFilterItemsAdapterTest {

    private final AppCompatActivity mActivity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final WorksheetCalls mCalls = new WorksheetCalls();
    private final ArrayList<WorksheetTemplateControl> mControls = new ArrayList<>();

    private ArrayList<WorkSheetFilterItem> items(String... names) {
        ArrayList<WorkSheetFilterItem> items = new ArrayList<>();
        for (String name : names) {
            WorkSheetFilterItem item = new WorkSheetFilterItem();
            item.controlId = name.toLowerCase();
            item.mControlName = name;
            item.spliceType = 2;
            items.add(item);
        }
        WorksheetTemplateControl date = new WorksheetTemplateControl(WorksheetTemplateControl.TYPE_DATE);
        date.mControlId = "b";
        mControls.add(date);
        return items;
    }

    private RecyclerView show(WorkSheetCustomFilterItemsAdapter adapter) {
        adapter.setOnAndOrClickListener(mCalls);
        adapter.setOnFilterActionClickListener(mCalls);
        RecyclerView list = new RecyclerView(mActivity);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(adapter);
        mActivity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    // each row's text in the view with this id, null where the row has no such view
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = (TextView) list.getChildAt(i).findViewById(id);
            texts.add(view == null ? null : view.getText().toString());
        }
        return texts;
    }

    private static View view(RecyclerView list, int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void customModeInterleavesConditionsWithJoinsOfOneType() {
        WorkSheetCustomFilterItemsAdapter adapter = new WorkSheetCustomFilterItemsAdapter(mControls, items("A", "B", "C"), true, null, true);
        RecyclerView list = show(adapter);
        assertEquals(Arrays.asList("A", null, "B", null, "C"), texts(list, R.id.tv_control_name));
        assertEquals(Arrays.asList(null, "Or", null, "Or", null), texts(list, R.id.tv_and_or));
        view(list, 3, R.id.tv_and_or).performClick();
        adapter.setSpliceType(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(null, "And", null, "And", null), texts(list, R.id.tv_and_or));

        view(list, 0, R.id.tv_rule).performClick();
        view(list, 0, R.id.tv_value).performClick();
        view(list, 2, R.id.tv_value).performClick();
        view(list, 4, R.id.tv_delete).performClick();
        assertEquals(Arrays.asList("join 1", "rule A", "value A", "date B", "delete C"), mCalls);
    }

    @Test
    public void titleModePutsTheEditableNameFirst() {
        WorkSheetFilterList filter = new WorkSheetFilterList();
        filter.name = "Mine";
        RecyclerView list = show(new WorkSheetCustomFilterItemsAdapter(mControls, items("A", "B"), false, filter, true));
        assertEquals(Arrays.asList("Mine", null, null, null), texts(list, R.id.et_title));
        assertEquals(Arrays.asList(null, "A", null, "B"), texts(list, R.id.tv_control_name));
        ((TextView) view(list, 0, R.id.et_title)).setText("Ours");
        assertEquals(Arrays.asList("title Ours"), mCalls);

        assertEquals(0, new WorkSheetCustomFilterItemsAdapter(mControls, null, true, null, true).getItemCount());
        assertEquals(1, new WorkSheetCustomFilterItemsAdapter(mControls, new ArrayList<WorkSheetFilterItem>(), false, filter, true).getItemCount());
    }
}
