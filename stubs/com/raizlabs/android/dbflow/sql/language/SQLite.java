// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry reachable here serves.
package com.raizlabs.android.dbflow.sql.language;

/** Where queries start: SQLite.select().from(X.class)... */
public final class SQLite {
    private SQLite() {
    }

    /**
     * Takes no columns, unlike DBFlow's select(IProperty...).
     */
    public static Select select() {
        return new Select("*");
    }

    public static Select selectCountOf() {
        return new Select("COUNT(*)");
    }
}
