/*
 * Single-line text view that scrolls its text as an endless marquee. Each constructor runs init to
 * switch on marquee mode. isFocused always returns true because TextView only animates a marquee
 * while it counts as focused, so the text keeps scrolling without real focus and in several views
 * at once.
 */
package com.zaltabex.libbasecoreui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 跑马灯
 */

class MarqueeTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // A repeat limit of -1 makes the marquee loop without end.
        this.marqueeRepeatLimit=-1
        this.ellipsize = TextUtils.TruncateAt.MARQUEE
        this.isSingleLine = true
        this.isFocusable = true
        this.isFocusableInTouchMode = true
    }

    override fun isFocused(): Boolean {
        return true
    }
}
