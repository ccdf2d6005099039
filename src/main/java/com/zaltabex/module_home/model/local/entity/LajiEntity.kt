/*
 * Maps one row of laji. Leaving id null lets Room assign the next id on insert, and Serializable
 * lets a row be passed in an Intent or Bundle.
 */
package com.zaltabex.module_home.model.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "laji")
data class LajiEntity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    @ColumnInfo(name = "cover") val cover: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "author") val author: String,
    @ColumnInfo(name = "content") val content: String
): Serializable
