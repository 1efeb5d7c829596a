/*
 * Local application store that holds only the shared database helper it is given.
 */
package com.lorbedor.data.cache.source.app;

import com.lorbedor.data.cache.db.DbHelper;

public class ApplicationDataSource implements IApplicationDataSource {

    private final DbHelper mDbHelper;

    public ApplicationDataSource(DbHelper dbHelper) {
        mDbHelper = dbHelper;
    }
}
