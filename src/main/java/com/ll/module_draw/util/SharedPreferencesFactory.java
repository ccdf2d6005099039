/*
 * Reads and writes int settings in the private preference file module_draw.
 */
package com.ll.module_draw.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesFactory {

    private static final String NAME = "module_draw";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply updates memory at once and writes to disk in the background, so a getInteger right
     * after already sees the new value.
     */
    public static void saveInteger(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static int getInteger(Context context, String key, int defValue) {
        return get(context).getInt(key, defValue);
    }
}
