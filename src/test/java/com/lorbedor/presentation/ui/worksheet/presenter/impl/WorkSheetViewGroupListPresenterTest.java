/*
 * Robolectric tests for WorkSheetViewGroupListPresenter, built from the application's own
 * dependency graph and pointed at a StandInServer that serves two worksheets: a department sheet
 * and 25 records linked to it. setUp starts the server, routes the API URL to it, makes the RxJava
 * IO scheduler run on the test thread, sets the current user and attaches a Screen view that logs
 * each callback as a short string. calls() drains the main looper and hands back and clears that
 * log, so each assertion sees only what the previous request produced. The tests cover relevance
 * rows in each nav show mode, first-level grade rows, nav group counts and the entries rebuilt
 * from them, and paged record loading with failures.
 */
package com.lorbedor.presentation.ui.worksheet.presenter.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbedor.app.LorbedorApplication;
import com.lorbedor.data.model.local.CurUser;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.WorkSheetNavGroupCount;
import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateEntity;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetNavGroupShowName;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetViewNavGroup;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterAdvanceSetting;
import com.lorbedor.domain.common.di.module.ViewDataModule;
import com.lorbedor.presentation.common.di.componet.ApplicationComponent;
import com.lorbedor.presentation.ui.worksheet.view.IWorkSheetViewGroupListView;
import com.lorbedor.presentation.util.worksheet.WorkSheetControlUtils;
import com.lorbedor.server.StandInServer;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * The view group presenter from the app's graph against the server stand-in, on a view handed in
 * that notes what it receives.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkSheetViewGroupListPresenterTest {

    /**
     * The record template: a title control and a type-29 control whose dataSource is the
     * department sheet ws2.
     */
    private static final String TEMPLATE = "{'controls':[{'controlId':'title','type':2,'attribute':1},{'controlId':'dept','type':29,'dataSource':'ws2'}]}";
    /**
     * ws2 has three rows: r2 has an empty name (rendered "Unnamed"), and r3 has parent r1, so only
     * r1 and r2 are first level under view v2.
     */
    private static final String DEPTS = "{'worksheetId':'ws2','name':'Departments','entityName':'Department',"
            + "'template':{'controls':[{'controlId':'name','type':2,'attribute':1},{'controlId':'parent','type':29,'dataSource':'ws2','sourceControlId':'kids'}]},"
            + "'views':[{'viewId':'v2','viewControl':'parent'}],"
            + "'rows':[{'rowId':'r1','name':'Sales'},{'rowId':'r2','name':'','owner':['u1']},{'rowId':'r3','name':'East','parent':['r1'],'owner':['u1']}]}";

    private StandInServer mServer;
    private JsonObject mData;
    private WorkSheetViewGroupListPresenter<Screen> mPresenter;
    private final Screen mScreen = new Screen();
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws IOException {
        StringBuilder rows = new StringBuilder();
        // Rows a1..a25 with titles T01..T25; dept is r1 when i % 3 == 1 (9 rows), r2 when i % 3 ==
        // 2 (8 rows) and empty when divisible by 3 (8 rows), matching the counts asserted later.
        for (int i = 1; i <= 25; i++) {
            rows.append(i > 1 ? "," : "").append(String.format("{'rowId':'a%d','title':'T%02d','dept':%s}", i, i, i % 3 == 0 ? "[]" : "['r" + i % 3 + "']"));
        }
        mData = json("{'worksheets':[" + DEPTS + ",{'worksheetId':'ws1','name':'Records','entityName':'Record','template':" + TEMPLATE
                + ",'views':[{'viewId':'v1','navGroup':[{'controlId':'dept'}]}],'rows':[" + rows + "]}]}");
        // Started on port 0; the port in use is read back from url() when the server is restarted.
        mServer = new StandInServer(mData, 0);
        // Points the API URL property at this server; tearDown clears it.
        System.setProperty("lorbedor.api.url", mServer.url());
        // The requests run on the test thread; results still reach the view through the main looper.
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.immediate();
            }
        });
        ApplicationComponent graph = ((LorbedorApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
        // User u1 owns r2 and r3, which is what the mode 3 "user-self" filter selects.
        graph.globalEntity().setUser(new CurUser("u1", "Ann"));
        // The presenter uses the view data the module provides, fed from the graph's repositories
        // and data sources.
        mPresenter = new WorkSheetViewGroupListPresenter<>(new ViewDataModule().provideWorksheetViewData(graph.worksheetRepository(),
                graph.discussionRepository(), graph.globalEntity(), graph.previewAppDataSource(), graph.langinfoDataSource()));
        mPresenter.attachView(mScreen);
    }

    @After
    public void tearDown() {
        mServer.stop();
        RxJavaHooks.reset();
        System.clearProperty("lorbedor.api.url");
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text.replace('\'', '"')).getAsJsonObject();
    }

    private List<String> calls() {
        // Results are delivered through the main looper, so it is idled before the log is copied.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> calls = new ArrayList<>(mScreen.mCalls);
        mScreen.mCalls.clear();
        return calls;
    }

    /**
     * Marks the app as running against a private server of the given version; versions below 4.2.0
     * change how nav entries and mode 1 rows behave.
     */
    private void privateServer(String version) {
        mContext.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
                .putString("oem_type", "private").putString("private_server_version", version).commit();
    }

    /**
     * Every view built here has shownullitem "1"; only the nav show mode and its filters vary.
     */
    private static WorkSheetView view(String viewId, String navShow, String navFilters) {
        WorkSheetView view = new WorkSheetView(viewId);
        view.advancedSetting = new WorkSheetFilterAdvanceSetting();
        view.advancedSetting.navshow = navShow;
        view.advancedSetting.navfilters = navFilters;
        view.advancedSetting.shownullitem = "1";
        return view;
    }

    private static WorksheetTemplateControl dept() {
        // The dept control, the second entry of TEMPLATE's controls.
        return new Gson().fromJson(json(TEMPLATE).getAsJsonArray("controls").get(1), WorksheetTemplateControl.class);
    }

    /**
     * Only the load-more flag, search key and nav item filter vary between record requests.
     */
    private void records(boolean loadMore, String searchKey, String navItem) {
        mPresenter.getWorkSheetRecordHistory("ws1", null, 0, 1, "", "", false, loadMore, 0, "p", "v1", null, view("v1", "", null),
                new Gson().fromJson(json(TEMPLATE), WorksheetTemplateEntity.class), searchKey, null, false, false, navItem);
    }

    @Test
    public void relevanceRowsInEachNavShowModeWithFormattedTitlesAndPages() {
        WorksheetTemplateControl dept = dept();
        mPresenter.getRelevanceRowList(dept, "ws1", "p", false, "", null);
        // All three departments on page 1, the empty name formatted as "Unnamed".
        assertEquals(Arrays.asList("rows [Sales, Unnamed, East] 1"), calls());
        mPresenter.getRelevanceRowList(dept, "ws1", "p", true, "", null);
        // Loading more asks page 2, which is empty since all three rows came on page 1.
        assertEquals(Arrays.asList("rows [] 2"), calls());
        mPresenter.getRelevanceRowList(dept, "ws1", "p", false, "ea", null);
        // Keyword "ea" keeps only East.
        assertEquals(Arrays.asList("rows [East] 1"), calls());

        // Mode 2 returns only the appointed ids r3 and r1, in sheet order, and stays on page 1
        // even with load-more set.
        String appointed = new Gson().toJson(Arrays.asList("{\"id\":\"r3\"}", "{\"id\":\"r1\"}"));
        mPresenter.getRelevanceRowList(dept, "ws1", "p", true, "", view("v1", "2", appointed));
        assertEquals(Arrays.asList("rows [Sales, East] 1"), calls());
        // Mode 3 sends the view's filters, the current user put in for the dynamic id.
        mPresenter.getRelevanceRowList(dept, "ws1", "p", false, "", view("v1", "3", "[{\"controlId\":\"owner\",\"values\":[\"user-self\"]}]"));
        // Only r2 and r3, the rows owned by u1.
        assertEquals(Arrays.asList("rows [Unnamed, East] 1"), calls());
        mPresenter.getRelevanceRowList(dept, "ws1", "p", false, "", view("v1", "1", null));
        // Mode 1 against the default server gives no rows; on the 4.1.9 private server below it
        // gives all three.
        assertEquals(Arrays.asList("rows [] 1"), calls());
        privateServer("4.1.9");
        mPresenter.getRelevanceRowList(dept, "ws1", "p", false, "", view("v1", "1", null));
        assertEquals(Arrays.asList("rows [Sales, Unnamed, East] 1"), calls());

        WorksheetTemplateControl stage = new Gson().fromJson(json("{'type':11,'options':[{'key':'k1','value':'Open'},{'key':'k2','value':'Done'}]}"), WorksheetTemplateControl.class);
        stage.value = "[\"k2\",\"k1\"]";
        // Option keys k2, k1 are rendered in the control's option order, not the value's order.
        assertEquals("Open, Done", WorkSheetControlUtils.formatControlTitleValue(stage, mContext));
    }

    @Test
    public void gradeFirstLevelThroughTheNavGroupViewElseAllRowsWithoutAView() {
        WorksheetTemplateControl dept = dept();
        WorkSheetViewNavGroup navGroup = new WorkSheetViewNavGroup();
        navGroup.viewId = "v2";
        mPresenter.getRelevanceRowGradeFirstList(dept, "ws1", "p", navGroup, false, "", "");
        // Through view v2 only rows without a parent come back, so East (parent r1) is left out.
        assertEquals(Arrays.asList("rows [Sales, Unnamed] 1"), calls());

        navGroup.viewId = "gone";
        dept.viewId = "gone";
        // An unknown view id falls back to all rows and clears the control's viewId to "".
        mPresenter.getRelevanceRowGradeFirstList(dept, "ws1", "p", navGroup, false, "", "");
        assertEquals(Arrays.asList("rows [Sales, Unnamed, East] 1"), calls());
        assertEquals("", dept.viewId);
        // With no nav group all rows come back as well.
        mPresenter.getRelevanceRowGradeFirstList(dept, "ws1", "p", null, false, "", "");
        assertEquals(Arrays.asList("rows [Sales, Unnamed, East] 1"), calls());
    }

    @Test
    public void navGroupCountsRenderThenClickAndTheEntriesFollowThem() {
        mPresenter.getNavGroupCount("ws1", "p", null, null, "v1", null);
        // The "all" entry counts 25, and rows with an empty dept fall under an empty key;
        // rendering is followed by a click.
        assertEquals(Arrays.asList("counts [all:all=25, r1:Sales=9, r2:=8, :=8]", "click"), calls());
        ArrayList<WorkSheetNavGroupCount> counts = mScreen.mCounts;
        // An unknown worksheet gives an adapter refresh instead of counts, still followed by a
        // click.
        mPresenter.getNavGroupCount("nope", "p", "", "", "v1", null);
        assertEquals(Arrays.asList("refresh", "click"), calls());

        // On a 4.2.0+ server the entries are rebuilt from the counts, with the empty entry last.
        mScreen.mNavControl = dept();
        ArrayList<WorkSheetNavGroupShowName> names = new ArrayList<>(Arrays.asList(entry("all"), entry("r9")));
        mPresenter.checkNavShowHasValueItem(names, view("v1", "1", null), counts, false);
        // The old r9 entry is dropped; r1 and r2 come from the counts and an empty entry named
        // "Empty" with count 8 goes last.
        assertEquals("[all:null=null, r1:Sales=9, r2:=8, :Empty=8]", text(names));
        assertEquals(Arrays.asList(), calls());
        mPresenter.checkNavShowHasValueItem(names, view("v1", "1", null), null, false);
        // With no counts only "all" and the empty entry remain.
        assertEquals("[all:null=null, :Empty=null]", text(names));

        // Below 4.2.0 (or for an option control) entries without a count are pruned instead.
        privateServer("4.1.0");
        // Index 1 is r1 (Sales), so r1 now has a zero count.
        counts.get(1).mCount = "0";
        names = new ArrayList<>(Arrays.asList(entry("all"), entry("r1"), entry("r2"), entry("r9")));
        mPresenter.checkNavShowHasValueItem(names, view("v1", "1", null), counts, false);
        // r1 (zero) and r9 (no count) are pruned, r2 stays unchanged and the empty entry is added
        // with 8, followed by an adapter refresh.
        assertEquals("[all:null=null, r2:null=null, :Empty=8]", text(names));
        assertEquals(Arrays.asList("refresh"), calls());

        // Nothing changes in another mode, and a typed keyword leaves the empty entry out.
        mScreen.mKeyWords = "T";
        names = new ArrayList<>(Arrays.asList(entry("all"), entry("r9")));
        mPresenter.checkNavShowHasValueItem(names, view("v1", "2", null), counts, false);
        // In mode 2 the list is left as it was and nothing reaches the view.
        assertEquals("[all:null=null, r9:null=null]", text(names));
        assertEquals(Arrays.asList(), calls());
    }

    private static WorkSheetNavGroupShowName entry(String key) {
        WorkSheetNavGroupShowName name = new WorkSheetNavGroupShowName();
        name.mKey = key;
        return name;
    }

    private static String text(List<WorkSheetNavGroupShowName> names) {
        List<String> out = new ArrayList<>();
        for (WorkSheetNavGroupShowName name : names) {
            out.add(name.mKey + ":" + name.name + "=" + name.count);
        }
        return out.toString();
    }

    @Test
    public void recordPagesOfTwentyLoadMoreAndFailures() throws IOException {
        records(false, "", null);
        // The first page holds 20 of 25 rows starting at T01, with more to load and isRefresh
        // true.
        assertEquals(Arrays.asList("info Records", "entity Record", "more true", "load 20 T01 25 true true"), calls());
        int port = URI.create(mServer.url()).getPort();
        // Stopping the server makes the next load-more request fail.
        mServer.stop();
        records(true, "", null);
        assertEquals(Arrays.asList("loadMoreError true"), calls());
        // The failed page is asked again.
        mServer = new StandInServer(mData, port);
        records(true, "", null);
        // The retried page holds the last 5 rows, T21 to T25, with nothing more to load.
        assertEquals(Arrays.asList("load 5 T21 25 false false"), calls());
        records(true, "", null);
        // Loading past the end reports loadMoreError with false.
        assertEquals(Arrays.asList("loadMoreError false"), calls());

        records(false, "", "[{\"controlId\":\"dept\",\"values\":[\"r2\"]}]");
        // Filtering the nav item to r2 leaves its 8 rows, starting at T02, on one page.
        assertEquals(Arrays.asList("info Records", "entity Record", "more true", "load 8 T02 8 false true"), calls());
        records(false, "nothing", null);
        // A search with no match hides the more item and reports showError with a null error.
        assertEquals(Arrays.asList("info Records", "entity Record", "more false", "error none"), calls());
        mPresenter.getWorkSheetRecordHistory("nope", null, 0, 1, "", "", false, false, 0, "p", "v1", null, null, null, "", null, false, false, null);
        // An unknown worksheet sends the view to the error screen with code 4 and no entity name.
        assertEquals(Arrays.asList("into 4 null"), calls());
    }

    /**
     * Logs each view callback as a short string and returns the nav control and keyword the tests
     * set, which the presenter reads back.
     */
    private static class Screen implements IWorkSheetViewGroupListView {
        final List<String> mCalls = new ArrayList<>();
        ArrayList<WorkSheetNavGroupCount> mCounts;
        WorksheetTemplateControl mNavControl;
        String mKeyWords = "";

        private static String titles(List<WorksheetRecordListEntity> records) {
            List<String> titles = new ArrayList<>();
            for (WorksheetRecordListEntity record : records) {
                titles.add(record.mTitle);
            }
            return titles.toString();
        }

        public Context context() { return RuntimeEnvironment.getApplication(); }
        public String getKeyWords() { return mKeyWords; }
        public WorksheetTemplateControl getNavControl() { return mNavControl; }
        public void intoErrorActivity(int resultCode, String entityName) { mCalls.add("into " + resultCode + " " + entityName); }
        public void loadData(ArrayList<WorksheetRecordListEntity> records, int count, boolean hasMore, boolean isRefresh, boolean isGroupSearch) {
            mCalls.add("load " + records.size() + " " + records.get(0).mTitle + " " + count + " " + hasMore + " " + isRefresh);
        }
        public void performClick() { mCalls.add("click"); }
        public void refreshAdapter() { mCalls.add("refresh"); }
        public void renderNavGroupCount(ArrayList<WorkSheetNavGroupCount> counts) {
            // Kept so a test can feed the rendered counts back into checkNavShowHasValueItem.
            mCounts = counts;
            List<String> out = new ArrayList<>();
            for (WorkSheetNavGroupCount count : counts) {
                out.add(count.mKey + ":" + count.name + "=" + count.mCount);
            }
            mCalls.add("counts " + out);
        }
        public void setMoreItemVisible(int position, boolean visible) { mCalls.add("more " + visible); }
        public void setRelevanceDatas(ArrayList<WorksheetRecordListEntity> records, int page) { mCalls.add("rows " + titles(records) + " " + page); }
        public void setWorksheetInfo(WorkSheetDetail detail) { mCalls.add("info " + detail.mName); }
        public void showError(Throwable e) { mCalls.add("error " + (e == null ? "none" : "failed")); }
        public void showLoadMoreError(boolean isError) { mCalls.add("loadMoreError " + isError); }
        public void updateEntityName(String entityName) { mCalls.add("entity " + entityName); }
    }
}
