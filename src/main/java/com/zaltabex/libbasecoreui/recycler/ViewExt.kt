package com.zaltabex.libbasecoreui.recycler

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

fun Context.dp2px(dp: Float): Float = dp * resources.displayMetrics.density

fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

private var permissionRequestCount = 0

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
    if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
        onSuccess()
        return
    }
    if (rationale.isNotEmpty()) Toast.makeText(this, rationale, Toast.LENGTH_LONG).show()
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = activityResultRegistry.register(
        "requestPermission#${permissionRequestCount++}", ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher?.unregister()
        if (permissions.all { result[it] == true }) onSuccess() else onFailed()
    }
    launcher.launch(permissions.toTypedArray())
}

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
