/*
 * Local preview store that holds only the shared database helper it is given.
 */
package com.lorbedor.data.cache.source.preview;

import com.lorbedor.data.cache.db.DbHelper;

public class PreviewDataSource implements IPreviewDataSource {

    private final DbHelper mDbHelper;

    public PreviewDataSource(DbHelper dbHelper) {
        mDbHelper = dbHelper;
    }
}
