package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow 4's SQLite: where queries start.
 */
public class SQLite {

    public static Select select() {
        return new Select(false);
    }

    public static Select selectCountOf() {
        return new Select(true);
    }
}
