// Stand-in for SuperTextView (com.allen.library), which no registry reachable here serves.
package com.allen.library

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

/**
 * A settings row: left text (android:text in the layout), right text, and a switch at the end
 * that appears once the code sets its state or listener.
 */
class SuperTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val leftView = TextView(context)
    private val rightView = TextView(context)
    private var switchView: Switch? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = (48 * resources.displayMetrics.density).toInt()
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, 0, pad, 0)
        isClickable = true
        // Only android:text is read, as the left text. The library styles the row from its own
        // attributes, such as sLeftTextString, and this stub ignores them.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        leftView.text = a.getText(0)
        a.recycle()
        addView(leftView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightView)
    }

    fun setLeftString(text: CharSequence?) = apply { leftView.text = text }

    fun setLeftTextColor(color: Int) = apply { leftView.setTextColor(color) }

    fun setRightString(text: CharSequence?) = apply { rightView.text = text }

    fun setSwitchIsChecked(checked: Boolean) = apply { switch().isChecked = checked }

    fun setSwitchCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) =
        apply { switch().setOnCheckedChangeListener(listener) }

    private fun switch(): Switch = switchView ?: Switch(context).also { switchView = it; addView(it) }
}
