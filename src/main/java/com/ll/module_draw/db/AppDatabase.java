/*
 * Lazily builds one Room database, draw_region.db, and hands out its RegionDao. The context comes
 * from DrawModuleInitUtils, so init must have run first.
 */
package com.ll.module_draw.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ll.module_draw.DrawModuleInitUtils;
import com.ll.module_draw.db.dao.RegionDao;

/**
 * 填色进度数据库（表 region_info），实现类为 AppDatabase_Impl
 */
public abstract class AppDatabase extends RoomDatabase {

    private static final String DB_NAME = "draw_region.db";
    /**
     * volatile lets threads that skip the lock see a fully built instance.
     */
    private static volatile AppDatabase instance;

    public abstract RegionDao regionDao();

    public static AppDatabase getInstance() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building two databases.
                if (instance == null) {
                    instance = Room.databaseBuilder(DrawModuleInitUtils.getApplication(), AppDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
