package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * Stand-in for DBFlow 4's SQLOperator: a condition of a WHERE clause.
 */
public interface SQLOperator {

    /**
     * Appends the condition with a ? for each value, and the values in the same order to args.
     */
    void appendConditionToQuery(StringBuilder query, List<String> args);
}
