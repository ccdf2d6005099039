/*
 * Gives the loading-footer and empty rows of a BaseEmptyPageLoadAdapter the full row width,
 * reading the grid's span count on each call, and one span to every other row.
 */
package com.zaltabex.libbasecoreui

import androidx.recyclerview.widget.GridLayoutManager

import com.zaltabex.libbasecoreui.adapter.BaseEmptyPageLoadAdapter

class GridSpanSizeLookup<T> constructor(private val adapter: BaseEmptyPageLoadAdapter<T>, private val layoutManager: GridLayoutManager) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (adapter.getItemViewType(position)) {
            BaseEmptyPageLoadAdapter.LOADING_VIEW -> layoutManager.spanCount
            BaseEmptyPageLoadAdapter.EMPTY_VIEW -> layoutManager.spanCount
            else -> 1
        }
    }
}
