/*
 * Local download and upload store that holds only the shared database helper it is given.
 */
package com.lorbedor.data.cache.source.knowledge;

import com.lorbedor.data.cache.db.DbHelper;

public class DownloadUploadDataSource implements IDownloadUploadDataSource {

    private final DbHelper mDbHelper;

    public DownloadUploadDataSource(DbHelper dbHelper) {
        mDbHelper = dbHelper;
    }
}
