package com.lorbedor.data.model.net.worksheet;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Body of the request that starts a workflow from a custom button.
 */
public class StartProcessByPbcRequest {
    public String appId;
    public String triggerId;
    public String title;
    public String processId;
    public ArrayList<WorksheetTemplateControl> controls;
    @SerializedName("pushUniqueId")
    public String mPushUniqueId;
}
