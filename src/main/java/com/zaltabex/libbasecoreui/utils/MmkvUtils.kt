/*
 * Stores strings in one private preferences file named mmkv; init must run before save, as
 * BaseApplication does.
 */
package com.zaltabex.libbasecoreui.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value store kept on disk, so values survive a restart. Backed by SharedPreferences because
 * MMKV's native library cannot be loaded on every host.
 */
object MmkvUtils {
    private lateinit var store: SharedPreferences

    fun init(context: Context) {
        store = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE)
    }

    fun save(key: String, value: String) {
        // apply writes in the background without blocking.
        store.edit().putString(key, value).apply()
    }
}
