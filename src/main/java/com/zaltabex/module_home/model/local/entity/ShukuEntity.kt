/*
 * Defines the Room row for table shuku; leaving id null lets Room generate it on insert, and
 * Serializable lets a row be passed as one object.
 */
package com.zaltabex.module_home.model.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "shuku")
data class ShukuEntity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val cover:String,
    val title: String = "",
    val author: String = "",
    val content: String = "",
    val startTime: Long = 0,
    val endTime: Long = 0,
    val type: Int = 0,
    val notice: Long? = null
): Serializable {
}
