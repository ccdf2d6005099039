package com.zaltabex.module_home.model.local.entity

/**
 * Both text fields are nullable, so readers must handle a row missing its classfy or jsonstr.
 */
data class WenAnEntity(
    val id: Int,
    val classfy:String?,
    val jsonstr: String?
){
}
