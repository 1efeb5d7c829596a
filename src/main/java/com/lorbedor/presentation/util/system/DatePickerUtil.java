/*
 * Shows date and time pickers through one DialogFragment, PickerDialog, whose fields the static
 * entry points fill before show. Every date overload leads to the private datePicker, and the
 * overloads differ only in which bound they set; timePicker fills the time fields instead. In
 * onCreateDialog a set DateSetListener selects date mode, and otherwise time wheels are built and
 * OnTimeSetListener is called. OK reports the picked values, the optional Clear calls onClear on
 * the listener of the current mode, and Cancel only closes.
 */
package com.lorbedor.presentation.util.system;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorbedor.R;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;

import java.util.Calendar;

/**
 * Date and time pickers shown as dialogs. Each starts from the given calendar, reports the pick
 * and, when asked to, offers a clear button that reports onClear.
 */
public class DatePickerUtil {

    private static final String TAG = "DatePickerUtil";

    public interface DateSetListener {
        // month is 0-based, as in Calendar
        void onDateSet(int year, int month, int day);

        void onClear();
    }

    public interface OnTimeSetListener {
        // second is 0 when the picker shows no seconds
        void onTimeSet(int hour, int minute, int second);

        void onClear();
    }

    public static void datePicker(FragmentManager fm, Calendar calendar, boolean showClear, DateSetListener listener) {
        datePicker(fm, calendar, null, showClear, listener);
    }

    /**
     * maxCalendar, when not null, is the last day that can be picked.
     */
    public static void datePicker(FragmentManager fm, Calendar calendar, Calendar maxCalendar, boolean showClear, DateSetListener listener) {
        // Sets only an upper bound; the lower bound stays null.
        datePicker(fm, calendar, null, maxCalendar, showClear, listener);
    }

    /**
     * minCalendar, when not null, is the first day that can be picked.
     */
    public static void endDatePicker(FragmentManager fm, Calendar minCalendar, Calendar calendar, boolean showClear, DateSetListener listener) {
        // The argument order differs from datePicker here, with minCalendar before calendar.
        datePicker(fm, calendar, minCalendar, null, showClear, listener);
    }

    private static void datePicker(FragmentManager fm, Calendar calendar, Calendar minCalendar, Calendar maxCalendar, boolean showClear, DateSetListener listener) {
        PickerDialog dialog = new PickerDialog();
        dialog.mCalendar = calendar;
        dialog.mMinCalendar = minCalendar;
        dialog.mMaxCalendar = maxCalendar;
        dialog.mShowClear = showClear;
        dialog.mDateSetListener = listener;
        dialog.show(fm, TAG);
    }

    public static void timePicker(FragmentManager fm, Calendar calendar, boolean showClear, boolean withSeconds, OnTimeSetListener listener) {
        // The short form passes no control, title or context, so the dialog stays cancelable by
        // the back button and by touches outside.
        timePicker(fm, calendar, showClear, withSeconds, listener, null, null, null, true, true);
    }

    /**
     * The time picker of a control: titled with the given title, else the control's name. The
     * context is the caller's; the dialog takes its own from the fragment manager's host.
     */
    public static void timePicker(FragmentManager fm, Calendar calendar, boolean showClear, boolean withSeconds, OnTimeSetListener listener,
                                  WorksheetTemplateControl control, Context context, String title, boolean cancelable, boolean canceledOnTouchOutside) {
        PickerDialog dialog = new PickerDialog();
        dialog.mCalendar = calendar;
        dialog.mShowClear = showClear;
        dialog.mWithSeconds = withSeconds;
        dialog.mOnTimeSetListener = listener;
        // An explicit title wins. The control's name is used only when the title is null and a
        // control is given; otherwise the title stays null and the dialog has none.
        dialog.mTitle = title == null && control != null ? control.mControlName : title;
        dialog.mCanceledOnTouchOutside = canceledOnTouchOutside;
        // setCancelable belongs to the DialogFragment and can be set before show.
        // Canceled-on-touch-outside belongs to the Dialog, which only exists in onCreateDialog, so
        // it waits in a field until then.
        dialog.setCancelable(cancelable);
        dialog.show(fm, TAG);
    }

    /**
     * A date picker when it has a DateSetListener, else hour, minute and optional second wheels.
     */
    public static class PickerDialog extends DialogFragment {
        /**
         * These fields are set by the static helpers before show and read only in onCreateDialog;
         * mCalendar is needed in both modes.
         */
        Calendar mCalendar;
        Calendar mMinCalendar;
        Calendar mMaxCalendar;
        boolean mShowClear;
        boolean mWithSeconds;
        String mTitle;
        /**
         * Defaults to true, so date pickers, which never set it, close on an outside touch.
         */
        boolean mCanceledOnTouchOutside = true;
        DateSetListener mDateSetListener;
        OnTimeSetListener mOnTimeSetListener;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                    .setTitle(mTitle)
                    .setNegativeButton(android.R.string.cancel, null);
            // The mode follows which listener is set: date pickers set only the date listener, and
            // time pickers set only the time listener.
            if (mDateSetListener != null) {
                final DatePicker picker = new DatePicker(requireContext());
                // DatePicker.init takes a 0-based month, as Calendar gives it. No change listener
                // is passed because the values are read on OK.
                picker.init(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH), null);
                if (mMinCalendar != null) {
                    // The bounds are the calendars' full time in millis, which limits the picker
                    // to the days they fall on.
                    picker.setMinDate(mMinCalendar.getTimeInMillis());
                }
                if (mMaxCalendar != null) {
                    picker.setMaxDate(mMaxCalendar.getTimeInMillis());
                }
                builder.setView(picker).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mDateSetListener.onDateSet(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    }
                });
            } else {
                LinearLayout wheels = new LinearLayout(requireContext());
                wheels.setGravity(Gravity.CENTER);
                // HOUR_OF_DAY runs 0 to 23, matching the wheel, so a calendar at 13:45 starts the
                // wheels at 13 and 45.
                final NumberPicker hour = addWheel(wheels, 0, 23, mCalendar.get(Calendar.HOUR_OF_DAY));
                final NumberPicker minute = addWheel(wheels, 0, 59, mCalendar.get(Calendar.MINUTE));
                final NumberPicker second = mWithSeconds ? addWheel(wheels, 0, 59, mCalendar.get(Calendar.SECOND)) : null;
                builder.setView(wheels).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without a seconds wheel the second is reported as 0.
                        mOnTimeSetListener.onTimeSet(hour.getValue(), minute.getValue(), second == null ? 0 : second.getValue());
                    }
                });
            }
            if (mShowClear) {
                builder.setNeutralButton(R.string.clear, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clear goes to the listener of the current mode, chosen by the same test
                        // as the mode check.
                        if (mDateSetListener != null) {
                            mDateSetListener.onClear();
                        } else {
                            mOnTimeSetListener.onClear();
                        }
                    }
                });
            }
            Dialog dialog = builder.create();
            // This is applied to the created dialog because the builder has no such setting.
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            return dialog;
        }
    }

    /**
     * Adds a number wheel to a row of wheels; the date wheel dialog builds its rows the same way.
     */
    public static NumberPicker addWheel(LinearLayout wheels, int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(wheels.getContext());
        // The range is set before the value, since NumberPicker fits a set value to its current
        // range.
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheels.addView(wheel);
        return wheel;
    }
}
