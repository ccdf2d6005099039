/*
 * Maps one row of mark, with the same fields as laji. A null id lets Room assign a fresh key on
 * insert, and Serializable allows passing it between screens.
 */
package com.zaltabex.module_home.model.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "mark")
data class MarkEntity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    @ColumnInfo(name = "cover") val cover: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "author") val author: String,
    @ColumnInfo(name = "content") val content: String
): Serializable
