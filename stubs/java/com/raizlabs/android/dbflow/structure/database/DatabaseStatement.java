package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for DBFlow 4's DatabaseStatement: a compiled SQLite statement whose values are bound
 * as parameters by position (1 is the first ?).
 */
public class DatabaseStatement {

    private final SQLiteStatement mStatement;

    DatabaseStatement(SQLiteStatement statement) {
        mStatement = statement;
    }

    public void bindLong(int index, long value) {
        mStatement.bindLong(index, value);
    }

    public void bindNull(int index) {
        mStatement.bindNull(index);
    }

    public void bindNumberOrNull(int index, Number value) {
        if (value == null) {
            mStatement.bindNull(index);
        } else {
            mStatement.bindLong(index, value.longValue());
        }
    }

    public void bindStringOrNull(int index, String value) {
        if (value == null) {
            mStatement.bindNull(index);
        } else {
            mStatement.bindString(index, value);
        }
    }

    /**
     * Runs the statement once and closes it; returns the number of rows it changed.
     */
    public long executeAndClose() {
        try {
            return mStatement.executeUpdateDelete();
        } finally {
            mStatement.close();
        }
    }
}
