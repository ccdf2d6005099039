/*
 * Adds, updates and deletes mark rows by primary key, and streams the whole table as a Flow.
 */
package com.zaltabex.module_home.model.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaltabex.module_home.model.local.entity.MarkEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MarkDao {

    /**
     * An entity with a null id gets a new id; one with an existing id replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addData(data: MarkEntity)

    @Update
    suspend fun updateData(data: MarkEntity)

    @Delete
    suspend fun deleteData(data: MarkEntity)

    @Query("select * from mark")
    fun loadAll(): Flow<List<MarkEntity>>

}
