package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow 4's Where: runs the query with its conditions' values bound as parameters
 * and loads the rows through the table's adapter.
 */
public class Where<TModel> {

    private final From<TModel> mFrom;
    private final OperatorGroup mConditions = OperatorGroup.clause();

    Where(From<TModel> from) {
        mFrom = from;
    }

    public Where<TModel> and(SQLOperator condition) {
        mConditions.and(condition);
        return this;
    }

    /**
     * DBFlow 4 writes escaped values into the SQL text; this stub passes them to rawQuery as bound
     * ? arguments instead.
     */
    private FlowCursor query(DatabaseWrapper wrapper, String end) {
        StringBuilder sql = new StringBuilder("SELECT ").append(mFrom.mSelect.mCount ? "COUNT(*)" : "*")
                .append(" FROM ").append(FlowManager.getTableName(mFrom.mTable));
        List<String> args = new ArrayList<>();
        if (!mConditions.isEmpty()) {
            mConditions.appendConditionToQuery(sql.append(" WHERE "), args);
        }
        return wrapper.rawQuery(sql.append(end).toString(), args.toArray(new String[0]));
    }

    private List<TModel> load(DatabaseWrapper wrapper, String end) {
        ModelAdapter<TModel> adapter = FlowManager.getModelAdapter(mFrom.mTable);
        List<TModel> models = new ArrayList<>();
        FlowCursor cursor = query(wrapper, end);
        try {
            while (cursor.moveToNext()) {
                models.add(adapter.load(cursor));
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    public TModel querySingle() {
        List<TModel> models = load(FlowManager.getWritableDatabase(), " LIMIT 1");
        return models.isEmpty() ? null : models.get(0);
    }

    public List<TModel> queryList(DatabaseWrapper wrapper) {
        return load(wrapper, "");
    }

    /**
     * True when the query finds a row; for a count, when the count is above zero.
     */
    public boolean hasData(DatabaseWrapper wrapper) {
        FlowCursor cursor = query(wrapper, "");
        try {
            return cursor.moveToFirst() && (!mFrom.mSelect.mCount || cursor.getLong(0) > 0);
        } finally {
            cursor.close();
        }
    }
}
