/*
 * Robolectric tests for the home screen's app lists. The sectioned adapter is filled through its
 * setters and laid out, and rows() flattens each row into view type, titles, count and tiles, so a
 * whole screen compares as one list. Which sections appear, and in what order, depends on the OEM
 * type and server version written to shared preferences. Proxy listener calls, bus intercept
 * events and startDrag calls all land in mEvents. The tile and group holders are also tested
 * alone.
 */
package com.lorbedor.presentation.ui.home.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.data.model.local.AppSetting;
import com.lorbedor.data.model.local.AppSettingWithCompanies;
import com.lorbedor.data.model.local.Company;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.apk.HomeAppGroup;
import com.lorbedor.data.model.net.apk.HomeAppShowSetting;
import com.lorbedor.data.model.net.apk.HomeAppsOutDataV2;
import com.lorbedor.data.model.net.apk.PlatformSetting;
import com.lorbedor.data.model.net.workflow.NewWorkflowDetailInfoEntity;
import com.lorbedor.data.model.net.workflow.WorkFlowUnreadCount;
import com.lorbedor.data.model.net.workflow.WorkItemEntity;
import com.lorbedor.data.model.net.worksheet.RecordCollectionBean;
import com.lorbedor.presentation.biz.OemTypeEnumBiz;
import com.lorbedor.presentation.eventbus.MDEventBus;
import com.lorbedor.presentation.ui.home.viewholder.HomeAppGroupViewHolder;
import com.lorbedor.presentation.ui.home.viewholder.HomeAppViewHolder;
import com.lorbedor.presentation.ui.task.event.EventInterceptDragEvent;
import com.lorbedor.presentation.util.view.recyclerview.DragToSortCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h8000dp")
public class HomeListTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private final FragmentActivity mActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * One log per test, shared by the proxy listeners, the bus subscriber and the startDrag
     * override, so the order across all of them is checked together.
     */
    private final ArrayList<String> mEvents = new ArrayList<>();
    private RecyclerView mList;

    // a listener of the given type that notes each call: the method and its arguments (apps by id, groups by name)
    @SuppressWarnings("unchecked")
    private <T> T listener(Class<T> type) {
        // Returning null suits the void callbacks; a tap on app c logs "onAppClick c", and any
        // other argument, such as a JSON id string, is logged by its toString.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                StringBuilder event = new StringBuilder(method.getName());
                // args is null when the called method takes no parameters, so the loop falls back
                // to an empty array.
                for (Object arg : args == null ? new Object[0] : args) {
                    event.append(' ').append(arg instanceof HomeApp ? ((HomeApp) arg).appId : arg instanceof HomeAppGroup ? ((HomeAppGroup) arg).name : arg);
                }
                mEvents.add(event.toString());
                return null;
            }
        });
    }

    /**
     * Receives the drag-intercept flag only while the drag test has this object registered on the
     * bus.
     */
    @Subscribe
    public void onEvent(EventInterceptDragEvent event) {
        mEvents.add("intercept " + event.mIsIntercept);
    }

    private void build(String oem, String version) {
        // commit writes synchronously, so the adapter sees this build type and version as soon as
        // it is created and bound.
        mActivity.getSharedPreferences(OemTypeEnumBiz.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString(OemTypeEnumBiz.KEY_OEM_TYPE, oem).putString(OemTypeEnumBiz.KEY_PRIVATE_SERVER_VERSION, version).commit();
    }

    private static ArrayList<HomeApp> apps(String... ids) {
        ArrayList<HomeApp> apps = new ArrayList<>();
        for (String id : ids) {
            HomeApp app = new HomeApp();
            app.appId = id;
            app.name = "app " + id;
            // In stock, so tiles carry no Expired badge; app() below clears this flag only for the
            // expired state.
            app.isGoodsStatus = true;
            apps.add(app);
        }
        return apps;
    }

    private static HomeAppGroup group(String id, String... appIds) {
        HomeAppGroup group = new HomeAppGroup();
        group.id = id;
        group.name = "group " + id;
        group.mApps = apps(appIds);
        return group;
    }

    /**
     * Fills every list and switches on the flags the sections need. Of the ten recent ids, only a1
     * and a2 name apps in allApps.
     */
    private static HomeAppsOutDataV2 fullData() {
        HomeAppsOutDataV2 data = new HomeAppsOutDataV2();
        data.mPlatformSetting = new PlatformSetting();
        data.mPlatformSetting.mBoardSwitch = true;
        data.homeAppShowSetting = new HomeAppShowSetting();
        data.homeAppShowSetting.displayCommonApp = true;
        data.homeAppShowSetting.mRowCollect = true;
        data.homeAppShowSetting.isAllAndProject = true;
        data.homeAppShowSetting.mTodoDisplay = 1;
        data.mMarkAppItems = apps("m1");
        data.mRecentAppItems = apps("c1");
        data.mRecentAppIds = new ArrayList<>(Arrays.asList("a2", "r1", "r2", "r3", "r4", "r5", "r6", "r7", "a1", "r9"));
        data.markedApps = apps("s1", "s2", "s3");
        data.allApps = apps("a1", "a2");
        data.externalApps = apps("e1");
        data.aloneApps = apps("p1");
        data.mGroups = Arrays.asList(group("g1", "x1"), group("g2", "x2", "x3"), group("g3"));
        // Row order follows this list, g2 before g1; g3 is not in it and gets no row.
        data.markedGroupIds = Arrays.asList("g2", "g1");
        data.mShowGroups = Arrays.asList(group("pg1", "y1"), group("pg2", "y2"));
        return data;
    }

    private RecyclerView host(RecyclerView.Adapter<?> adapter) {
        mList = new RecyclerView(mActivity);
        mList.setLayoutManager(new LinearLayoutManager(mActivity));
        mList.setAdapter(adapter);
        mActivity.setContentView(mList);
        // Idling runs the layout so the rows exist before any lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return mList;
    }

    /**
     * Every optional input is set before setData and hosting. One record, an approve count of 3
     * and one work flow named leave together give the to-do row "To approve\n3 : leave".
     */
    private MyHomeGroupAppOutV2Adapter show(HomeAppsOutDataV2 data, AppSettingWithCompanies setting) {
        MyHomeGroupAppOutV2Adapter adapter = new MyHomeGroupAppOutV2Adapter(mActivity);
        adapter.setOnHomeAppActionListener(listener(MyHomeGroupAppOutV2Adapter.OnHomeAppActionListener.class));
        RecordCollectionBean record = new RecordCollectionBean();
        record.title = "record 1";
        adapter.setRecordCollectionData(Arrays.asList(record));
        WorkFlowUnreadCount count = new WorkFlowUnreadCount();
        count.approveCount = 3;
        adapter.setWorkFlowUnreadCount(count);
        NewWorkflowDetailInfoEntity flow = new NewWorkflowDetailInfoEntity();
        flow.mCurrentWorkItem = new WorkItemEntity();
        flow.mCurrentWorkItem.mAppName = "leave";
        adapter.setWorkFlowListInfo(new ArrayList<>(Arrays.asList(flow)));
        adapter.setPersonalVisiable(true);
        adapter.setExternalVisiable(true);
        adapter.setProjectID("project1");
        adapter.setAllAppsAndExternalStatus(true, true);
        adapter.setHasEmpty(true);
        adapter.setAppSettingCompanines(setting);
        adapter.setData(data);
        host(adapter);
        return adapter;
    }

    private View row(int position) {
        // Throws NullPointerException if the position is not laid out, which the tall screen
        // qualifier prevents.
        return mList.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        View text = view.findViewById(id);
        // Missing, hidden or non-text views read as empty, so a hidden label simply drops out of
        // the row string.
        return text instanceof TextView && text.getVisibility() == View.VISIBLE ? ((TextView) text).getText().toString() : "";
    }

    // each row as "type title count: tiles"
    private List<String> rows() {
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < mList.getAdapter().getItemCount(); i++) {
            View row = row(i);
            // Traced: the all-apps row has view type 2, type name All apps, count 2 and two tiles,
            // giving "2 All apps 2: app a1 app a2".
            StringBuilder line = new StringBuilder(mList.getAdapter().getItemViewType(i) + " " + text(row, R.id.tv_type_name) + text(row, R.id.tv_title)
                    + text(row, R.id.tv_todo_approve) + " " + text(row, R.id.tv_app_count) + ":");
            ViewGroup flows = row.findViewById(R.id.ll_flows);
            for (int j = 0; flows != null && j < flows.getChildCount(); j++) {
                line.append(" ").append(((TextView) flows.getChildAt(j)).getText());
            }
            RecyclerView tiles = row.findViewById(R.id.recyclerview);
            // Tiles are read only while the tile list is visible, so a collapsed section ends at
            // its colon, as "4 External apps 1:" does later.
            for (int j = 0; tiles != null && tiles.getVisibility() == View.VISIBLE && j < tiles.getChildCount(); j++) {
                line.append(" ").append(text(tiles.getChildAt(j), R.id.tv_name)).append(text(tiles.getChildAt(j), R.id.tv_title));
            }
            rows.add(line.toString());
        }
        return rows;
    }

    private static int drawable(View view, int id) {
        // Drawables are compared by the resource id Robolectric recorded when each was created.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void standardBuildListsTheSectionsInOrderAndFoldsAllAndExternalApps() {
        build(OemTypeEnumBiz.OEM_LORBEDOR, "");
        HomeAppsOutDataV2 data = fullData();
        MyHomeGroupAppOutV2Adapter adapter = show(data, null);

        // Eight of the ten recent ids remain, and the Recently used row shows only a2 of the two
        // ids that name apps.
        assertEquals(8, data.mRecentAppIds.size());
        assertEquals(Arrays.asList("10  :", "9 To approve\n3 : leave", "12 Collected apps : app m1", "13 Recently used : app a2", "11 Collected records : record 1",
                "101  :", "6 group g2 2: app x2 app x3", "6 group g1 1: app x1", "8 group pg1 1: app y1", "8 group pg2 1: app y2",
                "100  :", "2 All apps 2: app a1 app a2", "4 External apps 1: app e1", "3 Shared with me 1: app p1"), rows());
        // Row 11 is the all-apps section in the list above.
        assertEquals(R.drawable.ic_all_app, drawable(row(11), R.id.iv_type_icon));

        // all apps and external apps collapse and expand on a tap
        View all = row(11);
        // Each tap on llExpend flips the tile list's visibility and the expand icon, then reports
        // the new state: false on collapse, true on expand.
        all.findViewById(R.id.llExpend).performClick();
        assertEquals(View.GONE, all.findViewById(R.id.recyclerview).getVisibility());
        assertEquals(R.drawable.icon_bench_adddelegation, drawable(all, R.id.iv_expend));
        all.findViewById(R.id.llExpend).performClick();
        assertEquals(View.VISIBLE, all.findViewById(R.id.recyclerview).getVisibility());
        // The external section collapses on its own and reports through its own callback.
        row(12).findViewById(R.id.llExpend).performClick();
        assertEquals(View.GONE, row(12).findViewById(R.id.recyclerview).getVisibility());
        assertEquals(Arrays.asList("onAllAppsExpendClick false", "onAllAppsExpendClick true", "onExternalExpendClick false"), mEvents);

        // changeRecentMode switches row 3 from the recent ids to mRecentAppItems, so it becomes
        // Common apps with tile c1.
        adapter.changeRecentMode();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("13 Common apps : app c1", rows().get(3));

        // the outside organization is no project: the all-apps section goes
        adapter.setProjectID(mActivity.getString(R.string.company_outside_id));
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // Fourteen rows drop to thirteen, so external moves from row 12 to 11; it keeps the
        // collapsed state set earlier and shows no tiles.
        assertEquals(13, adapter.getItemCount());
        assertEquals("4 External apps 1:", rows().get(11));
    }

    // the tip of the empty all-apps section, and "wnd" for the WND build's empty view
    private String emptyTips(String oem, Boolean dict, boolean onlyAdmin, boolean isAdmin) {
        // Version 6.0.0 with the given OEM type; a null dict leaves createAppDicts null, otherwise
        // it is JSON such as {"project1": true}, keyed by the adapter's project id.
        build(oem, "6.0.0");
        AppSettingWithCompanies setting = new AppSettingWithCompanies();
        setting.mAppSetting = new AppSetting();
        setting.mAppSetting.createAppDicts = dict == null ? null : "{\"project1\": " + dict + "}";
        setting.mAppSetting.onlyAdminCreateApp = onlyAdmin;
        Company company = new Company();
        company.companyId = "project1";
        company.isAdmin = isAdmin;
        company.mOnlyManagerCreateApp = onlyAdmin;
        setting.mCompanies = new ArrayList<>(Arrays.asList(company));
        show(new HomeAppsOutDataV2(), setting);
        // rows: to-do, empty, all apps, external
        assertEquals("No external apps", text(row(3), R.id.tvEmptyTips));
        // A visible llEmpty appends wnd, so a WND build with no tip text returns just "wnd".
        return text(row(2), R.id.tvEmptyTips) + (row(2).findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE ? "wnd" : "");
    }

    @Test
    public void emptySectionsTipByBuildAndCreatePermission() {
        // Cases as asserted. The standard build shows the publish tip only when only admins create
        // apps. The private build shows not_dispatch_app when the project's dict flag is false, or
        // when only admins create and the user is not one. It shows no tip when the dict allows,
        // only admins create and the user is an admin. The WND build shows its empty view.
        String publish = mActivity.getString(R.string.not_dispatch_app_publish_version);
        String notGiven = mActivity.getString(R.string.not_dispatch_app);
        assertEquals("", emptyTips(OemTypeEnumBiz.OEM_LORBEDOR, null, false, false));
        assertEquals(publish, emptyTips(OemTypeEnumBiz.OEM_LORBEDOR, null, true, false));
        assertEquals(notGiven, emptyTips(OemTypeEnumBiz.OEM_PRIVATE, false, false, true));
        assertEquals(notGiven, emptyTips(OemTypeEnumBiz.OEM_PRIVATE, true, true, false));
        assertEquals("", emptyTips(OemTypeEnumBiz.OEM_PRIVATE, true, true, true));
        assertEquals("wnd", emptyTips(OemTypeEnumBiz.OEM_WND, null, false, false));

        // the same card filled again drops the WND empty view
        HomeAppsOutDataV2 filled = new HomeAppsOutDataV2();
        // Row 2 is rebound in place, so its holder must hide llEmpty once data arrives.
        filled.allApps = apps("a1");
        ((MyHomeGroupAppOutV2Adapter) mList.getAdapter()).setData(filled);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, row(2).findViewById(R.id.llEmpty).getVisibility());
    }

    // a touch at the middle of the view, or past it to the right by a part of its width
    private static void touch(RecyclerView list, int action, View at, float right) {
        // x is left plus width times (0.5 + right), so right 0.3 lands 80 percent across the view;
        // y is the vertical centre.
        MotionEvent event = MotionEvent.obtain(0, 0, action, at.getLeft() + at.getWidth() * (0.5f + right), at.getTop() + at.getHeight() / 2f, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void privateBuildBelow520ListsRecentAndStarredAppsThatDragToSort() {
        // Registered so the intercept events sent around each drag reach onEvent; unregistered
        // before the final check.
        MDEventBus.getBus().register(this);
        // The private build at 5.1.9 drops the to-do, collected and record rows, shows recent apps
        // as type 7 and adds a starred row of type 1.
        build(OemTypeEnumBiz.OEM_PRIVATE, "5.1.9");
        HomeAppsOutDataV2 data = fullData();
        show(data, null);
        assertEquals(Arrays.asList("101  :", "7 Recently used : app a2", "1 Starred apps 3: app s1 app s2 app s3",
                "6 group g2 2: app x2 app x3", "6 group g1 1: app x1", "8 group pg1 1: app y1", "8 group pg2 1: app y2",
                "100  :", "2 All apps 2: app a1 app a2", "4 External apps 1: app e1", "3 Shared with me 1: app p1"), rows());
        assertEquals(R.drawable.ic_home_app_star, drawable(row(2), R.id.iv_type_icon));

        // a starred app dropped elsewhere: the order goes as type 7, or as its own type when all organizations show
        data.homeAppShowSetting.isAllAndProject = false;
        RecyclerView tiles = row(2).findViewById(R.id.recyclerview);
        // Worked order: the first pass moves s1 to the third place, so [s1, s2, s3] becomes [s2,
        // s3, s1]; the second pass starts from that and gives [s3, s1, s2].
        for (int i = 0; i < 2; i++) {
            // the first app onto the third; the first move only makes the touch helper take the gesture
            View first = tiles.findViewHolderForAdapterPosition(0).itemView;
            View third = tiles.findViewHolderForAdapterPosition(2).itemView;
            touch(tiles, MotionEvent.ACTION_DOWN, first, 0);
            // The long click hands the holder to the touch helper's startDrag, as the tile test
            // below records.
            first.performLongClick();
            touch(tiles, MotionEvent.ACTION_MOVE, third, 0.3f);
            touch(tiles, MotionEvent.ACTION_MOVE, third, 0.3f);
            touch(tiles, MotionEvent.ACTION_UP, third, 0.3f);
            // Half a second of looper time lets the drop animation run to its end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // a frame drawn lets the touch helper drop its ended animation
            tiles.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            // The second pass runs with all organizations shown, so its dragEnd reports type 1
            // instead of 7.
            data.homeAppShowSetting.isAllAndProject = true;
        }
        MDEventBus.getBus().unregister(this);
        // Each drag logs intercept true at its start, then dragEnd with the new id order as JSON,
        // the type, the project id and null, then intercept false.
        assertEquals(Arrays.asList("intercept true", "dragEnd [\"s2\",\"s3\",\"s1\"] 7 project1 null", "intercept false",
                "intercept true", "dragEnd [\"s3\",\"s1\",\"s2\"] 1 project1 null", "intercept false"), mEvents);
    }

    // an app with an icon file, its colours and a state: "expired", "fixed", "new" or none
    private HomeApp app(String id, String iconColor, String navColor, String lightColor, String state) throws Exception {
        // Each icon is a real 4×4 PNG, so the tile's image load completes and its tint can be
        // read.
        File icon = mFolder.newFile(id + ".png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        HomeApp app = apps(id).get(0);
        app.iconUrl = icon.getPath();
        app.iconColor = iconColor;
        app.navColor = navColor;
        app.lightColor = lightColor;
        // Only expired clears the stock flag; fixed and new set their own flags, and any other
        // state gives a plain in-stock app.
        app.isGoodsStatus = !"expired".equals(state);
        app.fixed = "fixed".equals(state);
        app.isNew = "new".equals(state);
        return app;
    }

    private static String color(ColorFilter filter) {
        // Null prints none; otherwise the low 24 bits print as six hex digits, so 0xff1e88e5 gives
        // #1e88e5 and the alpha byte is dropped.
        return filter == null ? "none" : String.format("#%06x", ((PorterDuffColorFilter) filter).getColor() & 0xffffff);
    }

    // per tile: name, background colour, icon tint once the icon has loaded, and badge
    private static List<String> tiles(RecyclerView list) throws InterruptedException {
        ArrayList<String> tiles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View tile = list.getChildAt(i);
            ImageView icon = tile.findViewById(R.id.iv_icon);
            // Waits up to about two seconds per tile, idling the main looper between 20 ms sleeps,
            // until the icon has a colour filter.
            for (int wait = 0; wait < 100 && icon.getColorFilter() == null; wait++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            tiles.add(text(tile, R.id.tv_name) + " " + color(tile.findViewById(R.id.rl_bg).getBackground().getColorFilter())
                    + " " + color(icon.getColorFilter()) + " " + text(tile, R.id.tv_new));
        }
        return tiles;
    }

    @Test
    public void appTileV2ColoursBadgesAndClick() throws Exception {
        build(OemTypeEnumBiz.OEM_LORBEDOR, "");
        HomeAppsOutDataV2 data = new HomeAppsOutDataV2();
        data.allApps = new ArrayList<>(Arrays.asList(app("a", "#1e88e5", null, null, "expired"), app("b", "#1e88e5", "#ffffff", "#e3f2fd", "fixed"),
                app("c", "#1e88e5", "#f5f6f7", null, "new"), app("d", null, null, null, "")));
        show(data, null);
        // The tiles are read from row 2, the all-apps section of this data.
        RecyclerView tiles = row(2).findViewById(R.id.recyclerview);

        // Traced per tile: a has only an icon colour, so the background takes #1e88e5 and the icon
        // turns white. For b the light colour becomes the background and the icon takes its icon
        // colour. For c, with no light colour, the nav colour is the background. d has no colours
        // and gets #f5f5f5 with a white icon.
        assertEquals(Arrays.asList("app a #1e88e5 #ffffff Expired", "app b #e3f2fd #1e88e5 Maintenance",
                "app c #f5f6f7 #1e88e5 New", "app d #f5f5f5 #ffffff "), tiles(tiles));
        tiles.getChildAt(2).performClick();
        assertEquals(Arrays.asList("onAppClick c"), mEvents);
    }

    @Test
    public void appTileColoursBadgesClickAndDragStart() throws Exception {
        final List<HomeApp> apps = Arrays.asList(app("a", "#1e88e5", "#ffffff", null, "new"), app("b", "", null, null, "fixed"));
        // The callback is built on nulls only so the helper can be constructed; the startDrag
        // override logs the adapter position and starts no real drag.
        final ItemTouchHelper helper = new ItemTouchHelper(new DragToSortCallback(null, null)) {
            @Override
            public void startDrag(RecyclerView.ViewHolder holder) {
                mEvents.add("drag " + holder.getAdapterPosition());
            }
        };
        host(new RecyclerView.Adapter<HomeAppViewHolder>() {
            public HomeAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // This holder takes the touch helper and listener when created; each bind gets the
                // app at its position.
                return new HomeAppViewHolder(parent, helper, listener(MyHomeAppOutAdapter.OnHomeAppActionListener.class));
            }

            public void onBindViewHolder(HomeAppViewHolder holder, int position) {
                holder.bind(apps.get(position));
            }

            public int getItemCount() {
                return apps.size();
            }
        });

        // In this holder a's background follows its icon colour even with a nav colour set, while
        // b's empty icon colour falls back to #f5f5f5.
        assertEquals(Arrays.asList("app a #1e88e5 #ffffff New", "app b #f5f5f5 #ffffff Maintenance"), tiles(mList));
        mList.getChildAt(1).performClick();
        // The long click reaches the helper's startDrag with the tile's position 1, after the
        // plain click has logged onAppClick.
        mList.getChildAt(1).performLongClick();
        assertEquals(Arrays.asList("onAppClick b", "drag 1"), mEvents);
    }

    @Test
    public void appGroupRowShowsCountAndStarAndReportsClicks() {
        final HomeAppGroup marked = group("sales");
        // The count comes from appIds here: three ids show 3, while plain has none and its hidden
        // count label reads as empty.
        marked.appIds = Arrays.asList("a", "b", "c");
        marked.isMarked = true;
        final HomeAppGroup plain = group("empty");
        host(new RecyclerView.Adapter<HomeAppGroupViewHolder>() {
            public HomeAppGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeAppGroupViewHolder(parent, listener(HomeAppGroupListAdapter.OnItemClickListener.class));
            }

            public void onBindViewHolder(HomeAppGroupViewHolder holder, int position) {
                // The 7 and the position come back in every click report, as the last two log
                // entries show.
                holder.bind(position == 0 ? marked : plain, 7, position);
            }

            public int getItemCount() {
                return 2;
            }
        });

        for (int i = 0; i < 2; i++) {
            View row = mList.getChildAt(i);
            mEvents.add(text(row, R.id.tv_group_name) + " [" + text(row, R.id.tv_group_app_count) + "] " + (drawable(row, R.id.iv_marked) == R.drawable.ic_knowledge_starred));
        }
        mList.getChildAt(1).performClick();
        // The star tap goes to its own callback, apart from the row tap.
        mList.getChildAt(0).findViewById(R.id.iv_marked).performClick();
        assertEquals(Arrays.asList("group sales [3] true", "group empty [] false", "onHomeAppGroupClick 7 1 group empty", "onHomeAppGroupMarkedClick 7 0 group sales"), mEvents);
    }
}
