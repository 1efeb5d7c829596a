/*
 * Sits between the workflow screens and IWorkflowRepository. It reshapes repository responses
 * before callers see them and builds the JSON request bodies for workflow actions. Detail
 * responses pass through handleInfoEntity, which edits the entity in place: it marks the current
 * node, copies node data onto work items, sorts attachments, moves the title control to the front
 * and sets edit rules on form controls. Most action methods build their body through generateBody
 * and send it with a numbered repository action, while startProcessByPbc builds its own request.
 * The only shared state is the repository reference set in the constructor.
 */
package com.lorbedor.domain.viewdata.workflow;

import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorbedor.data.model.global.GlobalEntity;
import com.lorbedor.data.model.local.Contact;
import com.lorbedor.data.model.local.CurUser;
import com.lorbedor.data.model.local.SelectDepartment;
import com.lorbedor.data.model.net.apk.WorkFlowToDoFilterAppProcess;
import com.lorbedor.data.model.net.workflow.NewWorkflowDetailInfoEntity;
import com.lorbedor.data.model.net.workflow.RowApprovalUser;
import com.lorbedor.data.model.net.workflow.WorkFlowItemFileEntity;
import com.lorbedor.data.model.net.workflow.WorkFlowProcessOutData;
import com.lorbedor.data.model.net.workflow.WorkFlowUnreadCount;
import com.lorbedor.data.model.net.workflow.WorkItemEntity;
import com.lorbedor.data.model.net.workflow.WorkflowBean;
import com.lorbedor.data.model.net.workflow.WorkflowFlowNodeEntity;
import com.lorbedor.data.model.net.workflow.WorkflowFormProperties;
import com.lorbedor.data.model.net.workflow.WorkflowTodoEntity;
import com.lorbedor.data.model.net.workflow.submit.RequestWork;
import com.lorbedor.data.model.net.workflow.submit.WorkFlowSignature;
import com.lorbedor.data.model.net.worksheet.ComponentButton;
import com.lorbedor.data.model.net.worksheet.ComponentButtonProcessInputValue;
import com.lorbedor.data.model.net.worksheet.ComponentButtonProcessInputs;
import com.lorbedor.data.model.net.worksheet.StartProcessByPbcRequest;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateEntity;
import com.lorbedor.data.repository.workflow.IWorkflowRepository;
import com.mylibs.assist.L;
import com.mylibs.utils.DateUtil;
import com.mylibs.utils.FileUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Stateless apart from the repository, so one instance can serve several requests. Each method
 * returns the repository's Observable, with any reshaping done inside map or doOnNext, so nothing
 * runs until a caller subscribes.
 */
public class WorkflowViewData {

    /**
     * Every method delegates to this reference. It is never checked for null, so the constructor
     * must receive a working repository.
     */
    public IWorkflowRepository mWorkflowRepository;

    public WorkflowViewData(IWorkflowRepository workflowRepository) {
        mWorkflowRepository = workflowRepository;
    }

    /**
     * Plain pass-through with no reshaping; the same holds for the other one-line repository calls
     * further down.
     */
    public Observable<Integer> getPendingCount() {
        return mWorkflowRepository.getPendingCount();
    }

    /**
     * templateName is used only as a fallback title. Entities whose title is null or empty get it,
     * and entities that already have a title keep theirs.
     */
    public Observable<ArrayList<WorkflowTodoEntity>> getTodoList(String templateName, boolean isHistory, int pageIndex, int pageSize) {
        return mWorkflowRepository.getTodoList(isHistory, pageIndex, pageSize).map(new Func1<ArrayList<WorkflowTodoEntity>, ArrayList<WorkflowTodoEntity>>() {
            @Override
            public ArrayList<WorkflowTodoEntity> call(ArrayList<WorkflowTodoEntity> workflowTodoEntities) {
                // The list is edited in place and the same instance is emitted. For example,
                // titles ["", "Leave"] with templateName "Expense" become ["Expense", "Leave"].
                for (WorkflowTodoEntity entity : workflowTodoEntities) {
                    if (TextUtils.isEmpty(entity.mTitle)) {
                        entity.mTitle = templateName;
                    }
                }
                return workflowTodoEntities;
            }
        });
    }

    /**
     * Applies the same in-place post-processing as getDetailInfoV2; the two differ only in which
     * repository endpoint supplies the entity.
     */
    public Observable<NewWorkflowDetailInfoEntity> getDetailInfo(String instanceId, String workId, final String templateName) {
        return mWorkflowRepository.getDetailInfo(instanceId, workId).map(new Func1<NewWorkflowDetailInfoEntity, NewWorkflowDetailInfoEntity>() {
            @Override
            public NewWorkflowDetailInfoEntity call(NewWorkflowDetailInfoEntity newWorkflowDetailInfoEntity) {
                handleInfoEntity(newWorkflowDetailInfoEntity, templateName);
                return newWorkflowDetailInfoEntity;
            }
        });
    }

    /**
     * templateName is final so the anonymous Func1 can pass it on to handleInfoEntity as the title
     * fallback.
     */
    public Observable<NewWorkflowDetailInfoEntity> getDetailInfoV2(String instanceId, String workId, final String templateName) {
        return mWorkflowRepository.getDetailInfoV2(instanceId, workId).map(new Func1<NewWorkflowDetailInfoEntity, NewWorkflowDetailInfoEntity>() {
            @Override
            public NewWorkflowDetailInfoEntity call(NewWorkflowDetailInfoEntity newWorkflowDetailInfoEntity) {
                handleInfoEntity(newWorkflowDetailInfoEntity, templateName);
                return newWorkflowDetailInfoEntity;
            }
        });
    }

    /**
     * Changes infoEntity in three stages, in this order: work and item preparation, then moving
     * the title control to the front, then control edit rules. The last stage can prepend a
     * control, so it must run after the title move for that control to end up first.
     */
    private void handleInfoEntity(NewWorkflowDetailInfoEntity infoEntity, String templateName){
        if (infoEntity.mWorks != null) {
            for (WorkflowBean workflowBean : infoEntity.mWorks) {
                // A work is current when its id matches mCurrentWork. Only if there is no current
                // work does the last work in mWorks get the flag. For example, with three works
                // and mCurrentWork null, the work at index 2 is marked.
                if (infoEntity.mCurrentWork != null && TextUtils.equals(workflowBean.mWorkId, infoEntity.mCurrentWork.mWorkId)) {
                    workflowBean.mIsCurrentNode = true;
                } else if (infoEntity.mCurrentWork == null
                        && infoEntity.mWorks.indexOf(workflowBean) == (infoEntity.mWorks.size() - 1)) {
                    workflowBean.mIsCurrentNode = true;
                }
                if (workflowBean.mWorkItems != null) {
                    for (WorkItemEntity itemEntity : workflowBean.mWorkItems) {
                        // The count depends only on the work's flow node, yet it is recomputed for
                        // every item. All items of one work therefore get the same value.
                        int canInput = 0;
                        // The code assumes mFlowNode, and below it mApp, are set on every work
                        // that has items; only the property list is null-checked.
                        if (workflowBean.mFlowNode.mWorkflowFormProperties != null) {
                            for (WorkflowFormProperties properties : workflowBean.mFlowNode.mWorkflowFormProperties) {
                                // Counts properties whose value is 3, the same value that marks a
                                // control required in the switch further below.
                                if (properties.mProperty == 3) {
                                    canInput++;
                                }
                            }
                        }
                        itemEntity.mCanInputFiledCount = canInput;
                        if (!TextUtils.isEmpty(workflowBean.mFlowNode.mTriggerId)) {
                            try {
                                // A non-numeric trigger id sets mTriggerType to -1; for example,
                                // "7" gives 7 and "x7" gives -1. An empty id leaves mTriggerType
                                // as it arrived.
                                itemEntity.mTriggerType = Integer.parseInt(workflowBean.mFlowNode.mTriggerId);
                            } catch (Exception e) {
                                itemEntity.mTriggerType = -1;
                                e.printStackTrace();
                            }
                        }
                        // These copies run before the files check, so items without attachments
                        // still get app name, countersign fields and condition.
                        itemEntity.mAppName = workflowBean.mApp.mName;
                        itemEntity.mCountersign = workflowBean.mCountersign;
                        itemEntity.mCountersignType = workflowBean.mCountersignType;
                        itemEntity.condition = workflowBean.condition;
                        //区分各种附件类型  图片  音频  视频  文档
                        //按组分类
                        if (itemEntity.files == null || itemEntity.files.size() == 0) {
                            continue;
                        }
                        for (WorkFlowItemFileEntity file : itemEntity.files) {
                            // Type 2 attachments create mFileAnnexs even when every one of them is
                            // a video, so the list can exist but be empty. Videos go to
                            // mImageAnnexs next to type 1 images. Files of any other type are left
                            // out of both lists.
                            if (file.attachmentType.intValue() == 2) {
                                if (itemEntity.mFileAnnexs == null) {
                                    itemEntity.mFileAnnexs = new ArrayList<>();
                                }
                                if (FileUtil.isVideo(file.ext)) {
                                    if (itemEntity.mImageAnnexs == null) {
                                        itemEntity.mImageAnnexs = new ArrayList<>();
                                    }
                                    itemEntity.mImageAnnexs.add(file);
                                } else {
                                    itemEntity.mFileAnnexs.add(file);
                                }

                            } else if (file.attachmentType.intValue() == 1) {
                                if (itemEntity.mImageAnnexs == null) {
                                    itemEntity.mImageAnnexs = new ArrayList<>();
                                }
                                itemEntity.mImageAnnexs.add(file);
                            }

                        }
                    }

                }
            }
        }

        // Moves the first control with ATTRIBUTE_TITLE to index 0 as a copy of type 101. For
        // example, [A, T, B] becomes [T', A, B]. If no control has that attribute, the list stays
        // as it is.
        if (infoEntity.mTemplateEntity != null && infoEntity.mTemplateEntity.mControls != null) {
            WorksheetTemplateControl realTitleControl = null;
            Iterator<WorksheetTemplateControl> iterator = infoEntity.mTemplateEntity.mControls.iterator();
            while (iterator.hasNext()) {
                WorksheetTemplateControl control = iterator.next();
                if (control.mAttribute == WorksheetTemplateControl.ATTRIBUTE_TITLE) {
                    // The copy keeps the old type in mOrginType so it can still be read after
                    // mType is replaced by 101. Its value falls back to templateName when the
                    // control's own value is empty.
                    realTitleControl = control.clone();
                    realTitleControl.mOrginType = control.mType;
                    realTitleControl.mType = 101;
                    realTitleControl.mControlId = control.mControlId;
                    realTitleControl.value = !TextUtils.isEmpty(control.value) ? control.value : templateName;
                    realTitleControl.mControlName = control.mControlName;
                    // Removing through the iterator avoids a ConcurrentModificationException. The
                    // break means only the first title control moves.
                    iterator.remove();
                    break;
                }
            }
            // The insert happens after the loop because adding to the list while iterating it
            // would break the iterator.
            if (realTitleControl != null) {
                infoEntity.mTemplateEntity.mControls.add(0, realTitleControl);
            }
        }


        // Applies to node type 3 when it has no operation time or countersign type is -1. Without
        // a flow node the form is left as it is.
        if (infoEntity.mCurrentWorkItem != null && infoEntity.mCurrentWorkItem.mNodeType ==
                3 && (TextUtils.isEmpty(infoEntity.mCurrentWorkItem.mOperationTime) || (infoEntity.mCurrentWorkItem.mCountersignType == -1))) {
            //填写节点 可编辑可删除
            if (infoEntity.mFlowNode != null && infoEntity.mFlowNode.mWorkflowFormProperties != null) {
                // The loop needs a template with controls. Each form property is matched by id to
                // the first control with that id, and that control's edit flags are reset and then
                // set by the property value.
                if (infoEntity.mTemplateEntity != null) {
                    for (WorkflowFormProperties formProperties : infoEntity.mFlowNode.mWorkflowFormProperties) {
                        for (WorksheetTemplateControl control : infoEntity.mTemplateEntity.mControls) {
                            if (TextUtils.equals(control.mControlId, formProperties.mId)) {
                                // Every matched control starts as editable and not required. A
                                // property value outside 1 to 4 therefore leaves the control
                                // editable and optional.
                                control.mCanEditable = true;
                                control.mRequired = false;
                                switch (formProperties.mProperty) {
                                    case 1:
                                        control.mCanEditable = false;
                                        break;
                                    case 2://可填写
                                        // Adds to whatever mInputFiledCount the flow node already
                                        // holds, once for each matched property of value 2 or 3.
                                        // Properties with no matching control add nothing.
                                        infoEntity.mFlowNode.mInputFiledCount++;
                                        control.mCanEditable = true;
                                        // The title colour is set only for the editable cases 2
                                        // and 3. Other cases leave the colour the control arrived
                                        // with.
                                        control.mTitleColor = Color.parseColor("#2196F3");
                                        break;
                                    case 3://必填
                                        infoEntity.mFlowNode.mInputFiledCount++;
                                        control.mCanEditable = true;
                                        control.mRequired = true;
                                        control.mTitleColor = Color.parseColor("#2196F3");
                                        break;
                                    case 4://禁用字段
                                        control.mCanEditable = false;
                                        control.mDisable = true;
                                        break;
                                }
                                // Stops at the first control with the id. A later control sharing
                                // the same id is not touched.
                                break;

                            }

                        }
                    }
                }
            }
        } else if (infoEntity.mFlowNode != null && infoEntity.mFlowNode.mType == 5) {
            if (!TextUtils.isEmpty(infoEntity.mFlowNode.mSendContent)) {
                //抄送内容
                if (infoEntity.mTemplateEntity == null) {
                    infoEntity.mTemplateEntity = new WorksheetTemplateEntity();
                }
                if (infoEntity.mTemplateEntity.mControls == null) {
                    infoEntity.mTemplateEntity.mControls = new ArrayList<>();
                }
                WorksheetTemplateControl sendControl = new WorksheetTemplateControl(102);
                sendControl.value = infoEntity.mFlowNode.mSendContent;
                sendControl.mCanEditable = false;
                infoEntity.mTemplateEntity.mControls.add(0, sendControl);
            }


        }
    }

    /**
     * Passing operation code 0 leaves operationType unset in the body, so only the action number 1
     * picks the operation. forward sends the same body under action 4.
     */
    public Observable<Boolean> transfer(String instanceId, String workItemId, String acceptUserAccountId, String opinion) {
        RequestBody body = generateBody(instanceId, workItemId, acceptUserAccountId, false, null, opinion, null, null, 0, null, null);
        return mWorkflowRepository.action(1, body);
    }

    public Observable<Boolean> forward(String instanceId, String workItemId,
                                       String acceptUserAccountId, String opinion) {
        RequestBody body = generateBody(instanceId, workItemId, acceptUserAccountId, false, null, opinion, null, null, 0, null, null);
        return mWorkflowRepository.action(4, body);
    }

    /**
     * formData and the selected signature files go into the body. The signature is included only
     * when it has a non-empty key.
     */
    public Observable<Boolean> pass(String instanceId, String workItemId, String formData, String opinion, WorkFlowSignature workFlowSignature, String logId, List<WorkFlowSignature> mSelectFiles) {
        RequestBody body = generateBody(instanceId, workItemId, null, false, formData, opinion, null, workFlowSignature, 0, logId, mSelectFiles);
        return mWorkflowRepository.action(0, body);
    }

    /**
     * Action 5. The id of nodeEntity becomes backNodeId, and an empty string is sent when
     * nodeEntity or its id is missing.
     */
    public Observable<Boolean> vote(String instanceId, String workItemId, String opinion, WorkflowFlowNodeEntity nodeEntity, WorkFlowSignature workFlowSignature, String logId, List<WorkFlowSignature> mSelectFiles) {
        RequestBody body = generateBody(instanceId, workItemId, null, false, null, opinion, nodeEntity, workFlowSignature, 0, logId, mSelectFiles);
        return mWorkflowRepository.action(5, body);
    }

    /**
     * before is the only caller-controlled boolean in any body, and every other action sends
     * false.
     */
    public Observable<Boolean> sign(String instanceId, String workItemId, String acceptUserAccountId, boolean before, String formData, String opinion, WorkFlowSignature workFlowSignature, String logId) {
        RequestBody body = generateBody(instanceId, workItemId, acceptUserAccountId, before, formData, opinion, null, workFlowSignature, 0, logId, null);
        return mWorkflowRepository.action(2, body);
    }

    /**
     * Unlike the earlier actions, this one also writes 16 into operationType, matching the action
     * number.
     */
    public Observable<Boolean> addHuiQianSign(String instanceId, String workItemId,
                                              String acceptUserAccountId, String opinion) {
        RequestBody body = generateBody(instanceId, workItemId, acceptUserAccountId, false, null, opinion, null, null, 16, null, null);
        return mWorkflowRepository.action(16, body);
    }

    /**
     * Sends only form data and logId. opinion stays null and formData falls back to "[]" when
     * empty.
     */
    public Observable<Boolean> submitFiled(String instanceId, String workItemId, String formData, String logId) {
        RequestBody body = generateBody(instanceId, workItemId, null, false, formData, null, null, null, 0, logId, null);
        return mWorkflowRepository.action(6, body);
    }


    /**
     * Gathers the arguments into a RequestWork and serializes it with Gson. An operationCode of 0
     * means operationType is not set. The signature and logId are kept only when non-empty. Empty
     * form data becomes "[]" and a missing back node becomes "".
     */
    private RequestBody generateBody(String instanceId, String workItemId,
                                     String acceptUserAccountId, boolean before,
                                     String formData, String opinion, WorkflowFlowNodeEntity nodeEntity, WorkFlowSignature mWorkFlowSignature, int operationCode, String logId, List<WorkFlowSignature> mSelectFiles) {
        RequestWork requestWork = new RequestWork();
        requestWork.id = instanceId;
        requestWork.workId = workItemId;
        requestWork.forwardAccountId = acceptUserAccountId;
        requestWork.opinion = opinion;
        requestWork.before = before;
        if (operationCode != 0) {
            requestWork.operationType = operationCode;
        }
        if (mWorkFlowSignature != null && !TextUtils.isEmpty(mWorkFlowSignature.key)) {
            requestWork.mWorkFlowSignature = mWorkFlowSignature;
        }
        // The server always gets a JSON array string for form data. For example, null or "" is
        // sent as "[]".
        requestWork.mFormData = TextUtils.isEmpty(formData) ? "[]" : formData;

        if (nodeEntity != null && !TextUtils.isEmpty(nodeEntity.mId)) {
            requestWork.backNodeId = nodeEntity.mId;
        } else {
            // backNodeId is always set, to "" rather than null, unlike the optional fields around
            // it.
            requestWork.backNodeId = "";
        }

        if (!TextUtils.isEmpty(logId)) {
            requestWork.logId = logId;
        }
        Gson gson = new Gson();
        if (mSelectFiles != null && mSelectFiles.size() != 0) {
            // The file list is turned into a JSON string first, so it ends up inside the outer
            // JSON as an escaped string field, not as a nested array. An empty list leaves the
            // field unset.
            requestWork.mSelectFiles = gson.toJson(mSelectFiles);
        }

        String jsonEncode = gson.toJson(requestWork);
        L.d("工作流操作json", jsonEncode);
        // Sent as UTF-8 JSON; every generateBody caller uses this media type.
        return RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), jsonEncode);
    }

    /**
     * 当前工作流未读多少条
     */
    public Observable<WorkFlowUnreadCount> getWorkFlowNewToDoCount() {
        return mWorkflowRepository.getWorkFlowNewToDoCount();
    }

    /**
     * 获取待办注意流程
     */
    public Observable<ArrayList<NewWorkflowDetailInfoEntity>> getNewToDoList(RequestBody requestBody) {
        return mWorkflowRepository.getNewToDoList(requestBody);
    }

    /**
     * 新待办
     */
    public Observable<ArrayList<NewWorkflowDetailInfoEntity>> getNewToDoListV2(RequestBody requestBody) {
        // doOnNext changes the emitted list in place before subscribers see it. Each entity and
        // each of its mCurrents gets a rebuilt approval user list.
        return mWorkflowRepository.getNewToDoListV2(requestBody).doOnNext(new Action1<ArrayList<NewWorkflowDetailInfoEntity>>() {
            @Override
            public void call(ArrayList<NewWorkflowDetailInfoEntity> newWorkflowDetailInfoEntities) {
                if (newWorkflowDetailInfoEntities != null) {
                    for (NewWorkflowDetailInfoEntity detailInfoEntity : newWorkflowDetailInfoEntities) {
                        handleEntityUsers(detailInfoEntity);
                        if (detailInfoEntity.mCurrents != null) {
                            for (NewWorkflowDetailInfoEntity subEntity : detailInfoEntity.mCurrents) {
                                handleEntityUsers(subEntity);
                            }
                        }
                        // An entity with no current sub-entities gets a one-item mCurrents holding
                        // itself, so callers can always read from mCurrents. This runs after the
                        // user handling, so that entry is already processed.
                        if (detailInfoEntity.mCurrents == null || detailInfoEntity.mCurrents.isEmpty()) {
                            detailInfoEntity.mCurrents = new ArrayList<>();
                            detailInfoEntity.mCurrents.add(detailInfoEntity);
                        }
                    }
                }
            }
        });
    }

    /**
     * Rebuilds mApprovalUserList from mCurrentWorkItems and puts the current user's entry first. A
     * null entity, or one without current work items, is left unchanged.
     */
    private void handleEntityUsers(NewWorkflowDetailInfoEntity detailInfoEntity) {
        if (detailInfoEntity != null && detailInfoEntity.mCurrentWorkItems != null) {
            if (detailInfoEntity.mApprovalUserList == null) {
                detailInfoEntity.mApprovalUserList = new ArrayList<>();
            } else {
                // Clearing first means running this again on the same entity replaces entries
                // instead of duplicating them.
                detailInfoEntity.mApprovalUserList.clear();
            }
            ArrayList<RowApprovalUser> list = new ArrayList<>();
            for (WorkItemEntity itemEntity : detailInfoEntity.mCurrentWorkItems) {
                RowApprovalUser approvalUser = new RowApprovalUser(itemEntity.mOperationType, itemEntity.mWorkItemAccount, itemEntity);
                list.add(approvalUser);
            }

            try {

                // Any exception while looking up the current user only skips the reordering. The
                // list is still added below in work item order. For example, [X, Me, Y] becomes
                // [Me, X, Y] when the lookup succeeds.
                GlobalEntity globalEntity = new GlobalEntity();
                String curUserId = globalEntity.getCurUserId();
                RowApprovalUser user = null;
                for (RowApprovalUser approvalUser : list) {
                    if (approvalUser.mContact != null && curUserId.equals(approvalUser.mContact.contactId)) {
                        // The removal is followed at once by break, so the for-each never reads
                        // its iterator again after the list changed.
                        list.remove(approvalUser);
                        user = approvalUser;
                        break;
                    }
                }

                if (user != null) {
                    list.add(0, user);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sits outside the try so the approval list is filled whether or not the reorder
            // succeeded.
            detailInfoEntity.mApprovalUserList.addAll(list);
        }
    }

    public Observable<Boolean> startProcess(RequestBody requestBody) {
        return mWorkflowRepository.startProcess(requestBody);
    }

    public Observable<Boolean> batchRead(RequestBody requestBody) {
        return mWorkflowRepository.batchRead(requestBody);
    }

    /**
     * Action 7 with only the two ids. opinion stays null, and form data is sent as "[]".
     */
    public Observable<Boolean> revote(String instanceId, String workItemId) {
        RequestBody body = generateBody(instanceId, workItemId, null, false, null, null, null, null, 0, null, null);
        return mWorkflowRepository.action(7, body);
    }

    /**
     * Like addHuiQianSign, the code 18 goes into operationType as well as the action number.
     */
    public Observable<Boolean> urge(String instanceId, String workItemId) {
        RequestBody body = generateBody(instanceId, workItemId, null, false, null, null, null, null, 18, null, null);
        return mWorkflowRepository.action(18, body);
    }

    public Observable<WorkFlowProcessOutData> getAppProcessList(String appId, String type) {
        return mWorkflowRepository.getAppProcessList(appId, type);
    }

    /**
     * Builds a StartProcessByPbcRequest from a button. Each non-null input becomes a control, and
     * its value is the parts of values joined in order. Each part is resolved from its cid against
     * the supplied code result, the current user, the current time, the selected departments, or
     * its static value.
     */
    public Observable<Boolean> startProcessByPbc(ComponentButton.ButtonListBean listBean, String
            codeResult, String appId, CurUser mCurUser, ArrayList<SelectDepartment> mSelectDepartments, String pushUniqueId) {

        StartProcessByPbcRequest processByPbcRequest = new StartProcessByPbcRequest();
        processByPbcRequest.triggerId = listBean.btnId;
        processByPbcRequest.title = listBean.name;
        processByPbcRequest.processId = listBean.processId;
        processByPbcRequest.appId = appId;
        processByPbcRequest.controls = new ArrayList<>();
        Gson gson = new Gson();

        // listBean.config is assumed non-null, but a missing inputs list just sends an empty
        // control list.
        if (listBean.config.inputs != null) {
            for (ComponentButtonProcessInputs inputs : listBean.config.inputs) {
                if (inputs != null) {
                    WorksheetTemplateControl control = new WorksheetTemplateControl();
                    control.mControlId = inputs.mControlId;
                    control.mControlName = inputs.mControlName;
                    control.mDesc = inputs.mDesc;
                    control.mDot = inputs.mDot;
                    control.mEnumDefault = inputs.mEnumDefault;
                    control.mEnumDefault2 = inputs.mEnumDefault2;
                    control.mOptions = inputs.mOptions;
                    control.mRequired = inputs.mRequired;
                    control.mSourceControlType = inputs.mSourceControlType;
                    control.mType = inputs.mType;

                    if (inputs.values != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (ComponentButtonProcessInputValue value : inputs.values) {
                            String stringValue = "";
                            // cid is compared with equals on itself, so every value is expected to
                            // have a non-null cid.
                            if (value.cid.equals("codeResult")) {
                                stringValue = codeResult;
                            } else if (value.cid.equals("triggerUser")) {
                                // A control of type 26 gets the user's contact id as a JSON array,
                                // for example ["u1"]. Any other type gets the user's full name as
                                // plain text.
                                if (inputs.mType == 26) {
                                    List<String> accounts = new ArrayList<>();
                                    accounts.add(mCurUser.contactId);
                                    stringValue = gson.toJson(accounts);
                                } else {
                                    stringValue = mCurUser.fullName;
                                }

                            } else if (value.cid.equals("triggerTime")) {
                                // The time part is the moment the request is built, formatted to
                                // seconds.
                                stringValue = DateUtil.getStr(new Date(), "yyyy-MM-dd HH:mm:ss");
                            } else if (value.cid.equals("triggerDepartment")) {
                                ArrayList<String> departmentList = new ArrayList<>();

                                // For type 27 the department ids are sent as a JSON array. For
                                // other types the names are sent instead, but only of departments
                                // that have a non-empty id.
                                if (inputs.mType == 27) {
                                    // With no selected departments the part stays "" and adds
                                    // nothing to the value.
                                    if (mSelectDepartments != null && mSelectDepartments.size() > 0) {
                                        for (SelectDepartment department : mSelectDepartments) {
                                            if (!TextUtils.isEmpty(department.departmentId)) {
                                                departmentList.add(department.departmentId);
                                            }

                                        }
                                        stringValue = gson.toJson(departmentList);
                                    }
                                } else {
                                    if (mSelectDepartments != null && mSelectDepartments.size() > 0) {
                                        for (SelectDepartment department : mSelectDepartments) {
                                            if (!TextUtils.isEmpty(department.departmentId)) {
                                                departmentList.add(department.departmentName);
                                            }

                                        }
                                        stringValue = gson.toJson(departmentList);
                                    }
                                }
                            } else {
                                stringValue = value.staticValue;
                            }
                            // A part without a value adds nothing, not the text "null".
                            if (stringValue != null) {
                                stringBuilder.append(stringValue);
                            }
                        }
                        // For example, parts "No." and a code result of "42" give "No.42". When
                        // values is null, the control's value is left unset.
                        control.value = stringBuilder.toString();
                    }
                    processByPbcRequest.controls.add(control);
                }
            }
        }
        // The push id is added after the controls and goes into the same JSON body.
        processByPbcRequest.mPushUniqueId = pushUniqueId;
        String json = new Gson().toJson(processByPbcRequest);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; " + "charset=utf-8"), json);
        L.d("执行参数:" + json);
        return mWorkflowRepository.startProcessByPbc(requestBody);
    }

    public Observable<Boolean> stopInstance(String instanceId) {
        return mWorkflowRepository.stopInstance(instanceId);
    }

    /**
     * Action 15 carries only the ids, with operationType also set to 15.
     */
    public Observable<Boolean> jumpCurrentFlow(String instanceId, String workItemId) {
        RequestBody body = generateBody(instanceId, workItemId, null, false, null, null, null, null, 15, null, null);
        return mWorkflowRepository.action(15, body);
    }

    /**
     * Joins the contact ids with commas to form the forward account field. For example, [A, B, C]
     * gives "A,B,C", and a null list sends "".
     */
    public Observable<Boolean> changeFlowNodeAccount(String instanceId, String workItemId, ArrayList<Contact> mSelectUsers) {
        StringBuilder acceptUserAccountId = new StringBuilder();
        if (mSelectUsers != null) {
            for (Contact contact : mSelectUsers) {
                int position = mSelectUsers.indexOf(contact);
                acceptUserAccountId.append(contact.contactId);
                // No comma follows the last contact, so the joined string never ends with a
                // separator.
                if (position < mSelectUsers.size() - 1) {
                    acceptUserAccountId.append(",");
                }
            }
        }
        RequestBody body = generateBody(instanceId, workItemId, acceptUserAccountId.toString(), false, null, null, null, null, 14, null, null);
        return mWorkflowRepository.action(14, body);
    }

    /**
     * Action 13 keeps the form data, opinion and logId, and also writes 13 into operationType.
     */
    public Observable<Boolean> stageSave(String instanceId, String workItemId, String formData, String opinion, String logId) {
        RequestBody body = generateBody(instanceId, workItemId, null, false, formData, opinion, null, null, 13, logId, null);
        return mWorkflowRepository.action(13, body);
    }

    /**
     * batch and getToDoListFilter forward the caller's prepared body as it is, with no reshaping.
     */
    public Observable<Boolean> batch(RequestBody requestBody) {
        return mWorkflowRepository.batch(requestBody);
    }

    public Observable<List<WorkFlowToDoFilterAppProcess>> getToDoListFilter(RequestBody requestBody) {
        return mWorkflowRepository.getToDoListFilter(requestBody);
    }

}
