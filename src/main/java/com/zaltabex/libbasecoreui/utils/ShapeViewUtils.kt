/*
 * Recolours a view's GradientDrawable background, either its fill or a 2 dp stroke. mutate gives
 * this view its own drawable state, so other views built from the same resource keep their
 * colours.
 */
package com.zaltabex.libbasecoreui.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.blankj.utilcode.util.SizeUtils

object ShapeViewUtils {
    fun setBackground(view:View?,colorInt:Int){
        val drawable = (view?.background as? GradientDrawable)?.mutate() as? GradientDrawable
        drawable?.setColor(colorInt)
        view?.background = drawable
    }

    fun setStroke(view:View?,colorInt:Int){
        val drawable = (view?.background as? GradientDrawable)?.mutate() as? GradientDrawable
        drawable?.setStroke(SizeUtils.dp2px(2f), colorInt)
        view?.background = drawable
    }
}
