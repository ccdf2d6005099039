/*
 * Gives read-only access to the wenan table as Flows: all rows, or only rows whose classify
 * exactly equals the given text.
 */
package com.zaltabex.module_home.model.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.zaltabex.module_home.model.local.entity.WenAnEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface WenAnDao {

    @Query("select * from wenan")
    fun loadAll(): Flow<List<WenAnEntity>>

    @Query("select * from wenan where classify = :classfy")
    fun loadAllFromClassfy(classfy: String): Flow<List<WenAnEntity>>
}
