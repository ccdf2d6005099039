/*
 * Opens wenan.db, which holds the wenan table. Room copies it from the asset of the same name when
 * the file is first created, and getInstance returns one shared instance.
 */
package com.zaltabex.module_home.model.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zaltabex.module_home.model.local.dao.WenAnDao
import com.zaltabex.module_home.model.local.entity.WenAnEntity

@Database(entities = [WenAnEntity::class], version = 1, exportSchema = false)
abstract class WenAnDatabase: RoomDatabase() {
    abstract fun wenanDao(): WenAnDao

    companion object {
        @Volatile
        private var instance: WenAnDatabase? = null
        fun getInstance(context: Context): WenAnDatabase {
            return instance ?: synchronized(this) {
                // The check runs again inside the lock, so two racing threads don't each build a
                // database. A version bump without a migration drops the existing data.
                instance ?: Room.databaseBuilder(context, WenAnDatabase::class.java, "wenan.db")
                    .createFromAsset("wenan.db").fallbackToDestructiveMigration().build()
                    .apply { instance = this }
            }
        }
    }
}
