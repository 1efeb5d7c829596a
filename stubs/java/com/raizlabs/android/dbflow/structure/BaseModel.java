package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Stand-in for DBFlow 4's BaseModel: a model that saves itself through its table's adapter.
 */
public class BaseModel {

    @SuppressWarnings("unchecked")
    public boolean save(DatabaseWrapper wrapper) {
        return FlowManager.getModelAdapter((Class<BaseModel>) getClass()).save(this, wrapper);
    }
}
