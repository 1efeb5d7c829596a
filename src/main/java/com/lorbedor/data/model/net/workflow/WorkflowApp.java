package com.lorbedor.data.model.net.workflow;

import com.google.gson.annotations.SerializedName;

/**
 * The app a workflow node belongs to.
 */
public class WorkflowApp {
    @SerializedName("name")
    public String mName;
}
