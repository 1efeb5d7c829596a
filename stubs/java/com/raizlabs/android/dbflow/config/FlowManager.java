package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Stand-in for DBFlow 4's FlowManager (no registry serves DBFlow): holds the app's one database,
 * opened by init, and finds the table adapter of a model class.
 */
public final class FlowManager {

    private static DatabaseDefinition sDatabase;

    private FlowManager() {
    }

    /**
     * Opens the database and creates its missing tables; a later call closes and replaces the
     * database.
     */
    public static synchronized void init(Context context, DatabaseDefinition database) {
        if (sDatabase != null) {
            sDatabase.getWritableDatabase().close();
        }
        // Set first: creation queries look up other tables' names through getTableName.
        sDatabase = database;
        database.open(context);
    }

    public static DatabaseWrapper getWritableDatabase() {
        return getDatabase().getWritableDatabase();
    }

    public static <TModel> ModelAdapter<TModel> getModelAdapter(Class<TModel> table) {
        return getDatabase().getModelAdapter(table);
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }

    private static synchronized DatabaseDefinition getDatabase() {
        if (sDatabase == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return sDatabase;
    }
}
