package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * Stand-in for DBFlow 4's Operator: a column equal to a value, bound as a parameter.
 */
public class Operator<T> implements SQLOperator {

    private final String mColumnName;
    private final T mValue;

    public Operator(String columnName, T value) {
        mColumnName = columnName;
        mValue = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        query.append(mColumnName);
        // SQL's = never matches NULL, so a null value asks for IS NULL.
        if (mValue == null) {
            query.append(" IS NULL");
        } else {
            query.append("=?");
            args.add(String.valueOf(mValue));
        }
    }
}
