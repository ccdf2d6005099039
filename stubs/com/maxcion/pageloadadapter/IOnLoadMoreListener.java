// Stand-in for PageLoadAdapter (com.maxcion.pageloadadapter), which no registry reachable here serves.
package com.maxcion.pageloadadapter;

/** Asked for the next page when the load-more footer is bound. */
public interface IOnLoadMoreListener {
    void onLoadMoreRequested();
}
