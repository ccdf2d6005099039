/*
 * Keeps shuku rows grouped by an integer type, and every read filters on that type. Reads return a
 * live Flow of rows, a one-time page by limit and offset, or a live count for working out pages.
 */
package com.zaltabex.module_home.model.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaltabex.module_home.model.local.entity.ShukuEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ShukuDao {

    /**
     * Adding an entity whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addData(data: ShukuEntity)

    @Delete
    suspend fun deleteData(data: ShukuEntity)

    @Update
    suspend fun updateData(data: ShukuEntity)

    @Query("select * from shuku where type=:type")
    fun loadAllByType(type: Int): Flow<List<ShukuEntity>>

    // 分页加载数据（limit为每页数量，offset为偏移量）
    @Query("SELECT * FROM shuku WHERE type = :type LIMIT :limit OFFSET :offset")
    suspend fun loadByPage(type: Int,limit: Int, offset: Int): List<ShukuEntity>

    // 获取该类型的总数据量
    @Query("SELECT COUNT(*) FROM shuku WHERE type = :type")
    fun getTotalTypeCount(type: Int): Flow<Int>

}
