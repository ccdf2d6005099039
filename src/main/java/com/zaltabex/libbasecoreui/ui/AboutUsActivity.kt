/*
 * Shows the about page with the app name, version code and company from AppConfigInfo, so it
 * displays whatever the Application put there.
 */
package com.zaltabex.libbasecoreui.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.constants.AppConfigInfo

class AboutUsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitlePage(R.layout.activity_about_us, R.string.base_about_us)
        findViewById<TextView>(R.id.base_tv_app_name).text = AppConfigInfo.APP_NAME
        // The version code fills the format argument of base_version.
        findViewById<TextView>(R.id.base_tv_version).text = getString(R.string.base_version, AppConfigInfo.VERSION_CODE)
        findViewById<TextView>(R.id.base_tv_company).text = AppConfigInfo.APP_COMPANY
    }
}
