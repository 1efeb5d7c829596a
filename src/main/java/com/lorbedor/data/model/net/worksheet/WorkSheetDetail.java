package com.lorbedor.data.model.net.worksheet;

import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;

import java.util.ArrayList;

/**
 * A worksheet: its names, its views, its template of fields and its feature switches.
 */
public class WorkSheetDetail {
    @SerializedName("worksheetId")
    public String mWorksheetId;
    @SerializedName("name")
    public String mName;
    @SerializedName("entityName")
    public String mEntityname;
    @SerializedName("desc")
    public String mDesc;
    @SerializedName("views")
    public ArrayList<WorkSheetView> mWorkSheetViews;
    public WorksheetTemplateEntity template;
    public ArrayList<WorkSheetSwitch> switches;

    public boolean isSwitchEmpty() {
        return switches == null || switches.isEmpty();
    }

    /**
     * A feature switch of the worksheet; one that applies to views names them, none meaning all.
     */
    public static class WorkSheetSwitch {
        public static final int TYPE_VIEW_SHARE = 1;

        public int type;
        public boolean state;
        public ArrayList<String> viewIds;
    }
}
