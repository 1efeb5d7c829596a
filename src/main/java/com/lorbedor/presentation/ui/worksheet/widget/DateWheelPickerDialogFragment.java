/*
 * Builds an OK, Clear and Cancel dialog of number wheels for a date control. It always has a year
 * wheel and adds a month wheel when the control selects year and month. The Builder writes the
 * calendar, control, title and callback into the fragment, and onCreateDialog reads them, so all
 * but the title must be set before show. OK reports the wheel values, Clear asks the callback to
 * clear, and Cancel only closes.
 */
package com.lorbedor.presentation.ui.worksheet.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorbedor.R;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.util.system.DatePickerUtil;

import java.util.Calendar;

/**
 * Wheels for a date field that is picked by year, or by year and month, as the control's setting
 * says.
 */
public class DateWheelPickerDialogFragment extends DialogFragment {

    // how far the year wheel reaches on each side of the shown year
    private static final int YEAR_SPAN = 100;

    /**
     * The date the wheels start on; only its year and month are read.
     */
    private Calendar mCalendar;
    private WorksheetTemplateControl mControl;
    private String mTitle;
    private OnDateSetCallBack mCallBack;

    public interface OnDateSetCallBack {
        // month is 0-based, as in Calendar; a year-only pick gives January, every pick the 1st
        void onDateSelected(int year, int month, int day);

        void onClearDate();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.setGravity(Gravity.CENTER);
        int year = mCalendar.get(Calendar.YEAR);
        // For a shown year Y the wheel runs from Y-100 to Y+100 and starts at Y.
        final NumberPicker yearWheel = DatePickerUtil.addWheel(wheels, year - YEAR_SPAN, year + YEAR_SPAN, year);
        // The month wheel counts 1 to 12 while Calendar counts from 0, so its start value adds 1.
        final NumberPicker monthWheel = mControl.isDateTimeControlYearMonthSelect()
                ? DatePickerUtil.addWheel(wheels, 1, 12, mCalendar.get(Calendar.MONTH) + 1) : null;
        return new AlertDialog.Builder(requireContext())
                .setTitle(mTitle == null ? mControl.mControlName : mTitle)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Subtracting 1 undoes the wheel's offset, so wheel value 3 gives Calendar
                        // month 2. Without a month wheel the month is 0, and the day is always 1.
                        mCallBack.onDateSelected(yearWheel.getValue(), monthWheel == null ? 0 : monthWheel.getValue() - 1, 1);
                    }
                })
                .setNeutralButton(R.string.clear, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mCallBack.onClearDate();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /**
     * Each Builder creates one fragment when it is made, and every setter writes straight into
     * that fragment's fields.
     */
    public static class Builder {
        private final FragmentManager mFragmentManager;
        private final String mTag;
        private final DateWheelPickerDialogFragment mFragment = new DateWheelPickerDialogFragment();

        /**
         * The caller's class tags the dialog; a null title shows the control's name.
         */
        public Builder(FragmentManager fragmentManager, Class<?> caller, String title) {
            mFragmentManager = fragmentManager;
            // The tag is the caller's simple class name, so dialogs opened from the same caller
            // class share a tag.
            mTag = caller.getSimpleName();
            mFragment.mTitle = title;
        }

        public Builder setCurrentSelectCalendar(Calendar calendar) {
            mFragment.mCalendar = calendar;
            return this;
        }

        public Builder setControl(WorksheetTemplateControl control) {
            mFragment.mControl = control;
            return this;
        }

        public Builder setDateSetCallBack(OnDateSetCallBack callBack) {
            mFragment.mCallBack = callBack;
            return this;
        }

        public void show() {
            mFragment.show(mFragmentManager, mTag);
        }
    }
}
