/*
 * One quote entry with author and typeid; WenAnData2 carries a list of these.
 */
package com.zaltabex.module_home.model.data

data class WenAn(
    val content: String,
    val author: String,
    val typeid: Int
)
