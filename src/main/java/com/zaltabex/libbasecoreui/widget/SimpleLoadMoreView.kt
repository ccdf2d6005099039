/*
 * A load-more footer that shows exactly one of three child views, chosen from the adapter's state.
 */
package com.zaltabex.libbasecoreui.widget

import android.view.View
import com.maxcion.pageloadadapter.ALoadMoreView
import com.maxcion.pageloadadapter.BaseViewHolder
import com.zaltabex.libbasecoreui.R

/**
 * Load-more footer: a spinner while idle or loading, a failure note, or the end-of-list note.
 */
class SimpleLoadMoreView : ALoadMoreView() {
    override fun getLayoutId(): Int = R.layout.view_simple_load_more

    override fun convert(holder: BaseViewHolder) {
        val views = listOf(R.id.base_load_more_loading, R.id.base_load_more_failed, R.id.base_load_more_end)
        // State 1 or below shows the loading view, 2 the failure view, and 3 or above the end
        // view.
        val shown = views[(state - 1).coerceIn(0, 2)]
        views.forEach { holder.itemView.findViewById<View>(it).visibility = if (it == shown) View.VISIBLE else View.GONE }
    }
}
