/*
 * Gson fills this from the JSON keys info_list, content_info and author_info, and the class is
 * Serializable.
 */
package com.zaltabex.module_home.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BookContentData(
    @SerializedName("info_list")
    val infoList: List<InfoItem>,
    @SerializedName("content_info")
    val contentInfo: String,
    @SerializedName("author_info")
    val authorInfo: String
) : Serializable
