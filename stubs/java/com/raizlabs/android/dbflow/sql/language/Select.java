package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow 4's Select: whole rows, or their count.
 */
public class Select {

    final boolean mCount;

    Select(boolean count) {
        mCount = count;
    }

    public <TModel> From<TModel> from(Class<TModel> table) {
        return new From<>(this, table);
    }
}
