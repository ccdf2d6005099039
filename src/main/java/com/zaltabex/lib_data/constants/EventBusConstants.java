/*
 * Integer codes naming each kind of EventBus message; a receiver switches on the code in an
 * EventEntity to tell showing or hiding the category titles and each painting category apart.
 */
package com.zaltabex.lib_data.constants;

/**
 * Codes of the EventBus messages the modules exchange; each code is distinct.
 */
public class EventBusConstants {
    public static final int KEY_CURRENT_PAINTING_CATEGORY = 1;
    public static final int KEY_SHOW_ALL_HOME_CATEGORY_TITLES = 2;
    public static final int KEY_HIDE_ALL_HOME_CATEGORY_TITLES = 3;
    public static final int KEY_SHOW_RECOMMEND_PAINTINGS = 4;
    public static final int KEY_SHOW_CARTOON_PAINTINGS = 5;
    public static final int KEY_SHOW_GUFENG_PAINTINGS = 6;
    public static final int KEY_SHOW_MODERN_PAINTINGS = 7;
    public static final int KEY_SHOW_NATURE_PAINTINGS = 8;
}
