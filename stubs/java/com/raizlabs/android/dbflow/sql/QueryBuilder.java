package com.raizlabs.android.dbflow.sql;

/**
 * Stand-in for DBFlow 4's QueryBuilder: only the quoting of a column or table name.
 */
public class QueryBuilder {

    public static String quoteIfNeeded(String name) {
        return name.startsWith("`") ? name : "`" + name + "`";
    }
}
