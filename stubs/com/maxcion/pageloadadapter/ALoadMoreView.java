// Stand-in for PageLoadAdapter (com.maxcion.pageloadadapter), which no registry reachable here serves.
package com.maxcion.pageloadadapter;

/** The load-more footer: its layout, its state and how it shows that state. */
public abstract class ALoadMoreView {
    /** 0 idle, 1 loading, 2 failed, 3 ended. */
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public abstract int getLayoutId();

    /** Shows the current state in the footer's views. */
    public abstract void convert(BaseViewHolder holder);
}
