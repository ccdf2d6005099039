/*
 * Another ImageButton with the two standard constructors and no behaviour added to it.
 */
package com.ll.module_draw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * 第二层图片按钮
 */
public class ImageButton_define_secondLay extends ImageButton {

    public ImageButton_define_secondLay(Context context) {
        super(context);
    }

    public ImageButton_define_secondLay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
