/*
 * Local company store that holds only the shared database helper it is given.
 */
package com.lorbedor.data.cache.source.company;

import com.lorbedor.data.cache.db.DbHelper;

public class CompanyDataSource implements ICompanyDataSource {

    private final DbHelper mDbHelper;

    public CompanyDataSource(DbHelper dbHelper) {
        mDbHelper = dbHelper;
    }
}
