/*
 * Holds the fixed list of four tracing templates, each with a name, an icon drawable and three
 * step drawables.
 */
package com.ll.module_draw.model;

import com.ll.module_draw.R;
import com.ll.module_draw.bean.LinMuBean;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The tracing templates, one list in one order for the grid and the drawing screen.
 */
public class DataProvider {

    /**
     * The list is unmodifiable and built once, so a position taken from getLinMuBeans always names
     * the same template and callers cannot add or remove entries.
     */
    private static final List<LinMuBean> LIN_MU_BEANS = Collections.unmodifiableList(Arrays.asList(
            new LinMuBean("小猫", R.drawable.muban_1, Arrays.asList(R.drawable.muban_1_1, R.drawable.muban_1_2, R.drawable.muban_1_3)),
            new LinMuBean("小鱼", R.drawable.muban_2, Arrays.asList(R.drawable.muban_2_1, R.drawable.muban_2_2, R.drawable.muban_2_3)),
            new LinMuBean("花朵", R.drawable.muban_3, Arrays.asList(R.drawable.muban_3_1, R.drawable.muban_3_2, R.drawable.muban_3_3)),
            new LinMuBean("房子", R.drawable.muban_4, Arrays.asList(R.drawable.muban_4_1, R.drawable.muban_4_2, R.drawable.muban_4_3))));

    public static List<LinMuBean> getLinMuBeans() {
        return LIN_MU_BEANS;
    }
}
