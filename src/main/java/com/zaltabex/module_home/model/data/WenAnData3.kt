package com.zaltabex.module_home.model.data

/**
 * 文案数据
 */
data class WenAnData3(
    val oneid: Int,
    val word: String,
    val wordfrom: String,
    val imgurl: String,
    val imgauthor: String,
    val date: String
)
