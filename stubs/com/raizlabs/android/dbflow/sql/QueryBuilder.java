// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry reachable here serves.
package com.raizlabs.android.dbflow.sql;

public final class QueryBuilder {
    private QueryBuilder() {
    }

    /** Wraps a name in backticks unless it already is. */
    public static String quoteIfNeeded(String name) {
        return name != null && !(name.startsWith("`") && name.endsWith("`") && name.length() > 1) ? "`" + name + "`" : name;
    }
}
