/*
 * Writes language entries and home apps to the local database under the current user's id, and
 * reads home apps back for that user only. Writes run at once on the caller's thread. Reads return
 * Observables that run the query only when subscribed. Both go through the shared DbHelper, which
 * opens the database on first use and supplies the current user id from the global entity.
 */
package com.lorbedor.data.cache.source.app;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.apk.HomeApp_Table;
import com.lorbedor.data.model.net.app.AppDetailData;
import com.lorbedor.data.model.net.app.LangInfoDetail;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Keeps the current user's language entries and home apps in the database.
 */
public class AppDataSource implements IAppDataSource {

    private final DbHelper mDbHelper;

    public AppDataSource(DbHelper dbHelper) {
        mDbHelper = dbHelper;
    }

    @Override
    public void saveLangInfoDetails(List<LangInfoDetail> langInfoDetails, String projectId, String appId,
                                    String versionId, AppDetailData appdata, int mlangLevelrequest) {
        // The user id is read once before the loop, so every entry in one call gets the same
        // owner; an empty list writes nothing.
        DatabaseWrapper database = mDbHelper.getDatabase();
        String curUserId = mDbHelper.getCurUserId();
        for (LangInfoDetail langInfoDetail : langInfoDetails) {
            langInfoDetail.curUserId = curUserId;
            langInfoDetail.setAppId(appId);
            langInfoDetail.save(database);
        }
    }

    @Override
    public boolean updateHomeApps(ArrayList<HomeApp> homeapps) {
        DatabaseWrapper database = mDbHelper.getDatabase();
        String curUserId = mDbHelper.getCurUserId();
        // Starting at true makes an empty list report success. &= does not short-circuit, so every
        // app is still saved after one fails, and results true, false, true give false.
        boolean saved = true;
        for (HomeApp homeApp : homeapps) {
            homeApp.curUserId = curUserId;
            saved &= homeApp.save(database);
        }
        return saved;
    }

    @Override
    public Observable<List<HomeApp>> getHomeappFromLocal() {
        // An empty condition list selects every home app of the current user.
        return queryHomeApps();
    }

    @Override
    public Observable<List<HomeApp>> getHomeappFromLocal(String projectId) {
        return queryHomeApps(HomeApp_Table.projectId.eq(projectId));
    }

    @Override
    public Observable<List<HomeApp>> getHomeappFromLocalByCompanyId(String companyId, String projectId) {
        // Both filters must match, together with the owner check added in queryHomeApps.
        return queryHomeApps(HomeApp_Table.companyId.eq(companyId), HomeApp_Table.projectId.eq(projectId));
    }

    /**
     * Reads the current user's apps that meet the conditions, when subscribed.
     */
    private Observable<List<HomeApp>> queryHomeApps(final SQLOperator... conditions) {
        // fromCallable defers the query to subscription, so the user id and database are read
        // then, not when this method is called. A query exception reaches the subscriber as an
        // error.
        return Observable.fromCallable(new Callable<List<HomeApp>>() {
            @Override
            public List<HomeApp> call() {
                return SQLite.select().from(HomeApp.class).where(conditions)
                        .and(HomeApp_Table.curUserId.eq(mDbHelper.getCurUserId()))
                        .queryList(mDbHelper.getDatabase());
            }
        });
    }
}
