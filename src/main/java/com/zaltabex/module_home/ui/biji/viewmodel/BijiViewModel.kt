/*
 * Exposes the MarkEntity list from MarkDao.loadAll as a Flow; init must run before getData, since
 * markDao is a lateinit property.
 */
package com.zaltabex.module_home.ui.biji.viewmodel

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.module_home.model.local.dao.MarkDao
import com.zaltabex.module_home.model.local.entity.MarkEntity
import kotlinx.coroutines.flow.Flow

class BijiViewModel : BaseViewModel2() {
    private lateinit var markDao: MarkDao

    fun init(markDao: MarkDao) {
        this.markDao = markDao
    }

    fun getData(): Flow<List<MarkEntity>> {
        return markDao.loadAll()
    }
}
