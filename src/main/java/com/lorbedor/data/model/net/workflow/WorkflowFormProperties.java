package com.lorbedor.data.model.net.workflow;

import com.google.gson.annotations.SerializedName;

/**
 * What a node may do with one form control: 1 read, 2 edit, 3 required, 4 disabled.
 */
public class WorkflowFormProperties {
    @SerializedName("id")
    public String mId;
    @SerializedName("property")
    public int mProperty;
}
