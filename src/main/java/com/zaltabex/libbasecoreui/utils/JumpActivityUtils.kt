/*
 * Starts an activity by class through a plain explicit intent.
 */
package com.zaltabex.libbasecoreui.utils

import android.app.Activity
import android.content.Intent

object JumpActivityUtils {
    fun goNormalActivity(activity: Activity, clazz: Class<*>) {
        activity.startActivity(Intent(activity, clazz))
    }
}
