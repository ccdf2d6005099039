// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry reachable here serves.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

/** The SQLite database and the adapters of its tables; the adapter of model X is X_Table. */
public final class DatabaseDefinition {
    private final SQLiteOpenHelper helper;
    private final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();

    DatabaseDefinition(Context context) {
        // Uses a fixed file name, version 1 and empty create and upgrade steps. DBFlow instead
        // takes the name and version from the @Database class, creates its tables and runs
        // migrations.
        helper = new SQLiteOpenHelper(context, "dbflow.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public DatabaseWrapper getWritableDatabase() {
        return new DatabaseWrapper(helper.getWritableDatabase());
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(modelClass);
        if (adapter == null) {
            try {
                adapter = (ModelAdapter<T>) Class.forName(modelClass.getName() + "_Table")
                        .getConstructor(DatabaseDefinition.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No table adapter for " + modelClass, e);
            }
            helper.getWritableDatabase().execSQL(adapter.getCreationQuery());
            adapters.put(modelClass, adapter);
        }
        return adapter;
    }
}
