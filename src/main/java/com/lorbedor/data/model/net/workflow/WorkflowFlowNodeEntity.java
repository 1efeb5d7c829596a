package com.lorbedor.data.model.net.workflow;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A node of a workflow: its type (3 fill, 4 approve, 5 copy), trigger and form properties.
 */
public class WorkflowFlowNodeEntity {
    @SerializedName("id")
    public String mId;
    @SerializedName("type")
    public int mType;
    @SerializedName("triggerId")
    public String mTriggerId;
    @SerializedName("sendContent")
    public String mSendContent;
    @SerializedName("formProperties")
    public List<WorkflowFormProperties> mWorkflowFormProperties;
    @SerializedName("inputFiledCount")
    public int mInputFiledCount;
}
