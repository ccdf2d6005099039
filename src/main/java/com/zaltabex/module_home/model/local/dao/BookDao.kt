/*
 * Reads the book table through Room. It offers a keyword search over four columns, a live Flow of
 * every row, paging by limit and offset, and a total count that callers can use to work out how
 * many pages there are.
 */
package com.zaltabex.module_home.model.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.zaltabex.module_home.model.local.entity.BookEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BookDao {
    /**
     * The keyword is wrapped in % for each column, so it matches anywhere in the text. An empty
     * string therefore returns every row.
     */
    @Query("select * from book where title like '%' || :string || '%' or author like '%' || :string || '%' or status like '%' || :string || '%' or classify like '%' || :string || '%'")
    suspend fun searchSomething(string: String): List<BookEntity>

    @Query("select * from book")
    fun queryAll(): Flow<List<BookEntity>>

    // 分页加载数据（limit为每页数量，offset为偏移量）
    @Query("SELECT * FROM book LIMIT :limit OFFSET :offset")
    fun loadByPage(limit: Int, offset: Int): Flow<List<BookEntity>>

    @Query("SELECT * FROM book LIMIT :limit OFFSET :offset")
    suspend fun loadRandom(limit:Int,offset:Int): List<BookEntity>

    @Query("SELECT * FROM book LIMIT :limit")
    suspend fun loadRandom(limit:Int): List<BookEntity>

    // 获取总数据量
    @Query("SELECT COUNT(*) FROM book")
    suspend fun getTotalDataCount(): Int
}
