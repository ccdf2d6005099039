// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry reachable here serves.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

/** A column of a table, typed by its Java value. */
public class Property<T> implements IProperty {
    private final String name;

    public Property(Class<?> table, String name) {
        // The table argument is ignored here.
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    /** The condition "column = value". */
    public Operator<T> eq(T value) {
        return new Operator<>(this, value);
    }
}
