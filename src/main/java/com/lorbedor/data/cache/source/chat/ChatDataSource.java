/*
 * Local chat store that holds the shared database helper and a resource lookup, both passed in by
 * the data-source module.
 */
package com.lorbedor.data.cache.source.chat;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.util.IResUtil;

public class ChatDataSource implements IChatDataSource {

    private final DbHelper mDbHelper;
    private final IResUtil mResUtil;

    public ChatDataSource(DbHelper dbHelper, IResUtil resUtil) {
        mDbHelper = dbHelper;
        mResUtil = resUtil;
    }
}
