/*
 * Room row for table wenan; the caller must supply id, and classfy is stored in column classify.
 */
package com.zaltabex.module_home.model.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wenan")
data class WenAnEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "classify") val classfy:String?,
    val jsonstr: String?
){
}
