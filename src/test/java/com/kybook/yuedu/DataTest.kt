/*
 * Exercises module_home's data layer against real Robolectric storage. The bundled book and wenan
 * databases must open and hold their categories, and the book DAO's search and paging must agree
 * with filtering the full query in memory. The app database's laji and shuku DAOs are driven
 * through insert, trim and typed queries, and book JSON fetched from the served address must parse
 * with Gson. Each Flow is read once with first() inside runBlocking, so every assertion works on
 * one snapshot of the rows.
 */
package com.kybook.yuedu

import com.google.gson.Gson
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.model.data.BookContentData
import com.zaltabex.module_home.model.local.db.AppDatabase
import com.zaltabex.module_home.model.local.db.BookDatabase
import com.zaltabex.module_home.model.local.db.WenAnDatabase
import com.zaltabex.module_home.model.local.entity.LajiEntity
import com.zaltabex.module_home.model.local.entity.ShukuEntity
import com.zaltabex.module_home.model.remote.api.BaseUrlService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** module_home's data: the bundled book and wenan databases, the app database's DAOs, the served book JSON. */
@RunWith(RobolectricTestRunner::class)
class DataTest {
    /**
     * Getters rather than stored values, so every access goes through getInstance at the moment of
     * use.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val books get() = BookDatabase.getInstance(app).bookDao()

    @Test
    fun bundledAssetsOpenAndPassRoomValidation() = runBlocking {
        // No test inserts books, so this count can only come from the bundled data.
        assertTrue(books.getTotalDataCount() >= 120)
        val wenan = WenAnDatabase.getInstance(app).wenanDao()
        val kinds = wenan.loadAll().first().map { it.classfy }.toSet()
        assertTrue(kinds.containsAll(listOf("经典台词", "ONE一个", "名人名言", "朋友圈文案", "早安心语", "晚安心语")))
        assertTrue(wenan.loadAllFromClassfy("晚安心语").first().let { l -> l.isNotEmpty() && l.all { it.classfy == "晚安心语" } })
    }

    @Test
    fun bookSearchMatchesTitleAuthorStatusOrClassify() = runBlocking {
        val all = books.queryAll().first()
        // An empty query must return every row, which fits substring matching, since every field
        // contains the empty string.
        assertEquals(all.size, books.searchSomething("").size)
        val b = all[10]
        assertTrue(books.searchSomething(b.title).any { it.id == b.id })
        // Searching an author must return exactly the books whose author contains it, in the same
        // order as queryAll.
        assertEquals(all.filter { b.author in it.author }, books.searchSomething(b.author))
        assertEquals(all.filter { it.classify == "悬疑" }, books.searchSomething("悬疑"))
        // Equality with the status filter also requires that no other book's title, author or
        // classify contains "1".
        assertEquals(all.filter { it.status == 1 }, books.searchSomething("1"))
        assertTrue(books.searchSomething("没有这本书").isEmpty())
    }

    @Test
    fun pagingByLimitAndOffset() = runBlocking {
        val all = books.queryAll().first()
        assertEquals(all.subList(0, 30), books.loadByPage(30, 0).first())
        assertEquals(all.subList(30, 60), books.loadByPage(30, offset = 30).first())
        // Worked case: with 130 rows the offset is 130 / 30 * 30 = 120, and the last page holds
        // 130 % 30 = 10 rows. When the size is a multiple of 30, both sides are 0.
        assertEquals(all.size % 30, books.loadByPage(30, all.size / 30 * 30).first().size)
        // loadRandom is checked to return 20 consecutive rows at the given offset, not a shuffled
        // set. With 120 rows the offset is 120 / 6 * 5 = 100, so the rows are 100 until 120.
        assertEquals(all.subList(all.size / 6 * 5, all.size / 6 * 5 + 20), books.loadRandom(20, all.size / 6 * 5))
    }

    @Test
    fun lajiDeleteOldestKeepsTheNewest() = runBlocking {
        val laji = AppDatabase.getInstance(app).lajiDao()
        for (t in listOf("旧", "中", "新")) laji.addData(LajiEntity(cover = "c", title = t, author = "a", content = "x"))
        // Passing the count minus two keeps two rows. The expected titles show that the first
        // inserted rows go first and that loadAll lists oldest first.
        laji.deleteOldest(laji.getTotalDataCount().first() - 2)
        assertEquals(listOf("中", "新"), laji.loadAll().first().map { it.title })
    }

    @Test
    fun shukuRowsByTypeAndTheirCount() = runBlocking {
        val shuku = AppDatabase.getInstance(app).shukuDao()
        for (type in listOf(0, 1, 1)) shuku.addData(ShukuEntity(cover = "c", title = "书$type", type = type))
        val unread = shuku.loadAllByType(1).first()
        assertTrue(unread.isNotEmpty() && unread.all { it.type == 1 })
        assertEquals(unread.size, shuku.getTotalTypeCount(1).first())
        // With limit 2 and offset 1 for type 1, the page equals the typed list without its first
        // row, cut to two rows. If the two rows inserted here are the only type-1 rows, that is
        // just the second one.
        assertEquals(unread.drop(1).take(2), shuku.loadByPage(1, 2, 1))
    }

    @Test
    fun servedBookJsonParsesIntoBookContentData() = runBlocking {
        // Called before Constants.BASE_URL is read to build the client.
        ResourceServerEnv.use()
        val service = RetrofitUtils.getRetrofitStringBuilder(Constants.BASE_URL).build().create(BaseUrlService::class.java)
        // Each book's jsonData is passed to getUrl as the address to fetch, and the raw body
        // string is parsed into BookContentData.
        val data = books.queryAll().first().take(16).map { Gson().fromJson(service.getUrl(it.jsonData).string(), BookContentData::class.java) }
        assertTrue(data.all { it.contentInfo.isNotEmpty() && it.authorInfo.isNotEmpty() })
        val keys = data.map { d -> d.infoList.map { it.key } }
        assertEquals(listOf("页数", "丛书", "ISBN"), keys[0])
        // Over half of the sampled books carry all three info rows, and at least one lacks 页数, so
        // both the full and the partial shape occur in the data.
        assertTrue(keys.count { it.size == 3 } > keys.size / 2 && keys.any { "页数" !in it })
        assertTrue(data[0].infoList.all { it.value.isNotEmpty() })
    }
}
