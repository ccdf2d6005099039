/*
 * Switches the text paint's fake bold on and off with the selected state.
 */
package com.zaltabex.libbasecoreui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView drawn bold while it is selected.
 */
class BoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        paint.isFakeBoldText = selected
        // Changing the paint alone does not redraw, so the view is invalidated.
        invalidate()
    }
}
