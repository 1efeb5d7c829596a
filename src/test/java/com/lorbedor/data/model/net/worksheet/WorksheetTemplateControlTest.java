/*
 * Tests WorksheetTemplateControl's rules. control builds one of a given type with an id and an
 * empty advance setting. options builds a sheet-field control with source type 10, options k0 to
 * k2 and a given value. The tests cover option detection and decoding the selected indices, the
 * rules driven by the advance setting, the date and time checks, a parcel round trip, and how
 * independent a clone is.
 */
package com.lorbedor.data.model.net.worksheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorbedor.Parcels;
import com.lorbedor.data.model.net.task.TaskProjectOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorksheetTemplateControlTest {

    /**
     * The advance setting is always given, so the rule methods read a setting object instead of
     * null.
     */
    private static WorksheetTemplateControl control(int type, String controlId) {
        WorksheetTemplateControl control = new WorksheetTemplateControl(type);
        control.mControlId = controlId;
        control.mWorkSheetRowAdvanceSetting = new WorkSheetRowAdvanceSetting();
        return control;
    }

    private static WorksheetTemplateControl options(String value) {
        WorksheetTemplateControl control = control(WorksheetTemplateControl.TYPE_SHEET_FIELD, "c");
        // With source type 10, a sheet-field control counts as an option control, as
        // typeOptionsAndSelection checks.
        control.mSourceControlType = 10;
        control.mOptions = new ArrayList<>();
        for (String key : Arrays.asList("k0", "k1", "k2")) {
            TaskProjectOption option = new TaskProjectOption();
            option.key = key;
            control.mOptions.add(option);
        }
        control.value = value;
        return control;
    }

    @Test
    public void typeOptionsAndSelection() {
        assertTrue(options(null).isOptionControl());
        assertFalse(control(2, "c").isOptionControl());
        // The value ["k2","k0"] names keys at positions 2 and 0; they come back ascending as [0,
        // 2], whatever their order in the value.
        assertEquals(Arrays.asList(0, 2), options("[\"k2\",\"k0\"]").getOptionSelectIndexBinary());
        // A plain key that is not a JSON array also works: "k1" gives [1].
        assertEquals(Collections.singletonList(1), options("k1").getOptionSelectIndexBinary());
        // An empty JSON array gives an empty list.
        assertTrue(options("[]").getOptionSelectIndexBinary().isEmpty());
    }

    @Test
    public void settingRules() {
        WorksheetTemplateControl number = control(WorksheetTemplateControl.TYPE_NUMBER, "n");
        WorksheetTemplateControl text = control(WorksheetTemplateControl.TYPE_TEXT, "t");
        number.mWorkSheetRowAdvanceSetting.checkrange = WorksheetTemplateControl.SETTING_ON;
        number.mWorkSheetRowAdvanceSetting.hidetitle = WorksheetTemplateControl.SETTING_ON;
        number.mWorkSheetRowAdvanceSetting.regex = "^\\d+$";
        number.mWorkSheetRowAdvanceSetting.regexerr = "Digits only";
        // A number control with checkrange and hidetitle on and a regex set passes all four
        // checks.
        assertTrue(number.needCheckRange() && number.isHideTitle() && number.isTextInputNumberType() && number.isNeedValidateRegex());
        assertEquals("Digits only", number.getRegexErrorMsg());
        assertFalse(text.needCheckRange() || text.isHideTitle() || text.isTextInputNumberType() || text.isNeedValidateRegex());
        // With no regexerr set, the error message is "", not null.
        assertEquals("", text.getRegexErrorMsg());

        text.mRequired = true;
        assertTrue(text.isRequiredResult());
        text.mDisable = true;
        // mDisable overrides mRequired: a disabled field is not required.
        assertFalse(text.isRequiredResult());

        text.mCanEditable = true;
        // An editable text control allows OCR; an option control does not.
        assertTrue(text.canOcr());
        assertFalse(options(null).canOcr());
    }

    @Test
    public void dateAndTimeRules() {
        WorksheetTemplateControl time = control(WorksheetTemplateControl.TYPE_TIME, "t");
        time.mWorkSheetRowAdvanceSetting.unit = WorksheetTemplateControl.TIME_UNIT_SECONDS;
        // Hour, minute and second input is on only while unit is TIME_UNIT_SECONDS; unit "1" turns
        // it off.
        assertTrue(time.isTimeControl() && time.isTimeControlHourMinSecEnabled());
        time.mWorkSheetRowAdvanceSetting.unit = "1";
        assertFalse(time.isTimeControlHourMinSecEnabled());

        WorksheetTemplateControl created = control(WorksheetTemplateControl.TYPE_DATE_TIME, "ctime");
        // The type makes it a date-time control; the control id "ctime" makes it the creation-time
        // control.
        assertTrue(created.isDateTimeControl() && created.isCreateTimeControl());
        // TYPE_DATE_TIME is not a time control, and TYPE_TIME is not a date-time control.
        assertFalse(created.isUpdateTimeControl() || created.isTimeControl() || time.isDateTimeControl());

        WorksheetTemplateControl year = control(WorksheetTemplateControl.TYPE_DATE, "d");
        year.mWorkSheetRowAdvanceSetting.showtype = WorksheetTemplateControl.SHOW_TYPE_YEAR;
        assertTrue(year.isDateTimeControlYearSelect() && year.isDateTimeControlYearOrYearMonthSelect());
        // A year picker, not a year-month one; a TYPE_DATE control is not counted as a date-time
        // control.
        assertFalse(year.isDateTimeControlYearMonthSelect() || year.isDateTimeControl());
        year.mWorkSheetRowAdvanceSetting.showtype = WorksheetTemplateControl.SHOW_TYPE_YEAR_MONTH;
        assertTrue(year.isDateTimeControlYearMonthSelect() && year.isDateTimeControlYearOrYearMonthSelect());
        WorksheetTemplateControl text = control(WorksheetTemplateControl.TYPE_TEXT, "x");
        text.mWorkSheetRowAdvanceSetting.showtype = WorksheetTemplateControl.SHOW_TYPE_YEAR;
        // showtype counts only for date types, so a text control with a year showtype is false.
        assertFalse(text.isDateTimeControlYearOrYearMonthSelect());
    }

    @Test
    public void parcelAndCloneIndependence() {
        WorksheetTemplateControl control = options("k1");
        control.mWorkSheetRowAdvanceSetting.min = "1";
        control.mSunRows = new ArrayList<>(Arrays.asList("row"));
        // The value, the nested setting's min and mSunRows all survive the parcel.
        WorksheetTemplateControl back = Parcels.roundTrip(control, WorksheetTemplateControl.CREATOR);
        assertEquals(Collections.singletonList(1), back.getOptionSelectIndexBinary());
        assertEquals("1", back.mWorkSheetRowAdvanceSetting.min);
        assertEquals(Arrays.asList("row"), back.mSunRows);

        // Changing the copy's value, an option's flag and its option list leaves the original as
        // it was, so clone copies both the list and each option.
        WorksheetTemplateControl copy = control.clone();
        copy.value = "k2";
        copy.mOptions.get(1).isSelected = true;
        copy.mOptions.remove(0);
        assertEquals("k1", control.value);
        assertEquals(3, control.mOptions.size());
        assertFalse(control.mOptions.get(1).isSelected);
    }
}
