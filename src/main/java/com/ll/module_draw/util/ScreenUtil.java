/*
 * Switches an activity's window to fullscreen.
 */
package com.ll.module_draw.util;

import android.app.Activity;
import android.view.WindowManager;

public class ScreenUtil {

    /**
     * Hides the status bar for this activity's window.
     */
    public static void setFullscreen(Activity activity) {
        // The flag is passed as both value and mask, so only FLAG_FULLSCREEN changes and other
        // window flags stay as they were.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
