/*
 * Small extensions: dp-to-pixel conversion, showing and hiding views, and a permission request
 * that reports grant or refusal through callbacks.
 */
package com.zaltabex.libbasecoreui.recycler

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions

fun Context.dp2px(dp: Float): Float = dp * resources.displayMetrics.density

/**
 * Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, and adding 0.5 gives 28; the Float
 * version above keeps 27.5.
 */
fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Runs onSuccess only when every permission is granted, asking the user for the missing ones
 * (with the rationale shown as a toast); any refusal runs onFailed.
 */
fun FragmentActivity.requestPermission(
    permissions: List<String>,
    rationale: String = "",
    onFailed: () -> Unit = {},
    onSuccess: () -> Unit
) {
    val missing = permissions.any { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
    // The rationale toast appears only when some permission is not yet granted.
    if (missing && rationale.isNotEmpty()) Toast.makeText(this, rationale, Toast.LENGTH_LONG).show()
    RxPermissions(this).request(*permissions.toTypedArray()).subscribe { granted -> if (granted) onSuccess() else onFailed() }
}

/**
 * Both callbacks run, onRequestGranted first, only when all permissions are granted; a refusal
 * runs neither.
 */
fun requestPermission(
    activity: FragmentActivity,
    permissions: List<String>,
    onRequestGranted: () -> Unit,
    block: () -> Unit
) {
    activity.requestPermission(permissions) {
        onRequestGranted()
        block()
    }
}
