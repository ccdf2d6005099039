/*
 * A plain View with the two standard constructors; it adds no drawing, state or touch handling of
 * its own.
 */
package com.ll.module_draw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 颜色选择条
 */
public class ColorPicker extends View {

    public ColorPicker(Context context) {
        super(context);
    }

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
