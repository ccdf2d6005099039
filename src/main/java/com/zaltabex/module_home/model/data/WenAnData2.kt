package com.zaltabex.module_home.model.data

/**
 * 文案语录数据类
 */
data class WenAnData2(
    val list: List<WenAn>
)
