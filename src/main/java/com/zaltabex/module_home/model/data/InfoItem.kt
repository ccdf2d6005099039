/*
 * An immutable pair of key and value strings that can be passed as a Serializable.
 */
package com.zaltabex.module_home.model.data

import java.io.Serializable

data class InfoItem(
    val key: String,
    val value: String
) : Serializable
