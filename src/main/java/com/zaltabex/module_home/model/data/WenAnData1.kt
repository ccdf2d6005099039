package com.zaltabex.module_home.model.data

/**
 * 文案英声句子数据类
 */
data class WenAnData1(
    val dialogue: String,
    val english: String,
    val source: String,
    val type: Int
)
