/*
 * Opens book.db, which holds the book table. Room fills it from the lovestoriesmodel.db3 asset
 * when the file is first created, and one instance is shared across the process.
 */
package com.zaltabex.module_home.model.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zaltabex.module_home.model.local.dao.BookDao
import com.zaltabex.module_home.model.local.entity.BookEntity

@Database(entities = [BookEntity::class], version = 1, exportSchema = false)
abstract class BookDatabase: RoomDatabase() {
    abstract fun bookDao(): BookDao

    companion object {
        @Volatile
        private var instance: BookDatabase? = null
        fun getInstance(context: Context): BookDatabase {
            return instance ?: synchronized(this) {
                // Whichever caller gets here first builds the instance, and later calls reuse it.
                // A version change without a migration discards the existing data rather than
                // failing.
                instance ?: Room.databaseBuilder(context, BookDatabase::class.java, "book.db")
                    .createFromAsset("lovestoriesmodel.db3")
                    .fallbackToDestructiveMigration()
                    .build().apply { instance = this }
            }
        }
    }
}
