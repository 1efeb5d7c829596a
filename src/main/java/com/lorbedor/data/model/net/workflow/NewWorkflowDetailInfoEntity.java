package com.lorbedor.data.model.net.workflow;

import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A workflow instance as the user sees it: its progress, the current node and the form.
 */
public class NewWorkflowDetailInfoEntity {
    @SerializedName("works")
    public List<WorkflowBean> mWorks;
    @SerializedName("currentWork")
    public WorkflowBean mCurrentWork;
    @SerializedName("currentWorkItem")
    public WorkItemEntity mCurrentWorkItem;
    @SerializedName("currentWorkItems")
    public List<WorkItemEntity> mCurrentWorkItems;
    @SerializedName("currents")
    public ArrayList<NewWorkflowDetailInfoEntity> mCurrents;
    @SerializedName("flowNode")
    public WorkflowFlowNodeEntity mFlowNode;
    @SerializedName("template")
    public WorksheetTemplateEntity mTemplateEntity;
    // Built from mCurrentWorkItems by WorkflowViewData.
    public ArrayList<RowApprovalUser> mApprovalUserList;
}
