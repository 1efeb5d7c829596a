/*
 * Holds a worksheet's field list, which Gson fills from the "controls" key of the response.
 */
package com.lorbedor.data.model.net.worksheet;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The fields of a worksheet.
 */
public class WorksheetTemplateEntity {
    @SerializedName("controls")
    public ArrayList<WorksheetTemplateControl> mControls;
}
