package com.lorbedor.app;

import android.app.Application;

import com.lorbedor.data.cache.db.AppDatabase;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * The app's Application: the one place that holds the app context for the static helpers.
 */
public class LorbedorApplication extends Application {

    private static LorbedorApplication sInstance;

    public static LorbedorApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        FlowManager.init(this, new AppDatabase());
    }
}
