/*
 * Maps one row of the book table. Its id is a plain primary key that is not generated, so it must
 * come with the data. Serializable lets a row be passed in an Intent or Bundle.
 */
package com.zaltabex.module_home.model.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "book")
data class BookEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "title")  val title: String,
    @ColumnInfo(name = "author")  val author: String,
    @ColumnInfo(name = "classify")  val classify: String,
    @ColumnInfo(name = "cover")  val cover: String,
    @ColumnInfo(name = "jsonData")  val jsonData: String,
    @ColumnInfo(name = "createTime")  val createTime: String,
    @ColumnInfo(name = "status")  val status: Int
): Serializable
