package com.lorbedor.presentation.ui.worksheet.viewholder;

import static com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl.TYPE_TIME;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.data.model.net.task.TaskProjectOption;
import com.lorbedor.data.model.net.worksheet.WorkSheetRowAdvanceSetting;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.ui.worksheet.WorksheetCalls;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkSheetControlRowsTest {

    private final AppCompatActivity mActivity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final RecyclerView mList = new RecyclerView(mActivity);
    private final WorksheetCalls mCalls = new WorksheetCalls();
    private boolean mCanEdit = true;

    // rows as a record list hosts them, one per control; returns the last row
    private WorkSheetControlTimeViewHolder bind(final WorksheetTemplateControl... controls) {
        mList.setLayoutManager(new LinearLayoutManager(mActivity));
        mList.setAdapter(new RecyclerView.Adapter<WorkSheetControlTimeViewHolder>() {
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
        mActivity.setContentView(mList);
        shadowOf(Looper.getMainLooper()).idle();
        return (WorkSheetControlTimeViewHolder) mList.findViewHolderForAdapterPosition(controls.length - 1);
    }

    private String title(WorksheetTemplateControl control) {
        return bind(control).mTvControlName.getText().toString();
    }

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
        String[][] cases = {{"2", "", "true"}, {"2", "a", ""}, {"9", "k1", ""}, {"9", "k2", "true"}, {"14", "[]", "true"},
                {"14", "[\"f\"]", ""}, {"17", "[\"\",\"\"]", "true"}, {"28", "0", "true"}, {"36", "2", ""}};
        for (String[] c : cases) {
            WorksheetTemplateControl control = control(Integer.parseInt(c[0]), c[1]);
            control.mRequired = control.mShowMustInputError = true;
            String title = title(control);
            assertEquals(c[0] + c[1], Boolean.parseBoolean(c[2]), control.mShowMustInputError);
            assertEquals(control.mShowMustInputError ? "Name cannot be empty" : "Name", title);
        }
        // a sub-table counts only rows not marked deleted
        WorksheetTemplateControl table = control(34, null);
        table.mRequired = table.mShowMustInputError = true;
        table.mSunRows = new ArrayList<>(Arrays.asList(Collections.singletonMap("isDeleted", true)));
        assertEquals("Name cannot be empty", title(table));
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
        assertEquals("Name(1 ~ 10)", title(control));

        control = control(10, "[\"k1\"]");
        control.mShowRangeError = true;
        control.mWorkSheetRowAdvanceSetting.min = "2";
        assertEquals("Name: select at least 2", title(control));
        String[] messages = {"Enter a valid landline number", "Enter a valid email address", "Enter a valid ID card number"};
        for (int i = 0; i < 3; i++) {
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
        assertEquals(View.GONE, bind(control).mCustomLayout.getVisibility());
        control.mDesc = "What it is";
        WorkSheetControlTimeViewHolder row = bind(control);
        assertEquals(View.VISIBLE, row.mCustomLayout.getVisibility());
        assertEquals("", row.mTvControlName.getText().toString());
        row.mIvDesc.performClick();
        assertEquals("[desc Name]", mCalls.toString());
    }

    @Test
    public void timeRowCutsValueByUnitShowsHintAndReportsClicks() {
        String[][] cases = {{"1", "12:34:56", "12:34"}, {"6", "12:34:56.7", "12:34:56"}, {"x", "12:34:56", "12:34:56"}};
        for (String[] c : cases) {
            WorksheetTemplateControl control = control(TYPE_TIME, c[1]);
            control.mWorkSheetRowAdvanceSetting.unit = c[0];
            assertEquals(c[2], bind(control).mTvValue.getText().toString());
        }
        WorksheetTemplateControl control = control(TYPE_TIME, null);
        control.mHint = "Pick a time";
        assertEquals("Pick a time", bind(control).mTvValue.getHint().toString());
        mCanEdit = false;
        assertEquals("Not filled", bind(control, control).mTvValue.getHint().toString());
        mList.getChildAt(1).performClick();
        assertEquals("[item 1]", mCalls.toString());
    }
}
