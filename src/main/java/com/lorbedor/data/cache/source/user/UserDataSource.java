/*
 * Local user store that holds the shared database helper and the GlobalEntity, both passed in by
 * the data-source module's provider.
 */
package com.lorbedor.data.cache.source.user;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.model.global.GlobalEntity;

public class UserDataSource implements IUserDataSource {

    private final DbHelper mDbHelper;
    private final GlobalEntity mGlobalEntity;

    public UserDataSource(DbHelper dbHelper, GlobalEntity globalEntity) {
        mDbHelper = dbHelper;
        mGlobalEntity = globalEntity;
    }
}
