/*
 * Local language-entry store that holds only the shared database helper it is given.
 */
package com.lorbedor.data.cache.source.lang;

import com.lorbedor.data.cache.db.DbHelper;

public class LangInfoDataSource implements ILangInfoDataSource {

    private final DbHelper mDbHelper;

    public LangInfoDataSource(DbHelper dbHelper) {
        mDbHelper = dbHelper;
    }
}
