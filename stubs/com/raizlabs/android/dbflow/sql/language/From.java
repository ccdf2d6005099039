// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry reachable here serves.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/** A query on one table, with an optional WHERE group. */
public final class From<T> {
    private final Select select;
    private final ModelAdapter<T> adapter;
    private OperatorGroup where;

    From(Select select, Class<T> table) {
        this.select = select;
        this.adapter = FlowManager.getModelAdapter(table);
    }

    /**
     * Replaces any earlier group and returns this From; DBFlow's where returns a Where.
     */
    public From<T> where(OperatorGroup conditions) {
        where = conditions;
        return this;
    }

    /** Every matching row, read into a new model through the adapter's loadFromCursor. */
    public List<T> queryList() {
        List<T> list = new ArrayList<>();
        try (FlowCursor cursor = query(FlowManager.getDatabase().getWritableDatabase())) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        }
        return list;
    }

    /** Whether a row matches (for selectCountOf: whether the count is above 0). */
    public boolean hasData(DatabaseWrapper wrapper) {
        try (FlowCursor cursor = query(wrapper)) {
            return cursor.moveToFirst() && (!select.columns.startsWith("COUNT") || cursor.getLong(0) > 0);
        }
    }

    private FlowCursor query(DatabaseWrapper wrapper) {
        String sql = "SELECT " + select.columns + " FROM " + adapter.getTableName();
        return where == null ? wrapper.rawQuery(sql, null)
                : wrapper.rawQuery(sql + " WHERE " + where.getQuery(), where.getArgs());
    }
}
