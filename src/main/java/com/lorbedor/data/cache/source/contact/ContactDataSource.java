/*
 * Local contact store that holds the shared database helper and the GlobalEntity, both passed in
 * by the data-source module's provider.
 */
package com.lorbedor.data.cache.source.contact;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.model.global.GlobalEntity;

public class ContactDataSource implements IContactDataSource {

    private final DbHelper mDbHelper;
    private final GlobalEntity mGlobalEntity;

    public ContactDataSource(DbHelper dbHelper, GlobalEntity globalEntity) {
        mDbHelper = dbHelper;
        mGlobalEntity = globalEntity;
    }
}
