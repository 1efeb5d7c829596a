package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow 4's From: the table a query reads.
 */
public class From<TModel> {

    final Select mSelect;
    final Class<TModel> mTable;

    From(Select select, Class<TModel> table) {
        mSelect = select;
        mTable = table;
    }

    public Where<TModel> where(SQLOperator... conditions) {
        Where<TModel> where = new Where<>(this);
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return where;
    }
}
