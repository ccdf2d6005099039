/*
 * Fills its title page and makes two rows open the privacy or agreement URL from AppConfigInfo in
 * whatever app handles a view intent for it.
 */
package com.zaltabex.libbasecoreui.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.constants.AppConfigInfo

/**
 * Lists the privacy policy and the user agreement; tapping one opens its page.
 */
@Route(path = "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
class PrivacySettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitlePage(R.layout.activity_privacy_setting, R.string.base_privacy_setting)
        findViewById<TextView>(R.id.base_tv_privacy).setOnClickListener { open(AppConfigInfo.PRIVACY_URL) }
        findViewById<TextView>(R.id.base_tv_protocol).setOnClickListener { open(AppConfigInfo.USER_PROTOCOL_URL) }
    }

    /**
     * Hands the parsed URL to the system with ACTION_VIEW, which picks the app that shows it; the
     * URL must be set in AppConfigInfo before the tap.
     */
    private fun open(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
