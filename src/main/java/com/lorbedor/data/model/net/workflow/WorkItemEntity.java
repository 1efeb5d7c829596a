package com.lorbedor.data.model.net.workflow;

import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.local.Contact;
import com.lorbedor.data.model.net.workflow.submit.WorkFlowSignature;

import java.util.ArrayList;
import java.util.List;

/**
 * One account's part in a workflow node: who, what they did, when, and what they attached.
 */
public class WorkItemEntity {
    @SerializedName("workItemAccount")
    public Contact mWorkItemAccount;
    public Contact principal;
    @SerializedName("nodeType")
    public int mNodeType;
    @SerializedName("operationType")
    public int mOperationType;
    @SerializedName("operationTime")
    public String mOperationTime;
    @SerializedName("opinion")
    public String mOpinion;
    @SerializedName("signature")
    public WorkFlowSignature mWorkFlowSignature;
    @SerializedName("log")
    public WorkItemLog mWorkItemLog;
    public List<String> logIds;
    @SerializedName("submitCount")
    public int mSubmitCount;
    public List<WorkFlowItemFileEntity> files;
    @SerializedName("countersign")
    public boolean mCountersign;
    @SerializedName("countersignType")
    public int mCountersignType;
    public String condition;
    // Filled in by WorkflowViewData from the node the item belongs to.
    @SerializedName("appName")
    public String mAppName;
    @SerializedName("canInputFiledCount")
    public int mCanInputFiledCount;
    @SerializedName("triggerType")
    public int mTriggerType;
    @SerializedName("fileAnnexs")
    public ArrayList<WorkFlowItemFileEntity> mFileAnnexs;
    @SerializedName("imageAnnexs")
    public ArrayList<WorkFlowItemFileEntity> mImageAnnexs;

    /**
     * When the account acted, as the API sends it ("yyyy-MM-dd HH:mm:ss").
     */
    public String getShowTime() {
        return mOperationTime;
    }

    public int getLogIdCount() {
        return logIds == null ? 0 : logIds.size();
    }

    /**
     * How often the account submitted the form at this node.
     */
    public int getSubmitCount() {
        return mSubmitCount;
    }
}
