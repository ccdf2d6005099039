/*
 * Serves the home list in pages and a batch of books per category, both read through a BookDao
 * that init must supply before either call. loadMore runs under a Mutex so page loads finish one
 * after another, publishing each page to data and moving loadedCount past it. loadClassify
 * suspends its caller until a viewModelScope coroutine returns the rows.
 */
package com.zaltabex.module_home.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.model.local.dao.BookDao
import com.zaltabex.module_home.model.local.entity.BookEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HomeRvViewModel : BaseViewModel2() {
    private var loadedCount: Int = 0
    private val loading = Mutex()
    private lateinit var bookDao: BookDao
    fun init(bookDao: BookDao) {
        this.bookDao = bookDao
    }

    private val _data = MutableStateFlow<List<BookEntity>>(emptyList())
    val data: StateFlow<List<BookEntity>> = _data
    fun loadMore() {
        viewModelScope.launch { loading.withLock {
            bookDao.loadByPage(
                Constants.PAGE_THREE_SIZE,
                offset = loadedCount,
            ).let {
                // Only the first emission of the page flow is taken, and each page replaces the
                // list in data instead of adding to it.
                val value = it.first()
                _data.value = value
                // Calls take their turn, so each reads the offset the one before it left.
                loadedCount += value.size
            }
        } }
    }

    //按分类加载数据，随机数20条
    suspend fun loadClassify(title:String):List<BookEntity> = suspendCancellableCoroutine { continuation ->
        val titleIndex = Constants.titles.indexOf(title)
        // The caller gets the rows or the error; a launch cancelled with viewModelScope, even
        // before it starts, cancels the caller too.
        viewModelScope.launch {
            continuation.resumeWith(runCatching {
                val totalDataCount = bookDao.getTotalDataCount()
                // The offset is a sixth of the row count, rounded down, times the title's index:
                // 100 rows and index 2 give 16*2 = 32. A title not in Constants.titles gives index
                // -1.
                bookDao.loadRandom(20,totalDataCount/6*titleIndex)
            })
        }.invokeOnCompletion { if (continuation.isActive) continuation.cancel(it) }
    }

}
