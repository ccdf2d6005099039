/*
 * Pages through books for the home screen. After init supplies a BookDao, each loadMore call waits
 * its turn on a Mutex, reads PAGE_THREE_SIZE rows starting at loadedCount, publishes them through
 * data and advances loadedCount by the number of rows actually returned.
 */
package com.zaltabex.module_home.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.model.local.dao.BookDao
import com.zaltabex.module_home.model.local.entity.BookEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HomeViewModel : BaseViewModel2() {
    private  var loadedCount : Int = 0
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
                 Constants.PAGE_THREE_SIZE, offset = loadedCount,
            ).let {
                // first() takes one emission and stops collecting. A short page moves the offset
                // by its own size, and an empty page leaves the offset where it was.
                val value = it.first()
                _data.value = value
                // Calls take their turn, so each reads the offset the one before it left.
                loadedCount += value.size
            }
        } }
    }
}
