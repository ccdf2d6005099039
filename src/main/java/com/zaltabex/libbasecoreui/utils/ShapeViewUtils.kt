package com.zaltabex.libbasecoreui.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.blankj.utilcode.util.SizeUtils

object ShapeViewUtils {
    fun setBackground(v:View?,colorInt:Int){
        // mutate keeps the colour change off any drawable state shared with other views; a
        // background that is not a GradientDrawable makes this null and clears the background.
        val drawable = (v?.background as? GradientDrawable)?.mutate() as? GradientDrawable
        drawable?.setColor(colorInt)
        v?.background = drawable
    }

    fun setStroke(v:View?,colorInt:Int){
        val drawable = (v?.background as? GradientDrawable)?.mutate() as? GradientDrawable
        // The stroke width is 2dp converted to pixels for the current screen density.
        drawable?.setStroke(SizeUtils.dp2px(2f), colorInt)
        v?.background = drawable
    }
}
