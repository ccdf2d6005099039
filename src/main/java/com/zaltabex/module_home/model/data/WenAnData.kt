package com.zaltabex.module_home.model.data

/**
 * 文案数据类
 */
data class WenAnData(
    val content: String,
    val source: String
)
