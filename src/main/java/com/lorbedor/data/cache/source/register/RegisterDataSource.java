/*
 * Local registration store that holds only the shared database helper it is given.
 */
package com.lorbedor.data.cache.source.register;

import com.lorbedor.data.cache.db.DbHelper;

public class RegisterDataSource implements IRegisterDataSource {

    private final DbHelper mDbHelper;

    public RegisterDataSource(DbHelper dbHelper) {
        mDbHelper = dbHelper;
    }
}
