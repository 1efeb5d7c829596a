package com.lorbedor.presentation.util.worksheet;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorbedor.R;
import com.lorbedor.app.utils.ResUtil;
import com.lorbedor.data.model.net.task.TaskProjectOption;
import com.lorbedor.data.model.net.worksheet.WorkSheetRowAdvanceSetting;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.ui.worksheet.customview.CustomLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Rules and texts for worksheet controls that the rows, filters and screens share.
 */
public class WorkSheetControlUtils {

    /**
     * Indexes in options of the options whose keys the control's value holds.
     */
    public static List<Integer> getOptionSelectIndexBinary(ArrayList<TaskProjectOption> options, WorksheetTemplateControl control) {
        WorksheetTemplateControl copy = control.clone();
        copy.mOptions = options;
        return copy.getOptionSelectIndexBinary();
    }

    /**
     * Rows of a sub-table that are not marked deleted.
     */
    public static int getAllNotDeleteSunRowSize(ArrayList<?> sunRows) {
        // TODO after issue 3
        return sunRows == null ? 0 : sunRows.size();
    }

    /**
     * The required marker on an editable required control, the no-edit icon on one that can't be
     * edited, and the description icon in the title row when there is a description.
     */
    public static void handleRequiredNoPermissionAndDescShow(WorksheetTemplateControl control, ImageView ivNoPermissionEdit, TextView tvRequiredInput,
                                                             CustomLayout customLayout, TextView tvControlName) {
        WorkSheetRowAdvanceSetting setting = control.mWorkSheetRowAdvanceSetting;
        boolean required = control.isRequiredResult() || setting != null && WorksheetTemplateControl.SETTING_ON.equals(setting.required);
        tvRequiredInput.setVisibility(required && control.mCanEditable ? View.VISIBLE : View.GONE);
        ivNoPermissionEdit.setVisibility(control.mCanEditable ? View.GONE : View.VISIBLE);
        customLayout.findViewById(R.id.iv_desc).setVisibility(TextUtils.isEmpty(control.mDesc) ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets the text in red when it tells an error, else in the colour of a value or of a title,
     * bold or italic as asked.
     */
    public static void setControlTitleValueStytle(WorksheetTemplateControl control, String text, TextView textView, boolean isValue, boolean bold, boolean isError, boolean italic) {
        textView.setText(text);
        textView.setTextColor(ResUtil.getColorRes(isError ? R.color.red_delete : isValue ? R.color.text_main : R.color.text_sub));
        textView.setTypeface(null, (bold ? Typeface.BOLD : Typeface.NORMAL) | (italic ? Typeface.ITALIC : Typeface.NORMAL));
    }

    public static String getNumberRangeErrorMsg(WorksheetTemplateControl control, String value) {
        double number = Double.NaN;
        if (!TextUtils.isEmpty(value)) {
            try {
                number = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                // an option control's value is no number; its message comes from the selected count
            }
        }
        return getRangeErrorMsg(control, number, R.string.number_range_min, R.string.number_range_max);
    }

    public static String getCheckBoxRangeErrorMsg(WorksheetTemplateControl control, int selectCount) {
        return getRangeErrorMsg(control, selectCount, R.string.check_box_range_min, R.string.check_box_range_max);
    }

    /**
     * The message of the bound the number breaks: the upper one when the number lies above it or
     * it is the only bound, else the lower one.
     */
    private static String getRangeErrorMsg(WorksheetTemplateControl control, double number, int minMsg, int maxMsg) {
        WorkSheetRowAdvanceSetting setting = control.mWorkSheetRowAdvanceSetting;
        boolean aboveMax = !TextUtils.isEmpty(setting.max) && (TextUtils.isEmpty(setting.min) || number > Double.parseDouble(setting.max));
        return aboveMax ? ResUtil.getStringRes(maxMsg, control.mControlName, setting.max)
                : ResUtil.getStringRes(minMsg, control.mControlName, setting.min);
    }
}
