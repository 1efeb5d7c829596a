package com.lorbedor.presentation.util.worksheet;

import android.text.TextUtils;

import com.lorbedor.R;
import com.lorbedor.app.utils.ResUtil;
import com.lorbedor.data.model.net.task.TaskProjectOption;
import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;

import java.util.ArrayList;
import java.util.List;

/**
 * Rules and texts for worksheet controls that the rows, filters and screens share.
 */
public class WorkSheetControlUtils {

    public static WorksheetTemplateControl getControlById(ArrayList<WorksheetTemplateControl> controls, String controlId) {
        if (controls != null) {
            for (WorksheetTemplateControl control : controls) {
                if (TextUtils.equals(control.mControlId, controlId)) {
                    return control;
                }
            }
        }
        return null;
    }

    /**
     * Owner, creator, created and updated time: the fields every worksheet has.
     */
    public static boolean checkIsSystemFiled(String controlId) {
        return getSystemNameById(controlId) != null;
    }

    /**
     * The name of a system field, null for any other field.
     */
    public static String getSystemNameById(String controlId) {
        if (controlId == null) {
            return null;
        }
        switch (controlId) {
            case "ownerid":
                return ResUtil.getStringRes(R.string.system_owner);
            case "caid":
                return ResUtil.getStringRes(R.string.system_creator);
            case WorksheetTemplateControl.CONTROL_ID_CREATE_TIME:
                return ResUtil.getStringRes(R.string.system_create_time);
            case WorksheetTemplateControl.CONTROL_ID_UPDATE_TIME:
                return ResUtil.getStringRes(R.string.system_update_time);
            default:
                return null;
        }
    }

    public static int getSelectSize(ArrayList<TaskProjectOption> options) {
        int size = 0;
        for (TaskProjectOption option : options) {
            if (option.isSelected) {
                size++;
            }
        }
        return size;
    }

    /**
     * The text of the first selected option, empty when none is.
     */
    public static String getSelectOptionName(ArrayList<TaskProjectOption> options) {
        for (TaskProjectOption option : options) {
            if (option.isSelected) {
                return option.value;
            }
        }
        return "";
    }

    /**
     * How many of the records are among the selected ids.
     */
    public static int getReleanceSelectSize(ArrayList<WorksheetRecordListEntity> records, List<String> selectedIds) {
        int size = 0;
        if (records != null && selectedIds != null) {
            for (WorksheetRecordListEntity record : records) {
                if (selectedIds.contains(record.mRowId)) {
                    size++;
                }
            }
        }
        return size;
    }

    /**
     * The title of the first record among the selected ids, empty when none is.
     */
    public static String getReleanceSelectName(ArrayList<WorksheetRecordListEntity> records, List<String> selectedIds) {
        if (records != null && selectedIds != null) {
            for (WorksheetRecordListEntity record : records) {
                if (selectedIds.contains(record.mRowId)) {
                    return record.mTitle;
                }
            }
        }
        return "";
    }
}
