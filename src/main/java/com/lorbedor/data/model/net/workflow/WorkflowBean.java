/*
 * Gson builds each instance from an element of the works array or from currentWork in
 * NewWorkflowDetailInfoEntity. mWorkItems gives one WorkItemEntity per account at the node, and
 * mFlowNode supplies the node's type and form properties.
 */
package com.lorbedor.data.model.net.workflow;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One node of a workflow's progress with the work items of its accounts.
 */
public class WorkflowBean {
    @SerializedName("workId")
    public String mWorkId;
    @SerializedName("app")
    public WorkflowApp mApp;
    @SerializedName("flowNode")
    public WorkflowFlowNodeEntity mFlowNode;
    @SerializedName("workItems")
    public List<WorkItemEntity> mWorkItems;
    @SerializedName("countersign")
    public boolean mCountersign;
    @SerializedName("countersignType")
    public int mCountersignType;
    public String condition;
    @SerializedName("isCurrentNode")
    public boolean mIsCurrentNode;
}
