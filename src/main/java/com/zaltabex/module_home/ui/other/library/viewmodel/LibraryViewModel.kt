package com.zaltabex.module_home.ui.other.library.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.model.local.dao.BookDao
import com.zaltabex.module_home.model.local.entity.BookEntity
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LibraryViewModel :BaseViewModel2(){

    private lateinit var bookDao: BookDao
    var sectionSize:Int=0

    /**
     * One offset is shared by every title in this view model.
     */
    private var loadedCount:Int=0
    private val loading = Mutex()
    fun init(bookDao: BookDao){
        this.bookDao=bookDao
    }

    private val _data = MutableStateFlow<List<BookEntity>>(listOf())
    val data:StateFlow<List<BookEntity>> = _data
    fun loadClassify(title:String){
        // Calls take their turn, so each reads the offset the one before it left.
        viewModelScope.launch { loading.withLock {
            val titleIndex=Constants.titles.indexOf(title)
            if (titleIndex==0){
                // Each call returns the next 30 rows and advances the offset by however many came
                // back, so an empty page leaves it unchanged.
                val page=bookDao.loadByPage(Constants.PAGE_THREE_SIZE,loadedCount).first()
                _data.value= page
                loadedCount+=page.size
                return@withLock
            }

            // Split the whole table into equal sections and start at the one for this title
            if(sectionSize==0){
                val allDataCount=bookDao.getTotalDataCount()
                val sectionCount=5
                // With 100 rows, sectionSize is 20, so the title at index 3 starts at offset 40.
                // Fewer than 5 rows leaves sectionSize at 0, so this block runs again on every call
                // and the section below is empty.
                sectionSize=allDataCount/ sectionCount
                loadedCount = sectionSize * (titleIndex - 1)
            }
            // Pages of 30 that stop at the end of this title's section
            val page= bookDao.loadByPage(minOf(Constants.PAGE_THREE_SIZE, sectionSize * titleIndex - loadedCount),loadedCount).first()
            Logger.t("测试").d("$sectionSize   $loadedCount    $page")
            _data.value = page
            loadedCount += page.size
        } }
    }

}
