/*
 * Robolectric tests for the worksheet control row holder and the custom filter list adapter, both
 * hosted in a real RecyclerView inside an activity. bind() lays out one
 * WorkSheetControlTimeViewHolder per control with the current edit flag and returns the last row;
 * title() reads that row's title text. The row tests cover when a required control shows "cannot
 * be empty", the order in which error messages replace the title, hidden titles, and how time
 * values are cut by unit. filters() builds a WorkSheetCustomFilterItemsAdapter from named
 * conditions, and texts() reads one view per row, so the filter tests can check row order, join
 * labels and the actions reported to WorksheetCalls.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder;

import static com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl.TYPE_TIME;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.data.model.net.task.TaskProjectOption;
import com.lorbedor.data.model.net.worksheet.WorkSheetRowAdvanceSetting;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterList;
import com.lorbedor.presentation.ui.worksheet.WorksheetCalls;
import com.lorbedor.presentation.ui.worksheet.adapter.WorkSheetCustomFilterItemsAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkSheetRowsTest {

    private final AppCompatActivity mActivity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final RecyclerView mList = new RecyclerView(mActivity);
    private final WorksheetCalls mCalls = new WorksheetCalls();
    /**
     * Read at bind time by the adapter in bind(), so changing it affects only later binds.
     */
    private boolean mCanEdit = true;

    /**
     * Idling the looper lets layout create and bind the rows before a test looks them up.
     */
    private void host(RecyclerView.Adapter<?> adapter) {
        mList.setLayoutManager(new LinearLayoutManager(mActivity));
        mList.setAdapter(adapter);
        mActivity.setContentView(mList);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // control rows as a record list hosts them, one per control; returns the last row
    private WorkSheetControlTimeViewHolder bind(final WorksheetTemplateControl... controls) {
        host(new RecyclerView.Adapter<WorkSheetControlTimeViewHolder>() {
            @Override
            public WorkSheetControlTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new WorkSheetControlTimeViewHolder(parent, mCalls, mCalls);
            }

            @Override
            public void onBindViewHolder(WorkSheetControlTimeViewHolder holder, int position) {
                holder.bind(controls[position], mCanEdit);
            }

            @Override
            public int getItemCount() {
                return controls.length;
            }
        });
        // Non-null only because host() already laid the rows out.
        return (WorkSheetControlTimeViewHolder) mList.findViewHolderForAdapterPosition(controls.length - 1);
    }

    private String title(WorksheetTemplateControl control) {
        return bind(control).mTvControlName.getText().toString();
    }

    /**
     * Every control gets unit "6" and one option with key k1, which the type 9 cases match
     * against.
     */
    private static WorksheetTemplateControl control(int type, String value) {
        WorksheetTemplateControl control = new WorksheetTemplateControl(type);
        control.mControlName = "Name";
        control.value = value;
        control.mCanEditable = true;
        control.mWorkSheetRowAdvanceSetting = new WorkSheetRowAdvanceSetting();
        control.mWorkSheetRowAdvanceSetting.unit = "6";
        control.mOptions = new ArrayList<>(Arrays.asList(new TaskProjectOption()));
        control.mOptions.get(0).key = "k1";
        return control;
    }

    @Test
    public void requiredControlKeepsNotEmptyUntilItsTypeHasAValue() {
        // Each case is {type, value, expected flag}; "" parses as false. For example type 9 with
        // k1 matches the option and clears the flag, while k2 does not; "[]", two empty strings
        // and "0" leave it set.
        String[][] cases = {{"2", "", "true"}, {"2", "a", ""}, {"9", "k1", ""}, {"9", "k2", "true"}, {"14", "[]", "true"},
                {"17", "[\"\",\"\"]", "true"}, {"28", "0", "true"}, {"36", "2", ""}};
        for (String[] c : cases) {
            WorksheetTemplateControl control = control(Integer.parseInt(c[0]), c[1]);
            control.mRequired = control.mShowMustInputError = true;
            String title = title(control);
            // The type and value form the failure message to identify the failing case.
            assertEquals(c[0] + c[1], Boolean.parseBoolean(c[2]), control.mShowMustInputError);
            assertEquals(control.mShowMustInputError ? "Name cannot be empty" : "Name", title);
        }
        // a sub-table counts only rows not marked deleted
        WorksheetTemplateControl table = control(34, null);
        table.mRequired = table.mShowMustInputError = true;
        // A row marked deleted does not count, so the table is still empty.
        table.mSunRows = new ArrayList<>(Arrays.asList(Collections.singletonMap("isDeleted", true)));
        assertEquals("Name cannot be empty", title(table));
        // Adding a row without isDeleted is enough to clear the error.
        table.mSunRows = new ArrayList<>(Arrays.asList(Collections.singletonMap("isDeleted", true), Collections.emptyMap()));
        assertEquals("Name", title(table));
    }

    @Test
    public void errorsShowInOrderFormatRangeRegexRuleName() {
        WorksheetTemplateControl control = control(3, "12");
        WorkSheetRowAdvanceSetting setting = control.mWorkSheetRowAdvanceSetting;
        control.mShowErrorInput = control.mShowRangeError = control.mShowRegexError = true;
        setting.min = "1";
        setting.max = "10";
        setting.regex = "\\d";
        setting.regexerr = "One digit";
        control.ruleErrMsg = "Rule says no";
        // With all flags set the format error wins; each step below turns off one source to expose
        // the next: range, regex message, rule message, then the bare name.
        assertEquals("Enter a valid mobile number", title(control));
        control.mShowErrorInput = false;
        assertEquals("Name: not more than 10", title(control));
        control.mShowRangeError = false;
        assertEquals("One digit", title(control));
        control.mShowRegexError = false;
        assertEquals("Rule says no", title(control));
        control.ruleErrMsg = null;
        assertEquals("Name", title(control));
        // a required number field with a value shows its range
        control.mType = WorksheetTemplateControl.TYPE_NUMBER;
        control.mRequired = true;
        setting.checkrange = "1";
        // A required number control with checkrange "1" shows its min and max after the name.
        assertEquals("Name(1 ~ 10)", title(control));
        // a custom title colour keeps that title
        control.mTitleColor = Color.RED;
        TextView name = bind(control).mTvControlName;
        // The bound title keeps the control's custom red text colour.
        assertEquals("Name(1 ~ 10) " + Color.RED, name.getText() + " " + name.getCurrentTextColor());

        control = control(10, "[\"k1\"]");
        control.mShowRangeError = true;
        control.mWorkSheetRowAdvanceSetting.min = "2";
        // Type 10 with min "2" and only one selected key shows the minimum selection message.
        assertEquals("Name: select at least 2", title(control));
        String[] messages = {"Enter a valid landline number", "Enter a valid email address", "Enter a valid ID card number"};
        for (int i = 0; i < 3; i++) {
            // Types 4, 5 and 7 with mEnumDefault 1 each give their own format message.
            control = control(new int[]{4, 5, 7}[i], "x");
            control.mEnumDefault = 1;
            control.mShowErrorInput = true;
            assertEquals(messages[i], title(control));
        }
    }

    @Test
    public void hiddenTitleHidesRowUnlessDescribedAndDescriptionReportsControl() {
        WorksheetTemplateControl control = control(2, "a");
        control.mWorkSheetRowAdvanceSetting.hidetitle = "1";
        // hidetitle "1" hides the whole title layout while there is no description.
        assertEquals(View.GONE, bind(control).mCustomLayout.getVisibility());
        control.mDesc = "What it is";
        WorkSheetControlTimeViewHolder row = bind(control);
        assertEquals(View.VISIBLE, row.mCustomLayout.getVisibility());
        // With a description the layout shows again but with an empty name, plus the description
        // icon.
        assertEquals("", row.mTvControlName.getText().toString());
        assertEquals(View.VISIBLE, row.mIvDesc.getVisibility());
        row.mIvDesc.performClick();
        assertEquals("[desc Name]", mCalls.toString());
    }

    @Test
    public void timeRowCutsValueByUnitShowsHintAndReportsClicks() {
        // Each case is {unit, value, shown}: unit "1" cuts to hours and minutes, "6" cuts to
        // seconds and drops the fraction, and "x" and "3" keep the value whole.
        String[][] cases = {{"1", "12:34:56", "12:34"}, {"6", "12:34:56.7", "12:34:56"}, {"x", "12:34:56", "12:34:56"}, {"3", "12:34:56", "12:34:56"}};
        for (String[] c : cases) {
            WorksheetTemplateControl control = control(TYPE_TIME, c[1]);
            control.mWorkSheetRowAdvanceSetting.unit = c[0];
            assertEquals(c[2], bind(control).mTvValue.getText().toString());
        }
        WorksheetTemplateControl control = control(TYPE_TIME, null);
        control.mHint = "Pick a time";
        assertEquals("Pick a time", bind(control).mTvValue.getHint().toString());
        mCanEdit = false;
        // Two rows are bound so the click below goes to the second row, reported as item 1.
        assertEquals("Not filled", bind(control, control).mTvValue.getHint().toString());
        mList.getChildAt(1).performClick();
        assertEquals("[item 1]", mCalls.toString());
    }

    // a filter list whose condition "B" is on a date field
    private WorkSheetCustomFilterItemsAdapter filters(boolean customFilter, WorkSheetFilterList filter, String... names) {
        ArrayList<WorkSheetFilterItem> items = new ArrayList<>();
        for (String name : names) {
            WorkSheetFilterItem item = new WorkSheetFilterItem();
            item.controlId = item.mControlName = name;
            item.spliceType = 2;
            items.add(item);
        }
        WorksheetTemplateControl date = control(WorksheetTemplateControl.TYPE_DATE, null);
        date.mControlId = "B";
        WorkSheetCustomFilterItemsAdapter adapter = new WorkSheetCustomFilterItemsAdapter(new ArrayList<>(Arrays.asList(date)), items, customFilter, filter, true);
        adapter.setOnAndOrClickListener(mCalls);
        adapter.setOnFilterActionClickListener(mCalls);
        host(adapter);
        return adapter;
    }

    // each row's text in the view with this id, null where the row has none
    private List<String> texts(int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < mList.getChildCount(); i++) {
            TextView view = (TextView) mList.getChildAt(i).findViewById(id);
            texts.add(view == null ? null : view.getText().toString());
        }
        return texts;
    }

    private void click(int row, int id) {
        mList.getChildAt(row).findViewById(id).performClick();
    }

    @Test
    public void customFilterListInterleavesConditionsWithJoinsOfOneType() {
        WorkSheetCustomFilterItemsAdapter adapter = filters(true, null, "A", "B", "C");
        // Three conditions give five rows, with join rows between them.
        assertEquals(Arrays.asList("A", null, "B", null, "C"), texts(R.id.tv_control_name));
        // spliceType 2 labels every join "Or".
        assertEquals(Arrays.asList(null, "Or", null, "Or", null), texts(R.id.tv_and_or));
        click(3, R.id.tv_and_or);
        // setSpliceType(1) relabels every join "And" once the rows are rebound on the next idle.
        adapter.setSpliceType(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(null, "And", null, "And", null), texts(R.id.tv_and_or));
        click(0, R.id.tv_rule);
        click(0, R.id.tv_value);
        click(2, R.id.tv_value);
        click(4, R.id.tv_delete);
        // Rule and value taps on A report plain actions, while a value tap on B, the date
        // condition, reports a date action.
        assertEquals("[join 1, rule A, value A, date B, delete C]", mCalls.toString());
        // With no conditions the custom list has no rows.
        assertEquals(0, filters(true, null).getItemCount());
    }

    @Test
    public void titledFilterListPutsTheEditableNameFirst() {
        WorkSheetFilterList filter = new WorkSheetFilterList();
        filter.name = "Mine";
        filters(false, filter, "A", "B");
        // The editable title row comes first and shifts the conditions down by one; the third row
        // holds neither view.
        assertEquals(Arrays.asList("Mine", null, null, null), texts(R.id.et_title));
        assertEquals(Arrays.asList(null, "A", null, "B"), texts(R.id.tv_control_name));
        ((TextView) mList.getChildAt(0).findViewById(R.id.et_title)).setText("Ours");
        // Typing in the title reports the new text at once.
        assertEquals("[title Ours]", mCalls.toString());
        // Without conditions the titled list still has its title row.
        assertEquals(1, filters(false, filter).getItemCount());
    }
}
