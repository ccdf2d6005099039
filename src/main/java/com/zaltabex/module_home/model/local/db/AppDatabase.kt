/*
 * Builds one shared Room database file, app.db, which holds the laji, mark and shuku tables and
 * hands out their DAOs. Because of fallbackToDestructiveMigration, changing the schema version
 * without a migration wipes the stored rows instead of failing.
 */
package com.zaltabex.module_home.model.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zaltabex.module_home.model.local.dao.LajiDao
import com.zaltabex.module_home.model.local.dao.MarkDao
import com.zaltabex.module_home.model.local.dao.ShukuDao
import com.zaltabex.module_home.model.local.entity.LajiEntity
import com.zaltabex.module_home.model.local.entity.MarkEntity
import com.zaltabex.module_home.model.local.entity.ShukuEntity

@Database(entities = [LajiEntity::class,MarkEntity::class,ShukuEntity::class], version = 2, exportSchema = false)
abstract class AppDatabase: RoomDatabase() {
    abstract fun lajiDao(): LajiDao
    abstract fun markDao(): MarkDao
    abstract fun shukuDao(): ShukuDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null
        fun getInstance(context: Context): AppDatabase {
            // The volatile read skips the lock once the instance exists. The second check inside
            // synchronized stops two threads from each building a database.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context, AppDatabase::class.java, "app.db")
                    .fallbackToDestructiveMigration().build().apply { instance = this }
            }
        }
    }
}
