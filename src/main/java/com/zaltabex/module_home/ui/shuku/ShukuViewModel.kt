/*
 * Thin view model that forwards shelf queries to a ShukuDao given through init. init must run
 * before either query method, because reading the lateinit DAO field earlier throws.
 */
package com.zaltabex.module_home.ui.shuku

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.module_home.model.local.dao.ShukuDao
import com.zaltabex.module_home.model.local.entity.ShukuEntity
import kotlinx.coroutines.flow.Flow

class ShukuViewModel: BaseViewModel2() {

    private lateinit var shukuDao:ShukuDao


    fun init(shukuDao: ShukuDao){
        this.shukuDao = shukuDao
    }

    fun getAllData(type:Int):Flow<List<ShukuEntity>>{
        return shukuDao.loadAllByType(type)
    }

    fun getTotalTypeCount(type:Int):Flow<Int>{
        return shukuDao.getTotalTypeCount(type)
    }
}
