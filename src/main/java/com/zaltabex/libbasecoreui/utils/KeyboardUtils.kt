/*
 * Hides an activity's soft keyboard through blankj's helper.
 */
package com.zaltabex.libbasecoreui.utils

import android.app.Activity

object KeyboardUtils {
    fun hideKeyboard(activity: Activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity)
    }
}
