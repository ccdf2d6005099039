package com.zaltabex.module_home.model.local.entity

import java.io.Serializable

/**
 * Serializable so a whole entry can be passed between screens; id and notice stay null until
 * assigned.
 */
data class ShukuEntity(
    val id: Int? = null,
    val cover:String,
    val title: String,
    val author: String,
    val content: String,
    val startTime: Long,
    val endTime: Long,
    val type: Int,
    val notice: Long? = null
): Serializable {
}
