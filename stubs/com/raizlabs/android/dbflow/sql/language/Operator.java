// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry reachable here serves.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** The condition "column = ?" with its value. */
public final class Operator<T> {
    final String sql;
    final T value;

    /**
     * Equality only; DBFlow's Operator also offers other comparisons.
     */
    public Operator(IProperty property, T value) {
        this.sql = QueryBuilder.quoteIfNeeded(property.getName()) + "=?";
        this.value = value;
    }
}
