/*
 * Converts density-independent sizes to pixels.
 */
package com.ll.module_draw.util;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to whole pixels for the context's screen density.
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 is 27.5, which
        // becomes 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
