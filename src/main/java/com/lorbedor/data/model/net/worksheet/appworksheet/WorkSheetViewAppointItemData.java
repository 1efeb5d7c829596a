package com.lorbedor.data.model.net.worksheet.appworksheet;

import com.google.gson.annotations.SerializedName;

/**
 * A record appointed to a view's navigation group.
 */
public class WorkSheetViewAppointItemData {
    @SerializedName("id")
    public String mId;
}
