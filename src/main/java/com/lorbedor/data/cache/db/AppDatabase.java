/*
 * Names the database file and registers the five table adapters that FlowManager uses to read and
 * write those models. LorbedorApplication passes a new instance to FlowManager.init at startup.
 */
package com.lorbedor.data.cache.db;

import com.lorbedor.data.model.local.CurUser_Table;
import com.lorbedor.data.model.net.apk.HomeApp_Table;
import com.lorbedor.data.model.net.app.LangInfoData_Table;
import com.lorbedor.data.model.net.app.LangInfoDetail_Table;
import com.lorbedor.data.model.net.login.AuthEntity_Table;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/**
 * The app's database and the tables it holds.
 */
public class AppDatabase extends DatabaseDefinition {

    /**
     * The file name, which getDatabaseName returns.
     */
    public static final String NAME = "lorbedor.db";

    /**
     * One adapter per stored model: current user, auth, language info data, language info detail
     * and home app.
     */
    public AppDatabase() {
        addModelAdapter(new CurUser_Table(this));
        addModelAdapter(new AuthEntity_Table(this));
        addModelAdapter(new LangInfoData_Table(this));
        addModelAdapter(new LangInfoDetail_Table(this));
        addModelAdapter(new HomeApp_Table(this));
    }

    @Override
    public String getDatabaseName() {
        return NAME;
    }
}
