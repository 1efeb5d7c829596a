/*
 * Starts CollectionListActivity under Robolectric against a StandInServer that serves the mData
 * JSON, and checks the list, toolbar, drawer and started intents in both modes. setUp points the
 * API URL property at the server, runs IO work on the calling thread and subscribes the test to
 * refresh events; tearDown undoes each of these steps. Tests change mData in place between
 * refreshes, and the next request answers with the edit. The helpers share one order: start, then
 * rows to lay the list out, then click, which needs those laid-out children.
 */
package com.lorbedor.presentation.ui.worksheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbedor.R;
import com.lorbedor.data.model.local.Company;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.app.AppWorkSheet;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;
import com.lorbedor.presentation.eventbus.MDEventBus;
import com.lorbedor.presentation.ui.app.AppDetailActivity;
import com.lorbedor.presentation.ui.app.event.EventAppCollectionRefresh;
import com.lorbedor.presentation.ui.home.fragment.MyHomeAppsV2Fragment;
import com.lorbedor.presentation.ui.webview.WebViewActivity;
import com.lorbedor.server.StandInServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * The collections screen as the app starts it, against the server stand-in: job 1 the collected
 * apps (view type 12), job 2 the collected records (any other type, and the launcher).
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionListActivityTest {

    /**
     * Written with single quotes so it reads inline; setUp turns every quote into a double quote.
     * Company c1 owns two of the three apps, and the two records belong to c1 and c2, so both
     * company filtering and cross-company listing show.
     */
    private static final String DATA = "{'collectedApps':[{'appId':'a1','projectId':'c1','name':'HR','isNew':true},"
            + "{'appId':'a2','projectId':'c1','name':'Wiki'},{'appId':'a9','projectId':'c2','name':'Elsewhere'}],"
            + "'collectedRecords':[{'projectId':'c1','appId':'a1','appName':'HR','worksheetId':'ws1','viewId':'v1','rowId':'r1','title':'Desk','createTime':'2024-05-02'},"
            + "{'projectId':'c2','appId':'a2','appName':'Sales','worksheetId':'ws2','viewId':'v2','rowId':'r2','title':'Lamp order','createTime':'2024-05-03'}]}";

    private StandInServer mServer;
    private JsonObject mData;
    /**
     * Filled by onEvent, one entry for each refresh event the screen posts; the apps test reads it
     * by count.
     */
    private final List<EventAppCollectionRefresh> mEvents = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The parsed object stays in mData and is handed to the server, so later edits to mData
        // change what the server answers.
        mData = JsonParser.parseString(DATA.replace('\'', '"')).getAsJsonObject();
        mServer = new StandInServer(mData, 0);
        // Cleared in tearDown so a later test does not reach a stopped server.
        System.setProperty("lorbedor.api.url", mServer.url());
        // The requests run on the test thread; results still reach the screen through the main looper.
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.immediate();
            }
        });
        // Registered before any activity starts so the first load's event is caught.
        MDEventBus.getBus().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering first keeps this instance from collecting a later test's events; resetting
        // the hooks afterwards restores the real IO scheduler.
        MDEventBus.getBus().unregister(this);
        mServer.stop();
        RxJavaHooks.reset();
        System.clearProperty("lorbedor.api.url");
    }

    @Subscribe
    public void onEvent(EventAppCollectionRefresh event) {
        mEvents.add(event);
    }

    private static CollectionListActivity start(Intent intent) {
        // setup() takes the activity through create, start, resume and visible; idling the main
        // looper then delivers the results the requests posted during those steps.
        CollectionListActivity activity = Robolectric.buildActivity(CollectionListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * View type 12 selects the collected-apps mode; company and handedIn may each be null, as the
     * tests pass them.
     */
    private static Intent apps(Company company, ArrayList<HomeApp> handedIn) {
        return new Intent(RuntimeEnvironment.getApplication(), CollectionListActivity.class)
                .putExtra("mViewType", 12).putExtra("mCompany", company).putExtra("homeApps", handedIn);
    }

    /**
     * The list's rows, each as the texts it shows joined by "|"; none when the empty layout shows.
     */
    private static List<String> rows(CollectionListActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_collect);
        // Exactly one of the list and the empty layout must be visible, whatever the row count.
        assertEquals(list.getVisibility() != View.VISIBLE, activity.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        List<String> rows = new ArrayList<>();
        if (list.getVisibility() == View.VISIBLE) {
            // Measuring and laying out the list at a fixed 1080 by 1920 makes RecyclerView bind
            // its rows before they are read; only rows that fit that height are counted.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                // substring(1) drops the leading separator, so each row must show at least one
                // visible text or this throws; a row with the texts HR and New becomes "HR|New".
                rows.add(texts(list.getChildAt(i), new StringBuilder()).substring(1));
            }
        }
        return rows;
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        // Only the TextView's own visibility is checked; EditText and other TextView subclasses
        // are read too, in depth-first child order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append('|').append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static void refresh(CollectionListActivity activity) throws Exception {
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);
        // Set to true first so the assertFalse below proves the screen itself turned the spinner
        // off after the reload.
        refresh.setRefreshing(true);
        // SwipeRefreshLayout has no getter for its listener, so the private field is read by
        // reflection and onRefresh is called as a swipe would call it; the lookup throws
        // NoSuchFieldException if the field is renamed.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(refresh.isRefreshing());
    }

    private static Intent click(CollectionListActivity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.rv_collect);
        // Needs laid-out children, so rows must have run first; getNextStartedActivity returns and
        // consumes the next intent, or null if the tap started nothing.
        list.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    // Robolectric draws no frames, so the drawer's slide is stepped here as drawing would step it.
    private static void settleDrawer(CollectionListActivity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Twenty steps of 50 ms advance one second of looper time, and after each step
        // computeScroll moves the drawer's settle one step on.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    private static String title(CollectionListActivity activity) {
        // String.valueOf turns a missing title into "null" rather than throwing.
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    // job 1

    @Test
    public void collectedAppsLoadRefreshAndFail() throws Exception {
        Company company = new Company();
        company.companyId = "c1";
        // Company c1 with nothing handed in makes the screen request collected apps; a9 belongs to
        // c2 and must not appear.
        CollectionListActivity activity = start(apps(company, null));
        assertEquals("Collected apps", title(activity));
        // HR carries isNew, so its row shows a second text, New.
        assertEquals(Arrays.asList("HR|New", "Wiki"), rows(activity));
        // The first load posts one event, and its mark list holds the two c1 apps.
        assertEquals(2, mEvents.get(0).mDataOut.mMarkAppItems.size());
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // In apps mode the right-hand filter drawer cannot be opened.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.RIGHT));

        // add replaces the existing key, so the next request answers with no apps, the empty
        // layout shows and a second event is posted.
        mData.add("collectedApps", new JsonArray());
        refresh(activity);
        assertEquals(new ArrayList<String>(), rows(activity));
        assertEquals(2, mEvents.size());

        // a failed request still stops the spinner
        mServer.stop();
        refresh(activity);
        // With the server gone no event is posted, so the count stays at two.
        assertEquals(2, mEvents.size());
    }

    @Test
    public void handedInAppsShowWithoutRequestAndOpenTheirScreens() {
        Gson gson = new Gson();
        // The four entries cover each tap route: a plain app, a web app with createType 1 and a
        // URL template, and two item entries with mType 2 and mType 1, which show mItemName
        // instead of the app name.
        ArrayList<HomeApp> handedIn = new ArrayList<>(Arrays.asList(gson.fromJson(("[{'appId':'a1','projectId':'c1','name':'HR','isNew':true},"
                + "{'appId':'a2','projectId':'c1','name':'Wiki','createType':1,'groupIds':['g1'],'urlTemplate':'page/{projectId}/{appId}/{groupId}'},"
                + "{'appId':'a1','name':'HR','mType':2,'mItemId':'ws1','mItemName':'Orders','mSectionId':'s1'},"
                + "{'appId':'a3','projectId':'c1','createType':1,'groupIds':['g2'],'urlTemplate':'p/{appId}/{groupId}/{itemId}','mType':1,'mItemId':'cp1','mItemName':'Board','mSectionId':'s2'}]")
                .replace('\'', '"'), HomeApp[].class)));
        CollectionListActivity activity = start(apps(null, handedIn));
        assertEquals(Arrays.asList("HR|New", "Wiki", "Orders", "Board"), rows(activity));
        // Handed-in apps fill the list directly, and no refresh event is posted.
        assertTrue(mEvents.isEmpty());

        Intent detail = click(activity, 0);
        assertEquals(AppDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a1", ((HomeApp) detail.getParcelableExtra("mHomeApp")).appId);
        // Opening HR's detail drops its New text.
        assertEquals(Arrays.asList("HR", "Wiki", "Orders", "Board"), rows(activity));

        Intent web = click(activity, 1);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The placeholders are filled from Wiki's project id, app id and first group id:
        // page/{projectId}/{appId}/{groupId} gives page/c1/a2/g1.
        assertEquals("page/c1/a2/g1", web.getStringExtra("mUrl"));
        assertEquals(MyHomeAppsV2Fragment.class, web.getSerializableExtra("mFromClass"));
        assertTrue(web.getBooleanExtra("mHideOption", false));

        Intent sheet = click(activity, 2);
        // mType 2 opens the worksheet screen, with mItemId passed as the sheet id and mSectionId
        // as the group id.
        assertEquals(NewWorkSheetViewTabActivity.class.getName(), sheet.getComponent().getClassName());
        assertEquals("ws1", ((AppWorkSheet) sheet.getParcelableExtra("mAppWorkSheet")).workSheetId);
        assertEquals("s1", sheet.getStringExtra("mGroupId"));

        Intent page = click(activity, 3);
        // Its createType is 1, as for Wiki, yet the mType 1 entry opens a custom page rather than
        // the web view.
        assertEquals(CustomPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("cp1", ((AppWorkSheet) page.getParcelableExtra("mAppWorkSheet")).workSheetId);
        // Here the template is passed already filled: a3, g2 and the item id cp1 replace appId,
        // groupId and itemId.
        assertEquals("p/a3/g2/cp1", page.getStringExtra("mUrlTemplate"));
        assertEquals("a3", page.getStringExtra("mAppId"));
    }

    // job 2

    @Test
    public void launcherShowsAllCollectedRecordsAndRefreshes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The package's launch intent resolves to this activity, which then starts with no extras
        // and so in records mode.
        assertEquals(CollectionListActivity.class.getName(), launch.getComponent().getClassName());
        CollectionListActivity activity = start(launch);
        assertEquals("Collected records", title(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_search).getVisibility());
        // Records of both companies show, newest createTime first, each as title, app name and
        // time.
        assertEquals(Arrays.asList("Lamp order|Sales|2024-05-03", "Desk|HR|2024-05-02"), rows(activity));

        // A record with only app and title fields still lists, and its later time puts it on top.
        mData.getAsJsonArray("collectedRecords").add(JsonParser.parseString("{\"appId\":\"a1\",\"appName\":\"HR\",\"title\":\"Chair\",\"createTime\":\"2024-06-01\"}"));
        refresh(activity);
        assertEquals(Arrays.asList("Chair|HR|2024-06-01", "Lamp order|Sales|2024-05-03", "Desk|HR|2024-05-02"), rows(activity));
    }

    @Test
    public void searchDrawerAndRecordTap() {
        // Any view type other than 12 gives records mode; 3 is used here.
        CollectionListActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), CollectionListActivity.class).putExtra("mViewType", 3));
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("lamp");
        // Matching ignores case, so lamp finds Lamp order; a query no title matches shows the
        // empty layout, and clearing the text brings both records back.
        assertEquals(Arrays.asList("Lamp order|Sales|2024-05-03"), rows(activity));
        search.setText("lampshade");
        assertEquals(new ArrayList<String>(), rows(activity));
        search.setText("");
        assertEquals(2, rows(activity).size());

        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Robolectric's activity reports the focus it is given
        shadowOf(activity).setCurrentFocus(search);
        keyboard.showSoftInput(search, 0);
        // The keyboard's search action must also hide the soft input.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        ImageView filter = activity.findViewById(R.id.iv_filter);
        filter.performClick();
        settleDrawer(activity);
        // The drawer content is the first child of its container, and its own first child holds
        // the options in order: All apps, then Sales and HR, one entry per app.
        ViewGroup drawer = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.fl_drawer_container)).getChildAt(0);
        assertEquals("All apps|Sales|HR", texts(drawer, new StringBuilder()).substring(1));
        ((ViewGroup) drawer.getChildAt(0)).getChildAt(2).performClick();
        settleDrawer(activity);
        assertEquals(Arrays.asList("Desk|HR|2024-05-02"), rows(activity));
        assertEquals(R.drawable.btn_filter_blue_lorbedor, shadowOf(filter.getDrawable()).getCreatedFromResId());

        filter.performClick();
        settleDrawer(activity);
        ((ViewGroup) drawer.getChildAt(0)).getChildAt(0).performClick();
        settleDrawer(activity);
        assertEquals(2, rows(activity).size());
        assertEquals(R.drawable.btn_filter_gray_75, shadowOf(filter.getDrawable()).getCreatedFromResId());

        // Row 1 is Desk, the older record, so the intent carries its sheet, row, app and view ids.
        Intent detail = click(activity, 1);
        assertEquals(WorkSheetRecordDetailFragmentActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ws1", detail.getStringExtra("mWorkSheetId"));
        assertEquals("r1", detail.getStringExtra("mRowId"));
        assertEquals("a1", detail.getStringExtra("mAppId"));
        assertEquals("v1", ((WorkSheetView) detail.getParcelableExtra("mWorkSheetView")).viewId);
    }
}
