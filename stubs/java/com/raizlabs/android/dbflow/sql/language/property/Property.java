package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * Stand-in for DBFlow 4's Property: a column of a table, which makes conditions on its value.
 */
public class Property<T> implements IProperty<Property<T>> {

    private final String mName;

    public Property(Class<?> table, String columnName) {
        mName = QueryBuilder.quoteIfNeeded(columnName);
    }

    public Operator<T> eq(T value) {
        return new Operator<>(mName, value);
    }
}
