/*
 * Exercises WorkflowViewData, built by ViewDataModule from the application component's workflow
 * repository, against a StandInServer seeded from the DATA JSON. The server's URL goes into the
 * lorbedor.api.url system property before the view data is built and is cleared after each test.
 * Results are read through blocking subscriptions with a five-second timeout. The tests then look
 * into mServer.mData to see what the server stored or recorded, which is what the flow() and
 * sent() helpers do.
 */
package com.lorbedor.domain.viewdata.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbedor.app.LorbedorApplication;
import com.lorbedor.data.model.local.Contact;
import com.lorbedor.data.model.local.CurUser;
import com.lorbedor.data.model.local.SelectDepartment;
import com.lorbedor.data.model.net.apk.WorkFlowToDoFilterAppProcess;
import com.lorbedor.data.model.net.login.AuthEntity;
import com.lorbedor.data.model.net.workflow.NewWorkflowDetailInfoEntity;
import com.lorbedor.data.model.net.workflow.WorkFlowUnreadCount;
import com.lorbedor.data.model.net.workflow.WorkItemEntity;
import com.lorbedor.data.model.net.workflow.WorkflowFlowNodeEntity;
import com.lorbedor.data.model.net.workflow.WorkflowTodoEntity;
import com.lorbedor.data.model.net.workflow.submit.WorkFlowSignature;
import com.lorbedor.data.model.net.worksheet.ComponentButton;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.domain.common.di.module.ViewDataModule;
import com.lorbedor.server.StandInServer;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * WorkflowViewData from the app's graph against the server stand-in, on data built here.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkflowViewDataTest {

    /**
     * i1 and i2 are waiting (status 1) and unread. i1 has an empty title, so the to-do list fills
     * it from the default title; i3 has status 2 and is the record returned when the history flag
     * is true. Later tests show type 4 counted as approval and type 5 as copy.
     */
    private static final String DATA = "{'workflows':["
            + "{'id':'i1','workId':'w1','title':'','type':4,'status':1,'unread':true,'appId':'a1','processId':'p1','processName':'Leave'},"
            + "{'id':'i2','workId':'w2','title':'Trip','type':5,'status':1,'unread':true,'appId':'a1','processId':'p2','processName':'Notice'},"
            + "{'id':'i3','workId':'w3','title':'Old','type':4,'status':2,'appId':'a2','processId':'p3','processName':'Buy'}],"
            + "'processes':[{'appId':'a1','processId':'p1','processName':'Leave'}]}";

    private StandInServer mServer;
    private WorkflowViewData mViewData;

    @Before
    public void setUp() throws IOException {
        // The seed is parsed again for each test, so changes one test makes to mData do not carry
        // into the next.
        mServer = new StandInServer(json(DATA).getAsJsonObject(), 0);
        // Points the app's API at this server before the view data is built; tearDown clears it
        // again.
        System.setProperty("lorbedor.api.url", mServer.url());
        LorbedorApplication app = (LorbedorApplication) RuntimeEnvironment.getApplication();
        mViewData = new ViewDataModule().provideWorkflowViewData(app.getApplicationComponent().workflowRepository());
    }

    @After
    public void tearDown() {
        mServer.stop();
        System.clearProperty("lorbedor.api.url");
    }

    /**
     * Lets JSON be written with single quotes by turning every one into a double quote, so these
     * texts cannot hold a literal single quote.
     */
    private static JsonElement json(String text) {
        return JsonParser.parseString(text.replace('\'', '"'));
    }

    private static RequestBody body(String text) {
        return RequestBody.create(MediaType.parse("application/json"), text.replace('\'', '"'));
    }

    /**
     * Blocks for the single value the observable emits; it fails after five seconds, or if there
     * are zero or several values.
     */
    private static <T> T get(Observable<T> observable) {
        return observable.timeout(5, TimeUnit.SECONDS).toBlocking().single();
    }

    /**
     * Appends a record to the server's live data, so the next request already sees it.
     */
    private void add(String flow) {
        StandInServer.section(mServer.mData, "workflows").add(json(flow));
    }

    /**
     * Finds a record by id in the server's workflows array and throws AssertionError carrying the
     * id when none matches.
     */
    private JsonObject flow(String id) {
        for (JsonElement flow : mServer.mData.getAsJsonArray("workflows")) {
            if (flow.getAsJsonObject().get("id").getAsString().equals(id)) {
                return flow.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    @Test
    public void todoListFillsEmptyTitlesAndCountsPending() {
        // i1's empty title is filled with the given default; page 2 with size 1 holds the second
        // waiting item, and the true flag returns i3, the record with status 2.
        ArrayList<WorkflowTodoEntity> todo = get(mViewData.getTodoList("Leave form", false, 1, 10));
        assertEquals("Leave form", todo.get(0).mTitle);
        assertEquals("Trip", todo.get(1).mTitle);
        assertEquals(2, todo.size());
        assertEquals("Trip", get(mViewData.getTodoList("x", false, 2, 1)).get(0).mTitle);
        assertEquals("Old", get(mViewData.getTodoList("x", true, 1, 10)).get(0).mTitle);
        assertEquals(2, (int) get(mViewData.getPendingCount()));
        WorkFlowUnreadCount count = get(mViewData.getWorkFlowNewToDoCount());
        // The order is fill, approve, copy: i1 (type 4) counts as approve, i2 (type 5) as copy,
        // and nothing counts as fill.
        assertEquals(Arrays.asList(0, 1, 1), Arrays.asList(count.fillCount, count.approveCount, count.copyCount));
    }

    @Test
    public void detailMarksTheCurrentNodeSortsFilesAndAppliesTheFillNodeForm() {
        // d1 has w2 as its current work and nodeType 3 on its current item. The w2 work carries
        // files of four attachment types. The top-level flow node gives the controls c1 to c4 the
        // properties 1 to 4.
        add("{'id':'d1','workId':'w2','currentWork':{'workId':'w2'},'currentWorkItem':{'nodeType':3},"
                + "'works':[{'workId':'w1'},"
                + "{'workId':'w2','app':{'name':'HR'},'countersign':true,'countersignType':3,'condition':'c',"
                + "'flowNode':{'triggerId':'12','formProperties':[{'id':'f1','property':3},{'id':'f2','property':2},{'id':'f3','property':3}]},"
                + "'workItems':[{'files':[{'attachmentType':1,'ext':'a.png'},{'attachmentType':2,'ext':'b.mp4'},"
                + "{'attachmentType':2,'ext':'c.pdf'},{'attachmentType':3,'ext':'d.txt'}]}]}],"
                + "'flowNode':{'formProperties':[{'id':'c1','property':1},{'id':'c2','property':2},{'id':'c3','property':3},{'id':'c4','property':4}]},"
                + "'template':{'controls':[{'controlId':'c1','type':2},{'controlId':'c2','type':2,'attribute':1,'controlName':'Name'},"
                + "{'controlId':'c3','type':2,'attribute':1},{'controlId':'c4','type':2}]}}");
        // Only the second work, w2, is flagged as current, matching both the passed workId and
        // currentWork.
        NewWorkflowDetailInfoEntity detail = get(mViewData.getDetailInfo("d1", "w2", "Leave form"));
        assertFalse(detail.mWorks.get(0).mIsCurrentNode);
        assertTrue(detail.mWorks.get(1).mIsCurrentNode);
        WorkItemEntity item = detail.mWorks.get(1).mWorkItems.get(0);
        // The work's properties are 3, 2 and 3, and the expected input count is 2; the string
        // triggerId "12" arrives as the int 12.
        assertEquals(2, item.mCanInputFiledCount);
        assertEquals(12, item.mTriggerType);
        assertEquals("HR", item.mAppName);
        assertTrue(item.mCountersign);
        assertEquals(3, item.mCountersignType);
        assertEquals("c", item.condition);
        // a.png and b.mp4 go to the image list, c.pdf alone goes to the file list and d.txt to
        // neither; since b.mp4 and c.pdf share attachmentType 2, the split depends on more than
        // the type.
        assertEquals("a.png", item.mImageAnnexs.get(0).ext);
        assertEquals("b.mp4", item.mImageAnnexs.get(1).ext);
        assertEquals(2, item.mImageAnnexs.size());
        assertEquals("c.pdf", item.mFileAnnexs.get(0).ext);
        assertEquals(1, item.mFileAnnexs.size());

        // For the fill node, c2, the first control with attribute 1, becomes a type 101 title
        // control. It keeps its original type in mOrginType, takes the passed title as its value
        // and moves to the front, while the list still holds 4 controls.
        List<WorksheetTemplateControl> controls = detail.mTemplateEntity.mControls;
        WorksheetTemplateControl title = controls.get(0);
        assertEquals(101, title.mType);
        assertEquals(2, title.mOrginType);
        assertEquals(4, controls.size());
        assertEquals("c2", title.mControlId);
        assertEquals("Name", title.mControlName);
        assertEquals("Leave form", title.value);
        assertEquals("c3", controls.get(2).mControlId);
        // The fill node's properties: 1 read only, 2 editable, 3 required, 4 disabled.
        assertFalse(controls.get(1).mCanEditable);
        assertTrue(title.mCanEditable);
        // The title control gets the colour #2196F3 and, having property 2, is editable but not
        // required.
        assertEquals(Color.parseColor("#2196F3"), title.mTitleColor);
        assertFalse(title.mRequired);
        assertTrue(controls.get(2).mRequired);
        assertTrue(controls.get(3).mDisable);
        assertFalse(controls.get(3).mCanEditable);
        assertEquals(2, detail.mFlowNode.mInputFiledCount);
    }

    @Test
    public void detailV2MarksTheLastNodeAndAddsACopyNodesSendContent() {
        // d2 has no current-work fields, so V2 marks the last work as current; its type 5 flow
        // node adds a read-only control of type 102 holding the sendContent "FYI".
        add("{'id':'d2','workId':'w9','works':[{'workId':'a'},{'workId':'b'}],'flowNode':{'type':5,'sendContent':'FYI'}}");
        NewWorkflowDetailInfoEntity detail = get(mViewData.getDetailInfoV2("d2", "w9", "T"));
        assertFalse(detail.mWorks.get(0).mIsCurrentNode);
        assertTrue(detail.mWorks.get(1).mIsCurrentNode);
        WorksheetTemplateControl send = detail.mTemplateEntity.mControls.get(0);
        assertEquals(102, send.mType);
        assertEquals("FYI", send.value);
        assertFalse(send.mCanEditable);

        // a fill node whose detail carries no flow node keeps its form
        add("{'id':'d3','workId':'w3','currentWorkItem':{'nodeType':3},'template':{'controls':[{'controlId':'c1','type':2}]}}");
        assertEquals("c1", get(mViewData.getDetailInfoV2("d3", "w3", "T")).mTemplateEntity.mControls.get(0).mControlId);
    }

    @Test
    public void actionsSendTheirBodyToTheirCodeAndTheStandInAppliesThem() {
        // Twelve waiting type-4 records, a0 to a11, one for each action call, so every call's body
        // is recorded on its own record.
        for (int i = 0; i < 12; i++) {
            add("{'id':'a" + i + "','workId':'w','type':4,'status':1}");
        }
        WorkFlowSignature signature = new WorkFlowSignature();
        signature.key = "k";
        WorkflowFlowNodeEntity node = new WorkflowFlowNodeEntity();
        node.mId = "n9";
        Contact a = new Contact();
        a.contactId = "u1";
        Contact b = new Contact();
        b.contactId = "u2";
        // Listed in the same order as the codes below, so call i is checked against codes[i] and
        // against record "a" + i.
        List<Observable<Boolean>> calls = Arrays.asList(
                mViewData.pass("a0", "w", "[1]", "ok", signature, "log", Arrays.asList(signature)),
                mViewData.transfer("a1", "w", "u2", "t"),
                mViewData.sign("a2", "w", "u3", true, null, "s", null, null),
                mViewData.forward("a3", "w", "u4", "f"),
                mViewData.vote("a4", "w", "no", node, null, null, null),
                mViewData.submitFiled("a5", "w", "[2]", "log"),
                mViewData.revote("a6", "w"),
                mViewData.stageSave("a7", "w", "[3]", "later", null),
                mViewData.changeFlowNodeAccount("a8", "w", new ArrayList<>(Arrays.asList(a, b))),
                mViewData.jumpCurrentFlow("a9", "w"),
                mViewData.addHuiQianSign("a10", "w", "u5", "h"),
                mViewData.urge("a11", "w"));
        // Expected action code per call in order: pass 0, transfer 1, sign 2, forward 4, vote 5,
        // submitFiled 6, revote 7, stageSave 13, changeFlowNodeAccount 14, jumpCurrentFlow 15,
        // addHuiQianSign 16, urge 18.
        int[] codes = {0, 1, 2, 4, 5, 6, 7, 13, 14, 15, 16, 18};
        for (int i = 0; i < codes.length; i++) {
            assertTrue(get(calls.get(i)));
            JsonObject sent = sent("a" + i);
            assertEquals(codes[i], sent.get("action").getAsInt());
            assertEquals("w", sent.get("workId").getAsString());
            // Only the vote call, given node n9, sends a non-empty backNodeId.
            assertEquals(i == 4 ? "n9" : "", sent.get("backNodeId").getAsString());
            // The operation code goes in the body only where the call gives a non-zero one.
            assertEquals(codes[i] >= 13 || codes[i] == 16, sent.has("operationType"));
        }
        // The full pass body holds the signature object and also the same signature list
        // serialised as a JSON string in selectFiles, along with the form data and log id as
        // strings and before set to false.
        JsonObject pass = json("{'id':'a0','workId':'w','opinion':'ok','before':false,'signature':{'key':'k'},"
                + "'formData':'[1]','backNodeId':'','logId':'log','action':0}").getAsJsonObject();
        pass.addProperty("selectFiles", "[{\"key\":\"k\"}]");
        assertEquals(pass, sent("a0"));
        // Transfer sends an empty form array "[]", the target account as forwardAccountId and no
        // log id.
        assertEquals(json("{'id':'a1','workId':'w','forwardAccountId':'u2','opinion':'t','before':false,"
                + "'formData':'[]','backNodeId':'','action':1}"), sent("a1"));
        // sign's true argument is sent as before: true.
        assertTrue(sent("a2").get("before").getAsBoolean());
        // The two contacts are joined in order with a comma into forwardAccountId.
        assertEquals("u1,u2", sent("a8").get("forwardAccountId").getAsString());
        assertEquals(14, sent("a8").get("operationType").getAsInt());
        // Stage save stores its form data on the record itself, not only in the recorded action.
        assertEquals("[3]", flow("a7").get("formData").getAsString());
        // Revote, stage save and urge leave their to-dos waiting, with i1 and i2.
        assertEquals(5, (int) get(mViewData.getPendingCount()));
    }

    @Test
    public void listsFilterAndV2PutsTheCurrentUserFirst() {
        // Saves u1 as the logged-in user in the local database; V2 is expected to put that user's
        // approval entry first.
        DatabaseWrapper db = FlowManager.getWritableDatabase();
        AuthEntity auth = new AuthEntity();
        auth.curUserId = "u1";
        auth.save(db);
        new CurUser("u1", "Ann").save(db);
        // Replaces the seeded workflows. e1 lists u2 and then u1 in currentWorkItems, and e2 nests
        // u3 and then u1 under currents. e3 to e5 are type-4 records over two processes, and e4
        // has no processName.
        mServer.mData.add("workflows", json("[{'id':'e1','status':1,'type':3,'currentWorkItems':[{'operationType':4,'workItemAccount':{'contactId':'u2'}},"
                + "{'operationType':3,'workItemAccount':{'contactId':'u1'}}]},"
                + "{'id':'e2','status':1,'type':3,'currents':[{'currentWorkItems':[{'workItemAccount':{'contactId':'u3'}},{'workItemAccount':{'contactId':'u1'}}]}]},"
                + "{'id':'e3','status':1,'type':4,'processId':'p1','processName':'Leave'},{'id':'e4','status':1,'type':4,'processId':'p1'},"
                + "{'id':'e5','status':1,'type':4,'processId':'p2','processName':'Buy','appId':'a2'}]"));

        ArrayList<NewWorkflowDetailInfoEntity> list = get(mViewData.getNewToDoListV2(body("{'type':3}")));
        NewWorkflowDetailInfoEntity e1 = list.get(0);
        // u1 is moved ahead of u2 and keeps its operation type 3.
        assertEquals("u1", e1.mApprovalUserList.get(0).mContact.contactId);
        assertEquals(3, e1.mApprovalUserList.get(0).mOperationType);
        assertEquals("u2", e1.mApprovalUserList.get(1).mContact.contactId);
        // A record without a currents list gets itself as its only current.
        assertSame(e1, e1.mCurrents.get(0));
        NewWorkflowDetailInfoEntity sub = list.get(1).mCurrents.get(0);
        assertEquals("u1", sub.mApprovalUserList.get(0).mContact.contactId);
        assertEquals("u3", sub.mApprovalUserList.get(1).mContact.contactId);
        assertEquals(1, list.get(1).mCurrents.size());

        // Type 4 matches three records, so page 2 with size 2 holds one.
        assertEquals(1, get(mViewData.getNewToDoList(body("{'type':4,'pageIndex':2,'pageSize':2}"))).size());
        // Grouped by process: p1 counts both e3 and e4 although only e3 names it, and p2 comes
        // second.
        List<WorkFlowToDoFilterAppProcess> processes = get(mViewData.getToDoListFilter(body("{'type':4}")));
        assertEquals("Leave", processes.get(0).processName);
        assertEquals(2, processes.get(0).count);
        assertEquals("Buy", processes.get(1).processName);
        assertEquals(2, processes.size());
        assertEquals("Buy", get(mViewData.getAppProcessList("a2", "4")).processList.get(0).processName);
    }

    @Test
    public void processesStartStopAndBatch() {
        // The started processes appear in the history list after i3, at indexes 1 and 2; the
        // button-started one is the fifth record in the server data.
        assertTrue(get(mViewData.startProcess(body("{'processId':'p1','title':'New leave'}"))));
        // Each input maps a control to value sources: static "A-" plus the code result for c1, the
        // trigger user for type 26 and for a text control, the trigger department for type 27 and
        // for a text control, the trigger time for c6, and no source for c7.
        ComponentButton.ButtonListBean button = new Gson().fromJson(json("{'btnId':'b1','name':'Go','processId':'p1','config':{'inputs':["
                + "{'controlId':'c1','type':2,'values':[{'cid':'s','staticValue':'A-'},{'cid':'codeResult'}]},"
                + "{'controlId':'c2','type':26,'values':[{'cid':'triggerUser'}]},{'controlId':'c3','type':2,'values':[{'cid':'triggerUser'}]},"
                + "{'controlId':'c4','type':27,'values':[{'cid':'triggerDepartment'}]},{'controlId':'c5','type':2,'values':[{'cid':'triggerDepartment'}]},"
                + "{'controlId':'c6','type':2,'values':[{'cid':'triggerTime'}]},{'controlId':'c7','type':2}]}}"), ComponentButton.ButtonListBean.class);
        // The department with an empty id is expected to be left out of both the id list and the
        // name list.
        ArrayList<SelectDepartment> departments = new ArrayList<>(Arrays.asList(department("d1", "Sales"), department("", "None")));
        assertTrue(get(mViewData.startProcessByPbc(button, "X1", "a1", new CurUser("u1", "Ann"), departments, "push")));
        ArrayList<WorkflowTodoEntity> history = get(mViewData.getTodoList("", true, 1, 10));
        assertEquals("New leave", history.get(1).mTitle);
        assertEquals("Go", history.get(2).mTitle);
        JsonObject request = mServer.mData.getAsJsonArray("workflows").get(4).getAsJsonObject().getAsJsonObject("request");
        assertEquals("b1", request.get("triggerId").getAsString());
        assertEquals("push", request.get("pushUniqueId").getAsString());
        JsonArray controls = request.getAsJsonArray("controls");
        // Expected values: "A-" plus the code X1, the user id as a JSON array, the user's name,
        // the department ids and the department names; c6 must then hold a yyyy-MM-dd HH:mm:ss
        // time, and c7 has no value key.
        String[] values = {"A-X1", "[\"u1\"]", "Ann", "[\"d1\"]", "[\"Sales\"]"};
        for (int i = 0; i < values.length; i++) {
            assertEquals(values[i], controls.get(i).getAsJsonObject().get("value").getAsString());
        }
        assertTrue(controls.get(5).getAsJsonObject().get("value").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertFalse(controls.get(6).getAsJsonObject().has("value"));

        // Reading i2 clears the copy count and leaves one item waiting; batch action 0 on i1
        // leaves none, and stopping i3 sets its status to 3.
        assertTrue(get(mViewData.batchRead(body("{'selects':[{'id':'i2','workId':'w2'}]}"))));
        assertEquals(0, get(mViewData.getWorkFlowNewToDoCount()).copyCount);
        assertEquals(1, (int) get(mViewData.getPendingCount()));
        assertTrue(get(mViewData.batch(body("{'action':0,'selects':[{'id':'i1','workId':'w1'}]}"))));
        assertEquals(0, (int) get(mViewData.getPendingCount()));
        assertTrue(get(mViewData.stopInstance("i3")));
        assertEquals(3, flow("i3").get("status").getAsInt());
    }

    @Test
    public void failuresReachOnError() {
        // An unknown id fails as HTTP 404, and passing a record that is no longer waiting fails as
        // 409, both reaching onError as HttpException.
        assertEquals(404, ((HttpException) error(mViewData.stopInstance("nope"))).code());
        // i3 is no longer waiting on the user.
        assertEquals(409, ((HttpException) error(mViewData.pass("i3", "w3", null, null, null, null, null))).code());
        // With the server stopped the request cannot connect and reaches onError as an
        // IOException.
        mServer.stop();
        assertTrue(error(mViewData.getPendingCount()) instanceof IOException);
    }

    /**
     * Subscribes, waits up to five seconds, requires that nothing was emitted and returns the
     * first error; if the call neither emits nor fails in time, get(0) throws.
     */
    private static Throwable error(Observable<?> observable) {
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        subscriber.awaitTerminalEvent(5, TimeUnit.SECONDS);
        subscriber.assertNoValues();
        return subscriber.getOnErrorEvents().get(0);
    }

    private static SelectDepartment department(String id, String name) {
        SelectDepartment department = new SelectDepartment();
        department.departmentId = id;
        department.departmentName = name;
        return department;
    }

    /**
     * Returns the first action the server recorded on that record.
     */
    private JsonObject sent(String id) {
        return flow(id).getAsJsonArray("actions").get(0).getAsJsonObject();
    }
}
