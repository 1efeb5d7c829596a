/*
 * Local token store that holds only the shared database helper it is given.
 */
package com.lorbedor.data.cache.source.token;

import com.lorbedor.data.cache.db.DbHelper;

public class TokenDataSource implements ITokenDataSource {

    private final DbHelper mDbHelper;

    public TokenDataSource(DbHelper dbHelper) {
        mDbHelper = dbHelper;
    }
}
