/*
 * Local QiNiu store that holds only the shared database helper it is given.
 */
package com.lorbedor.data.cache.source.qiniu;

import com.lorbedor.data.cache.db.DbHelper;

public class QiNiuDataSource implements IQiNiuDataSource {

    private final DbHelper mDbHelper;

    public QiNiuDataSource(DbHelper dbHelper) {
        mDbHelper = dbHelper;
    }
}
