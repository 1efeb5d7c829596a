package com.lorbedor.presentation.util.worksheet;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorbedor.R;
import com.lorbedor.app.LorbedorApplication;
import com.lorbedor.app.utils.ResUtil;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.task.TaskProjectOption;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.WorkSheetNavGroupCount;
import com.lorbedor.data.model.net.worksheet.WorkSheetRowAdvanceSetting;
import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetNavGroupShowName;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.presentation.ui.worksheet.customview.CustomLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

    /**
     * Indexes in options of the options whose keys the control's value holds.
     */
    public static List<Integer> getOptionSelectIndexBinary(ArrayList<TaskProjectOption> options, WorksheetTemplateControl control) {
        WorksheetTemplateControl copy = control.clone();
        copy.mOptions = options;
        return copy.getOptionSelectIndexBinary();
    }

    // a sub-table row comes as a JSON object; one that is deleted carries this flag set
    private static final String SUN_ROW_DELETED = "isDeleted";

    /**
     * Rows of a sub-table that are not marked deleted.
     */
    public static int getAllNotDeleteSunRowSize(ArrayList<?> sunRows) {
        int size = 0;
        if (sunRows != null) {
            for (Object row : sunRows) {
                if (!(row instanceof Map && Boolean.TRUE.equals(((Map<?, ?>) row).get(SUN_ROW_DELETED)))) {
                    size++;
                }
            }
        }
        return size;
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

    // a filter value that stands for the signed-in user
    public static final String DYNAMIC_ID_CURRENT_USER = "user-self";

    /**
     * A control's value as text: the names of the chosen options of an option control, else the
     * plain value; the unnamed text when there is none.
     */
    public static String formatControlTitleValue(WorksheetTemplateControl control, Context context) {
        if (control == null || TextUtils.isEmpty(control.value)) {
            return context.getString(R.string.unnamed);
        }
        if (!control.isOptionControl()) {
            return control.value;
        }
        StringBuilder names = new StringBuilder();
        for (int index : control.getOptionSelectIndexBinary()) {
            names.append(names.length() > 0 ? ", " : "").append(control.mOptions.get(index).value);
        }
        return names.toString();
    }

    /**
     * The entry of a view's navigation group for the records with no value in the group's field;
     * its key is empty, as in the group counts.
     */
    public static WorkSheetNavGroupShowName generateNullItem(WorkSheetView view, Context context) {
        WorkSheetNavGroupShowName item = new WorkSheetNavGroupShowName();
        item.mKey = "";
        item.value = "";
        item.name = context.getString(R.string.option_empty);
        return item;
    }

    public static WorkSheetNavGroupCount getNavGroupCountByKey(ArrayList<WorkSheetNavGroupCount> navGroupCounts, String key) {
        if (navGroupCounts != null) {
            for (WorkSheetNavGroupCount count : navGroupCounts) {
                if (TextUtils.equals(count.mKey, key)) {
                    return count;
                }
            }
        }
        return null;
    }

    /**
     * Puts the signed-in user's id in place of the dynamic id that stands for them.
     */
    public static void handleItemValuesDynamicIds(ArrayList<WorkSheetFilterItem> items) {
        for (WorkSheetFilterItem item : items) {
            if (item.values != null) {
                for (int i = 0; i < item.values.size(); i++) {
                    if (DYNAMIC_ID_CURRENT_USER.equals(item.values.get(i))) {
                        item.values.set(i, LorbedorApplication.getInstance().getApplicationComponent().globalEntity().getCurUserId());
                    }
                }
            }
        }
    }

    /**
     * Whether the view-share switch of the worksheet is on for the given view.
     */
    public static boolean isViewShareOpen(WorkSheetDetail detail, WorkSheetView view) {
        for (WorkSheetDetail.WorkSheetSwitch item : detail.switches) {
            if (item.type == WorkSheetDetail.WorkSheetSwitch.TYPE_VIEW_SHARE) {
                return item.state && (item.viewIds == null || item.viewIds.isEmpty() || item.viewIds.contains(view.viewId));
            }
        }
        return false;
    }

    private static final int[] WORKFLOW_DURATIONS = {R.string.workflow_duration_week, R.string.workflow_duration_month, R.string.workflow_duration_quarter};

    /**
     * The label of a workflow duration type (1 to 3), and "all" for none.
     */
    public static String getWorkFlowDurationByTypeEnum(Integer durationType) {
        boolean known = durationType != null && durationType >= 1 && durationType <= WORKFLOW_DURATIONS.length;
        return ResUtil.getStringRes(known ? WORKFLOW_DURATIONS[durationType - 1] : R.string.all);
    }

    /**
     * As many columns of about 100dp as the screen is wide, and no fewer than minCount.
     */
    public static int getGalleryColCountV2(Context context, int minCount) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(minCount, (int) (metrics.widthPixels / metrics.density / 100));
    }

    /**
     * The address of an app that opens as a web page: its URL template filled for the app and
     * its first group.
     */
    public static String getHomeAppUrlTemplate(HomeApp app) {
        String groupId = app.groupIds == null || app.groupIds.isEmpty() ? "" : app.groupIds.get(0);
        return getHomeAppUrlTemplate(app.urlTemplate, app.projectId, app.appId, groupId, app.mItemId);
    }

    /**
     * The template with its placeholders {projectId}, {appId}, {groupId} and {itemId} filled; a
     * missing value leaves its place empty.
     */
    public static String getHomeAppUrlTemplate(String urlTemplate, String projectId, String appId, String groupId, String itemId) {
        if (urlTemplate == null) {
            return "";
        }
        return urlTemplate.replace("{projectId}", projectId == null ? "" : projectId)
                .replace("{appId}", appId == null ? "" : appId)
                .replace("{groupId}", groupId == null ? "" : groupId)
                .replace("{itemId}", itemId == null ? "" : itemId);
    }
}
