/*
 * Mutable global texts, empty until something assigns them.
 */
package com.zaltabex.libbasecoreui.utils

object PrivacyConstantsUtils {
    var appName = ""
    var companyName = ""
    var vipContent = ""
    var vipDesc = ""
}
