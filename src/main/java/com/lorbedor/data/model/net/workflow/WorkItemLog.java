package com.lorbedor.data.model.net.workflow;

import com.google.gson.annotations.SerializedName;

/**
 * The last action taken on a work item, and whom it was aimed at.
 */
public class WorkItemLog {
    @SerializedName("action")
    public int mAction;
    @SerializedName("actionTargetName")
    public String mActionTargetName;
}
