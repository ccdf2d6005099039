/*
 * Sets an activity's content and wires its shared title bar. The layout must contain views
 * base_title and base_back, and the back view acts like the system back key.
 */
package com.zaltabex.libbasecoreui.ui

import android.app.Activity
import android.widget.TextView
import com.zaltabex.libbasecoreui.R

/**
 * Shows a layout that includes base_title_bar, with its title and a back button that closes the page.
 */
internal fun Activity.showTitlePage(layoutId: Int, titleId: Int) {
    setContentView(layoutId)
    findViewById<TextView>(R.id.base_title).setText(titleId)
    findViewById<TextView>(R.id.base_back).setOnClickListener { onBackPressed() }
}
