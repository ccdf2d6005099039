/*
 * Holds one tracing template in final fields, built once in DataProvider. getImgs returns the very
 * list passed to the constructor, so that list's own rules decide whether it can change.
 */
package com.ll.module_draw.bean;

import java.util.List;

/**
 * A tracing template: its name, its icon drawable and the drawables of its steps.
 */
public class LinMuBean {
    private final String name;
    private final int icon;
    private final List<Integer> imgs;

    public LinMuBean(String name, int icon, List<Integer> imgs) {
        this.name = name;
        this.icon = icon;
        this.imgs = imgs;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public List<Integer> getImgs() {
        return imgs;
    }
}
