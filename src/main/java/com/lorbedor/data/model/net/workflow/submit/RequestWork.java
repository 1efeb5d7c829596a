package com.lorbedor.data.model.net.workflow.submit;

import com.google.gson.annotations.SerializedName;

/**
 * The body of a workflow action; fields left null are not sent.
 */
public class RequestWork {
    public String id;
    public String workId;
    public String forwardAccountId;
    public String opinion;
    public boolean before;
    // Boxed so that it is left out unless set.
    public Integer operationType;
    @SerializedName("signature")
    public WorkFlowSignature mWorkFlowSignature;
    @SerializedName("formData")
    public String mFormData;
    public String backNodeId;
    public String logId;
    @SerializedName("selectFiles")
    public String mSelectFiles;
}
