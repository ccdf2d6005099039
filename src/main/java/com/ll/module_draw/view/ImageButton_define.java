/*
 * An ImageButton with the two standard constructors and no behaviour added to it.
 */
package com.ll.module_draw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * 图片按钮
 */
public class ImageButton_define extends ImageButton {

    public ImageButton_define(Context context) {
        super(context);
    }

    public ImageButton_define(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
