/*
 * Feedback form in a titled page: on submit it rejects blank text with a toast, and otherwise
 * saves the trimmed text through MmkvUtils under "FEEDBACK" and confirms with a toast.
 */
package com.zaltabex.libbasecoreui.ui

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.utils.MmkvUtils

class FeedBackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitlePage(R.layout.activity_feed_back, R.string.base_feedback)
        val feedbackInput = findViewById<EditText>(R.id.base_et_feedback)
        findViewById<TextView>(R.id.base_btn_submit).setOnClickListener {
            val text = feedbackInput.text.toString().trim()
            // Because of the trim, input made only of whitespace counts as empty.
            if (text.isEmpty()) {
                Toast.makeText(this, R.string.base_feedback_empty, Toast.LENGTH_SHORT).show()
            } else {
                MmkvUtils.save("FEEDBACK", text)
                Toast.makeText(this, R.string.base_feedback_done, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
