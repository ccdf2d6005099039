// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry reachable here serves.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/** Opens the one database on first init; each table is made when its adapter is first asked for. */
public final class FlowManager {
    private static DatabaseDefinition database;

    private FlowManager() {
    }

    public static synchronized void init(Context context) {
        if (database == null) database = new DatabaseDefinition(context.getApplicationContext());
    }

    /**
     * One database, no key; DBFlow's getDatabase takes a database class or name.
     */
    public static DatabaseDefinition getDatabase() {
        if (database == null) throw new IllegalStateException("FlowManager.init(context) was not called");
        return database;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        return getDatabase().getModelAdapter(modelClass);
    }
}
