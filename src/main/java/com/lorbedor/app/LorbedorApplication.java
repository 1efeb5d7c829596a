package com.lorbedor.app;

import android.app.Application;

import com.lorbedor.data.cache.db.AppDatabase;
import com.lorbedor.data.di.component.DaggerDataSourceComponent;
import com.lorbedor.presentation.common.di.componet.ApplicationComponent;
import com.lorbedor.presentation.common.di.componet.DaggerApplicationComponent;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * The app's Application: the one place that holds the app context for the static helpers, and
 * the app-wide graph that the screens' graphs take their repositories and data sources from.
 */
public class LorbedorApplication extends Application {

    private static LorbedorApplication sInstance;

    private ApplicationComponent mApplicationComponent;

    public static LorbedorApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        FlowManager.init(this, new AppDatabase());
        mApplicationComponent = DaggerApplicationComponent.builder()
                .dataSourceComponent(DaggerDataSourceComponent.create())
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}
