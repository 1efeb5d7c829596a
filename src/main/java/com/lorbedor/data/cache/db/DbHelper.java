package com.lorbedor.data.cache.db;

import com.lorbedor.data.model.global.GlobalEntity;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * The data sources' way to the database: opens it once, and tells whose rows they read and write.
 */
public class DbHelper {

    private final GlobalEntity mGlobalEntity;
    private DatabaseWrapper mDatabase;

    public DbHelper(GlobalEntity globalEntity) {
        mGlobalEntity = globalEntity;
    }

    public synchronized DatabaseWrapper getDatabase() {
        if (mDatabase == null) {
            mDatabase = FlowManager.getWritableDatabase();
        }
        return mDatabase;
    }

    public String getCurUserId() {
        return mGlobalEntity.getCurUserId();
    }
}
