/*
 * Robolectric tests for InputWorkSheetDateValueFragment, which is driven through the real fragment
 * manager and its pickers. show() builds a fragment from a control type, one setting string, a
 * rule type and a range type, wires a WorksheetCalls recorder as its container and commits it into
 * a fresh activity. pick() then opens a picker dialog from a view, sets its wheels or date,
 * presses a button, and returns what the container received. The tests check which input section
 * each rule/range pair shows and the exact strings each picker sends.
 */
package com.lorbedor.presentation.ui.worksheet.fragment.filter;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl.TYPE_DATE;
import static com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl.TYPE_TIME;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lorbedor.data.model.net.worksheet.WorkSheetRowAdvanceSetting;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.ui.worksheet.WorksheetCalls;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InputWorkSheetDateValueFragmentTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own set-up activity.
     */
    private final AppCompatActivity mActivity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Records each container callback; its toString gives the "[...]" lists the assertions
     * compare.
     */
    private final WorksheetCalls mCalls = new WorksheetCalls();

    private InputWorkSheetDateValueFragment show(int type, String setting, int ruleType, int rangeType) {
        InputWorkSheetDateValueFragment fragment = new InputWorkSheetDateValueFragment();
        Bundle args = new Bundle();
        args.putBoolean("mShowBack", true);
        fragment.setArguments(args);
        // The same setting string goes into both showtype and unit, so one argument serves time
        // units ("6", "1") and year show types alike.
        fragment.mControl = new WorksheetTemplateControl(type);
        fragment.mControl.mWorkSheetRowAdvanceSetting = new WorkSheetRowAdvanceSetting();
        fragment.mControl.mWorkSheetRowAdvanceSetting.showtype = setting;
        fragment.mControl.mWorkSheetRowAdvanceSetting.unit = setting;
        fragment.mRuleType = ruleType;
        fragment.mRangeType = rangeType;
        fragment.setContainerView(mCalls);
        // commitNow runs the transaction at once, so the fragment's views exist for the assertion
        // below and for the caller.
        mActivity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        // The mShowBack argument set above must make the back icon visible in every shown
        // fragment.
        assertEquals(View.VISIBLE, fragment.mIvBack.getVisibility());
        return fragment;
    }

    // clicks the view, sets the date or the wheels of the picker it shows, presses the button
    private String pick(View view, int button, int... values) {
        // Cleared first so the returned string holds only this pick's calls.
        mCalls.clear();
        view.performClick();
        // Lets the click's posted work run so the dialog exists before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<View> pickers = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), pickers);
        // A DatePicker takes all values in one updateDate(year, zero-based month, day), repeated
        // per value to the same effect; otherwise value i goes to the i-th NumberPicker in view
        // order. With no values nothing is set, as for the neutral button.
        for (int i = 0; i < values.length; i++) {
            if (pickers.get(0) instanceof DatePicker) {
                ((DatePicker) pickers.get(0)).updateDate(values[0], values[1], values[2]);
            } else {
                ((NumberPicker) pickers.get(i)).setValue(values[i]);
            }
        }
        // The button's result reaches the container only after the looper is idled again.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return mCalls.toString();
    }

    /**
     * Depth-first in child order; it does not descend into a matched picker, so a DatePicker's
     * inner wheels are not collected as separate pickers.
     */
    private static void collect(View view, List<View> pickers) {
        if (view instanceof DatePicker || view instanceof NumberPicker) {
            pickers.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), pickers);
            }
        }
    }

    @Test
    public void sectionsFollowRuleThenRangeTypeAndReachTheContainer() {
        String shown = "";
        // Pairs of {ruleType, rangeType}: rules 11 and 32 show the between layout whatever the
        // range, while rule 0 shows days for range 10 and the custom date for range 18, giving
        // "BBDC".
        int[][] cases = {{11, 10}, {32, 18}, {0, 10}, {0, 18}};
        for (int[] c : cases) {
            InputWorkSheetDateValueFragment f = show(TYPE_DATE, null, c[0], c[1]);
            shown += f.mLlBetweenLayout.getVisibility() == View.VISIBLE ? "B" : f.mLlDays.getVisibility() == View.VISIBLE ? "D" : "C";
        }
        assertEquals("BBDC", shown);
        InputWorkSheetDateValueFragment f = show(TYPE_DATE, null, 0, 10);
        // The padded " 7 " arrives trimmed, and back and confirm are reported in click order.
        f.mEtDays.setText(" 7 ");
        f.mIvBack.performClick();
        f.mBtnConfirm.performClick();
        assertEquals("[text 7, back, confirm]", mCalls.toString());
    }

    @Test
    public void datePicksAreSentInTheFormatOfTheRuleType() {
        InputWorkSheetDateValueFragment f = show(TYPE_DATE, null, 31, 0);
        // Month 2 is March for DatePicker; rule 31 pads a start date with 00:00:00 and an end date
        // with 23:59:59, and the neutral button sends an empty minimum.
        assertEquals("[min 2024-03-05 00:00:00]", pick(f.mLlStartTime, BUTTON_POSITIVE, 2024, 2, 5));
        assertEquals("[min ]", pick(f.mLlStartTime, BUTTON_NEUTRAL));
        assertEquals("[max 2024-03-06 23:59:59]", pick(f.mLlEndTime, BUTTON_POSITIVE, 2024, 2, 6));
        f = show(TYPE_DATE, null, 17, 0);
        // Rule 17 sends the date alone.
        assertEquals("[max 2024-03-05]", pick(f.mLlEndTime, BUTTON_POSITIVE, 2024, 2, 5));
        f = show(TYPE_DATE, null, 33, 18);
        // Rule 33 with range 18 sends the end-of-day text followed by the range type.
        assertEquals("[text 2024-03-05 23:59:59, range 18]", pick(f.mLlCustomDate, BUTTON_POSITIVE, 2024, 2, 5));
        f = show(WorksheetTemplateControl.TYPE_DATE_TIME, null, 31, 0);
        pick(f.mLlStartTime, BUTTON_POSITIVE, 2024, 2, 5);
        // After the date is set, the latest dialog is the time picker; its 13 and 45 wheels
        // complete the minimum with seconds 00.
        assertEquals("[min 2024-03-05 13:45:00]", pick(f.mLlStartTime.getRootView(), BUTTON_POSITIVE, 13, 45));
    }

    @Test
    public void timeAndYearControlsSendTheirOwnFormat() {
        // Unit "6" shows hour, minute and second wheels; unit "1" below shows only hour and
        // minute.
        InputWorkSheetDateValueFragment f = show(TYPE_TIME, "6", 31, 0);
        assertEquals("[min 08:09:10]", pick(f.mLlStartTime, BUTTON_POSITIVE, 8, 9, 10));
        f = show(TYPE_TIME, "1", 31, 0);
        assertEquals("[max 08:09]", pick(f.mLlEndTime, BUTTON_POSITIVE, 8, 9));
        f = show(TYPE_DATE, WorksheetTemplateControl.SHOW_TYPE_YEAR, 0, 18);
        // The year show type has a single wheel; range 18 follows the text.
        assertEquals("[text 2030, range 18]", pick(f.mLlCustomDate, BUTTON_POSITIVE, 2030));
        f = show(TYPE_DATE, WorksheetTemplateControl.SHOW_TYPE_YEAR_MONTH, 31, 0);
        // The year-month wheel takes month 7 as July, unlike DatePicker's zero-based month, and is
        // sent zero-padded.
        assertEquals("[min 2030-07]", pick(f.mLlStartTime, BUTTON_POSITIVE, 2030, 7));
        assertEquals("[min ]", pick(f.mLlStartTime, BUTTON_NEUTRAL));
    }
}
