/*
 * Copies an asset bundled with the activity into a file at targetPath after asking for the
 * write-external-storage permission through requestPermission, then shows a toast with the saved
 * path. The copy runs in the trailing lambda passed to requestPermission, while the
 * onRequestGranted callback is empty.
 */
package com.zaltabex.libbasecoreui.utils

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.recycler.requestPermission
import java.io.File

object SaveFileUtils {
    fun saveAssetsFile(activity: FragmentActivity, targetPath: String, assetPath: String) {
        requestPermission(activity ,permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            onRequestGranted = {}){
            // targetPath is the full target file path, so only its parent directory is created.
            val file = File(targetPath)
            file.parentFile?.let{
                if(!it.exists()) it.mkdirs()
            }
            // Bytes move in 1 KB chunks until read returns -1, and use closes both streams even if
            // a read or write throws; an existing file at targetPath is overwritten.
            activity.assets.open(assetPath).use {  inputStream ->
                var bytesRead: Int
                val buffer = ByteArray(1024)
                bytesRead = inputStream.read(buffer)
                file.outputStream().use { outputStream ->
                    while (bytesRead != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                        bytesRead = inputStream.read(buffer)
                    }
                }
            }
            ToastUtils.showShort("文件保存至$file")
        }
    }
}
