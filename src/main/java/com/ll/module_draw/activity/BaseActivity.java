/*
 * Gives the module's screens a shared AppCompat base with one helper for dark status bar icons.
 */
package com.ll.module_draw.activity;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base screen of the drawing module.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Dark status bar icons, for the module's light title bars.
     */
    protected void setStatusBarDarkMode() {
        // The light-status-bar flag exists from API 23 (M), so older devices keep their default
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            // OR-ing with the current value keeps the visibility flags already set on the decor
            // view.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
