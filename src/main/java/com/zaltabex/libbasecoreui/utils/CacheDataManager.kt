/*
 * Measures and empties the app's cache folders together, reporting the combined size as readable
 * text.
 */
package com.zaltabex.libbasecoreui.utils

import android.content.Context
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import java.io.File

/**
 * The app's cache is its internal cache folder plus the external one when storage is present.
 */
object CacheDataManager {
    /**
     * listOfNotNull drops the external folder when it is unavailable.
     */
    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    fun getTotalCacheSize(context: Context): String =
        ConvertUtils.byte2FitMemorySize(cacheDirs(context).sumOf { FileUtils.getLength(it) }, 2)

    fun clearAllCache(context: Context) {
        // Only the contents are deleted; the folders themselves remain.
        cacheDirs(context).forEach { FileUtils.deleteAllInDir(it) }
    }
}
