/*
 * Tests the app data source built by DaggerDataSourceComponent against Robolectric's DBFlow
 * database. signedIn saves the sign-in rows for a user before it creates the source, app builds a
 * HomeApp with every listed field set, and appIds blocks on an Observable to get the app ids. The
 * checks: saved apps read back in order with their fields, reads filter by project or by company
 * and project, rows of other users stay hidden, a second save replaces the first, and the HomeApp
 * Parcelable keeps its fields.
 */
package com.lorbedor.data.cache.source.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorbedor.Parcels;
import com.lorbedor.data.di.component.DaggerDataSourceComponent;
import com.lorbedor.data.model.local.CurUser;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.app.LangInfoDetail;
import com.lorbedor.data.model.net.app.LangInfoDetail_Table;
import com.lorbedor.data.model.net.login.AuthEntity;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class AppDataSourceTest {

    /**
     * The AuthEntity and CurUser rows are saved before the component is created, so the source is
     * built with the signed-in user already stored.
     */
    private static IAppDataSource signedIn(String curUserId) {
        DatabaseWrapper db = FlowManager.getWritableDatabase();
        AuthEntity auth = new AuthEntity();
        auth.curUserId = curUserId;
        auth.save(db);
        new CurUser(curUserId, "Ann").save(db);
        return DaggerDataSourceComponent.create().previewAppDataSource();
    }

    private static HomeApp app(String appId, String companyId, String projectId) {
        HomeApp app = new HomeApp();
        app.appId = appId;
        app.companyId = companyId;
        app.projectId = projectId;
        app.name = "App " + appId;
        app.iconColor = "#2196f3";
        app.navColor = "#0d47a1";
        // A list field, which must survive both the database and the parcel round trip.
        app.groupIds = Arrays.asList("g1", "g2");
        app.isNew = true;
        app.mType = 2;
        return app;
    }

    private static List<String> appIds(Observable<List<HomeApp>> apps) {
        List<String> ids = new ArrayList<>();
        // toBlocking().single() waits for exactly one emission; it throws if the Observable emits
        // none or more than one.
        for (HomeApp app : apps.toBlocking().single()) {
            ids.add(app.appId);
        }
        return ids;
    }

    @Test
    public void storesAppsAndLanguageEntriesOfTheSignedInUser() {
        IAppDataSource source = signedIn("u1");
        assertTrue(source.updateHomeApps(new ArrayList<>(Arrays.asList(
                app("a1", "c1", "p1"), app("a2", "c1", "p2"), app("a3", "c2", "p1")))));

        List<HomeApp> all = source.getHomeappFromLocal().toBlocking().single();
        // The apps come back in the order they were saved.
        assertEquals(Arrays.asList("a1", "a2", "a3"), appIds(Observable.just(all)));
        HomeApp first = all.get(0);
        assertEquals("App a1", first.name);
        assertEquals(Arrays.asList("g1", "g2"), first.groupIds);
        assertTrue(first.isNew);
        assertEquals(2, first.mType);
        assertEquals("#2196f3", first.iconColor);
        assertEquals("#0d47a1", first.navColor);
        // Project p1 matches a1 (c1/p1) and a3 (c2/p1); a2 is in p2.
        assertEquals(Arrays.asList("a1", "a3"), appIds(source.getHomeappFromLocal("p1")));
        // Index 1 is a3, so a second row of the filtered read is also checked for its navColor.
        assertEquals("#0d47a1", source.getHomeappFromLocal("p1").toBlocking().single().get(1).navColor);
        // Both company and project must match: a1 is c1/p1; a2 has c1 but p2, and a3 has p1 but
        // c2.
        assertEquals(Collections.singletonList("a1"), appIds(source.getHomeappFromLocalByCompanyId("c1", "p1")));
        assertEquals("#2196f3", source.getHomeappFromLocalByCompanyId("c1", "p1").toBlocking().single().get(0).iconColor);

        LangInfoDetail detail = new LangInfoDetail();
        detail.setId("d1");
        // The detail had no appId or user; the stored row is found under u1 and has appId "app1",
        // so the save filled both in.
        source.saveLangInfoDetails(Collections.singletonList(detail), "p1", "app1", "v1", null, 0);
        LangInfoDetail stored = SQLite.select().from(LangInfoDetail.class)
                .where(LangInfoDetail_Table.curUserId.eq("u1"), LangInfoDetail_Table.id.eq("d1")).querySingle();
        assertEquals("app1", stored.getAppId());
    }

    @Test
    public void readsOnlyTheUsersAppsAndSavingAgainReplaces() {
        IAppDataSource source = signedIn("u1");
        HomeApp other = app("a9", "c1", "p1");
        // The same company and project as the user's app, but saved under u2, so only the user
        // filter keeps it out of u1's reads.
        other.curUserId = "u2";
        other.save(FlowManager.getWritableDatabase());
        source.updateHomeApps(new ArrayList<>(Collections.singletonList(app("a1", "c1", "p1"))));
        HomeApp renamed = app("a1", "c1", "p2");
        renamed.name = "New";
        // The same appId saved again, with a new project and name.
        source.updateHomeApps(new ArrayList<>(Collections.singletonList(renamed)));

        List<HomeApp> all = source.getHomeappFromLocal().toBlocking().single();
        // One row, not two or three: a9 belongs to u2, and the first a1 was replaced.
        assertEquals(1, all.size());
        assertEquals("New", all.get(0).name);
        // The filter by p2 finds a1 under its new project.
        assertEquals(Collections.singletonList("a1"), appIds(source.getHomeappFromLocal("p2")));
    }

    @Test
    public void homeAppParcelKeepsItsFields() {
        HomeApp app = app("a1", "c1", "p1");
        // These fields are set on top of those that app() sets, so the parcel round trip covers
        // them too.
        app.fixed = true;
        app.createType = 1;
        app.mItemId = "i";
        app.mSectionId = "s";
        HomeApp back = Parcels.roundTrip(app, HomeApp.CREATOR);
        assertEquals("p1", back.projectId);
        assertEquals(Arrays.asList("g1", "g2"), back.groupIds);
        // isGoodsStatus is never set, so this also checks that a false boolean survives.
        assertTrue(back.fixed && back.isNew && !back.isGoodsStatus);
        assertEquals(1, back.createType);
        assertEquals(2, back.mType);
        assertEquals("i", back.mItemId);
        assertEquals("s", back.mSectionId);
    }
}
