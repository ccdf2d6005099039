/*
 * Stores laji rows. Inserts replace any row with the same id. All rows and the row count come back
 * as Flows that emit again when the table changes.
 */
package com.zaltabex.module_home.model.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaltabex.module_home.model.local.entity.LajiEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LajiDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addData(data: LajiEntity)

    @Delete
    suspend fun deleteData(data: LajiEntity)

    @Query("select * from laji")
    fun loadAll(): Flow<List<LajiEntity>>

    @Query("SELECT count(*) FROM laji")
    fun getTotalDataCount(): Flow<Int>

    @Query("DELETE FROM laji WHERE id IN (SELECT id FROM laji ORDER BY id ASC LIMIT :deleteCount)")
    suspend fun deleteOldest(deleteCount: Int)
}
