package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for DBFlow 4's DatabaseDefinition: a database file and the table adapters it holds.
 * A subclass names the file and adds its tables' adapters in its constructor.
 */
public abstract class DatabaseDefinition {

    private final Map<Class<?>, ModelAdapter<?>> mModelAdapters = new LinkedHashMap<>();
    private DatabaseWrapper mDatabase;

    public abstract String getDatabaseName();

    protected void addModelAdapter(ModelAdapter<?> adapter) {
        mModelAdapters.put(adapter.getModelClass(), adapter);
    }

    @SuppressWarnings("unchecked")
    public <TModel> ModelAdapter<TModel> getModelAdapter(Class<TModel> table) {
        ModelAdapter<TModel> adapter = (ModelAdapter<TModel>) mModelAdapters.get(table);
        if (adapter == null) {
            throw new IllegalArgumentException(table.getName() + " is no table of " + getDatabaseName());
        }
        return adapter;
    }

    void open(Context context) {
        mDatabase = new DatabaseWrapper(context.openOrCreateDatabase(getDatabaseName(), Context.MODE_PRIVATE, null));
        // The creation queries say IF NOT EXISTS, so tables already there keep their rows.
        for (ModelAdapter<?> adapter : mModelAdapters.values()) {
            mDatabase.execSQL(adapter.getCreationQuery());
        }
    }

    public DatabaseWrapper getWritableDatabase() {
        return mDatabase;
    }
}
