/*
 * A RecyclerView adapter that shows a single empty-view row when it has no data, and otherwise the
 * data rows plus an optional load-more footer. The footer is counted only when a load-more view
 * and a listener are both set, loading is enabled and data exists. Loading is enabled only when
 * the rows overflow the screen, which is checked after attach and after new data. Binding the last
 * row posts a load request, and the caller then reports complete, fail or end, which sets the
 * footer state and rebinds that row.
 */
package com.zaltabex.libbasecoreui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.libbasecoreui.R
import com.maxcion.pageloadadapter.ALoadMoreView
import com.maxcion.pageloadadapter.BaseViewHolder
import com.maxcion.pageloadadapter.IOnLoadMoreListener

// 加载更多视图状态：0 默认，1 加载中，2 加载失败，3 加载结束
abstract class BaseEmptyPageLoadAdapter<T>(dataList: List<T>?) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * getItemViewType returns LOADING_VIEW and EMPTY_VIEW for the footer and empty rows, and the
     * grid lookup installed on attach gives all three constants the full row width.
     */
    companion object {
        const val LOADING_VIEW = 0x0111
        const val EMPTY_VIEW = 0x1111
        const val FIRST_LOADING_VIEW = 0x11111
    }

    /**
     * Assigned once in init and then changed in place, so the dataList getter hands out this live
     * list.
     */
    private val mDataList: MutableList<T?>
    private var mContext: Context? = null
    private var mLoadMoreView: ALoadMoreView? = null
    private var mLoadMoreListener: IOnLoadMoreListener? = null
    private var mEmptyViewId = R.layout.item_empty
    /**
     * Set only by setLoadMoreEnable, from isFullScreen; loadMoreViewCount counts the footer only
     * while this is true.
     */
    private var mEnableLoadMore = false
    /**
     * True while a request is outstanding or after loadMoreEnd, so autoLoadMore starts nothing;
     * complete and fail clear it.
     */
    private var mStopLoadMore = false
    private var onClickListener: OnClickListener<T>? = null
    /**
     * Captured on attach; it is used for posting and for the isFullScreen check.
     */
    private var recyclerView: RecyclerView? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (mContext == null) {
            mContext = parent.context
        }
        return when (viewType) {
            LOADING_VIEW -> getLoadingView(parent)
            EMPTY_VIEW -> getEmptyView(parent)
            else -> getBaseViewHolderByType(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Runs before the footer binds, so the state 1 set there is what convert shows.
        autoLoadMore(position)
        if (holder.itemViewType == LOADING_VIEW) {
            mLoadMoreView!!.convert(holder)
        } else {
            val item = getItem(position)
            // getItem gives null outside the data range, so such rows get no click handler and no
            // convert call.
            if (item != null) {
                holder.itemView.setOnClickListener {
                    if (onClickListener != null) {
                        onClickListener!!.onClick(item)
                    }
                }
                convert(holder, item)
            }
        }
        // After the last row binds, any state other than end goes back to 0; mStopLoadMore, not
        // the state, stops a second request until the caller reports back.
        if (position >= itemCount - 1) {
            if (mLoadMoreView == null || mLoadMoreListener == null) {
                return
            }
            if (mLoadMoreView!!.state != 3) {
                mLoadMoreView!!.state = 0
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list always gives 1, for the empty row; 10 items with the footer counted give
        // 11.
        return if (mDataList.isEmpty()) 1 else loadMoreViewCount + mDataList.size
    }

    /**
     * With data, positions past the data are the footer: with 10 items, position 10 is
     * LOADING_VIEW.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mDataList.isEmpty()) {
            EMPTY_VIEW
        } else if (position >= mDataList.size) {
            LOADING_VIEW
        } else {
            getDefItemViewType(position)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            val spanSizeLookup = manager.spanSizeLookup
            val spanCount = manager.spanCount
            // An existing lookup is only wrapped; special rows take the span count captured here,
            // and other rows defer to the old lookup.
            if (spanSizeLookup != null) {
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (getItemViewType(position) == LOADING_VIEW || getItemViewType(position) == EMPTY_VIEW || getItemViewType(position) == FIRST_LOADING_VIEW) {
                            spanCount
                        } else {
                            spanSizeLookup.getSpanSize(position)
                        }
                    }
                }
            }
        }
        // Posted so layout has run and isFullScreen can read the visible positions.
        recyclerView.post { autoSetLoadMoreEnable() }
    }

    fun setNewData(newDataList: List<T>?) {
        setNewData(newDataList, false)
    }

    /**
     * With usePost true the adapter must be attached, since recyclerView is dereferenced.
     */
    fun setNewData(newDataList: List<T>?, usePost: Boolean) {
        mDataList.clear()
        mDataList.addAll(newDataList ?: ArrayList())
        notifyDataSetChanged()
        if (usePost == false) {
            autoSetLoadMoreEnable()
        } else {
            recyclerView!!.post { autoSetLoadMoreEnable() }
        }
    }

    fun addDataList(dataList: List<T>?) {
        // Null or empty input changes nothing and sends no notification.
        if (dataList == null || dataList.isEmpty()) return
        val startIndex = dataSize
        mDataList.addAll(dataList)
        // From empty, the empty-view row goes and a footer may come, so the whole list changes.
        if (startIndex == 0) notifyDataSetChanged() else notifyItemRangeInserted(startIndex, dataList.size)
    }

    val dataList: List<T?>
        get() = mDataList

    /**
     * Clearing mLoadMoreView keeps the footer count at 0 until setLoadMoreView is called again.
     */
    fun closeLoadMore() {
        if (mLoadMoreView == null || mLoadMoreListener == null) return
        if (loadMoreViewCount == 0) {
            return
        }
        // Called while the footer is still counted, so it is the last row.
        notifyItemRemoved(itemCount - 1)
        mLoadMoreView = null
    }

    fun getItem(position: Int): T? = if (position >= 0 && position < mDataList.size) {
        mDataList[position]
    } else {
        null
    }

    fun setOnLoadMoreListener(loadMoreListener: IOnLoadMoreListener?) {
        mLoadMoreListener = loadMoreListener
    }

    fun setLoadMoreView(loadMoreView: ALoadMoreView) {
        mLoadMoreView = loadMoreView
    }

    fun setEmptyViewId(emptyViewId: Int) {
        mEmptyViewId = emptyViewId
    }

    val dataSize: Int
        get() = mDataList.size

    /**
     * When detached, usePost is ignored and the state changes at once; all three setters below
     * need a load-more view to be set.
     */
    fun loadMoreComplete(usePost: Boolean) {
        if (usePost && recyclerView != null) {
            recyclerView!!.post { setLoadMoreComplete() }
        } else {
            setLoadMoreComplete()
        }
    }

    fun loadMoreFail(usePost: Boolean) {
        if (usePost && recyclerView != null) {
            recyclerView!!.post { setLoadMoreFail() }
        } else {
            setLoadMoreFail()
        }
    }

    fun loadMoreEnd(usePost: Boolean) {
        if (usePost && recyclerView != null) {
            recyclerView!!.post { setLoadMoreEnd() }
        } else {
            setLoadMoreEnd()
        }
    }

    /**
     * For pageSize 20: no data gives 1, 15 items give 2, 40 give 3, 45 give 45/20+1 = 3. pageSize
     * must be positive once data exists.
     */
    fun getPageNo(pageSize: Int): Int {
        if (dataSize == 0) {
            return 1
        }
        return if (dataSize < pageSize) {
            2
        } else {
            dataSize / pageSize + 1
        }
    }

    private fun setLoadMoreFail() {
        mLoadMoreView!!.state = 2
        mStopLoadMore = false
        // The footer sits at index dataSize, so this rebinds it to show the new state.
        notifyItemChanged(dataSize)
    }

    private fun setLoadMoreComplete() {
        mStopLoadMore = false
        mLoadMoreView!!.state = 0
        notifyItemChanged(dataSize)
    }

    private fun setLoadMoreEnd() {
        // State 3 survives the reset in onBindViewHolder, and with mStopLoadMore it blocks further
        // requests.
        mStopLoadMore = true
        mLoadMoreView!!.state = 3
        notifyItemChanged(dataSize)
    }

    private fun autoSetLoadMoreEnable() {
        if (mLoadMoreView == null || mLoadMoreListener == null) return
        mStopLoadMore = false
        mLoadMoreView!!.state = 0
        // isFullScreen is read while the footer is not yet counted, so a list that just fits does
        // not enable loading.
        setLoadMoreEnable(isFullScreen)
    }

    private fun setLoadMoreEnable(enable: Boolean) {
        val preCount = loadMoreViewCount
        mEnableLoadMore = enable
        val afterCount = loadMoreViewCount
        // Compares the footer count before and after. With 10 items, removal leaves itemCount at
        // 10, which is the old footer index.
        if (preCount == 1) {
            if (afterCount == 0) {
                notifyItemRemoved(itemCount)
            }
        } else {
            if (afterCount == 1) {
                mLoadMoreView!!.state = 0
                // After enabling, itemCount already includes the footer, so it is the last row.
                notifyItemInserted(itemCount - 1)
            }
        }
    }

    val isFullScreen: Boolean
        get() {
            var isFull = true
            if (recyclerView != null) {
                val layoutManager = recyclerView!!.layoutManager
                // GridLayoutManager extends LinearLayoutManager, so grids are checked too; other
                // managers and a detached adapter count as full.
                if (layoutManager is LinearLayoutManager) {
                    val lastCompletePos = layoutManager.findLastCompletelyVisibleItemPosition()
                    val firstCompletePos = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // Not full only if row 0 and the last row are both fully visible: with rows 0
                    // to 4 of 5 shown, 4+1<5 is false.
                    isFull = firstCompletePos != 0 || lastCompletePos + 1 < itemCount
                }
            }
            return isFull
        }

    private fun autoLoadMore(position: Int) {
        if (loadMoreViewCount == 0) {
            return
        }
        // Only binding the last row, the footer, can start a load.
        if (position < itemCount - 1) {
            return
        }
        if (mLoadMoreView == null || mLoadMoreListener == null || mStopLoadMore) {
            return
        }
        if (mLoadMoreView!!.state != 0) return
        mLoadMoreView!!.state = 1
        if (mStopLoadMore) {
            return
        }
        if (mLoadMoreListener != null) {
            // Set before the request so rebinding the footer while loading starts no duplicate;
            // posting runs the listener outside the bind pass.
            mStopLoadMore = true
            if (recyclerView != null) {
                recyclerView!!.post { mLoadMoreListener!!.onLoadMoreRequested() }
            } else {
                mLoadMoreListener!!.onLoadMoreRequested()
            }
        }
    }

    /**
     * Always 0 or 1, since at most one footer row exists.
     */
    private val loadMoreViewCount: Int
        get() {
            return if (mLoadMoreView == null || mLoadMoreListener == null || !mEnableLoadMore) {
                0
            } else if (dataSize == 0) {
                0
            } else {
                1
            }
        }

    private fun getLoadingView(parent: ViewGroup): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the view itself, while the parent
        // still shapes its layout params.
        val view = inflater.inflate(mLoadMoreView!!.layoutId, parent, false)
        return BaseViewHolder(view)
    }

    private fun getEmptyView(parent: ViewGroup): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(mEmptyViewId, parent, false)
        return BaseViewHolder(view)
    }

    /**
     * The default is 0 from RecyclerView.Adapter. Subclass types must not equal LOADING_VIEW or
     * EMPTY_VIEW, or onCreateViewHolder builds the special views for them.
     */
    protected open fun getDefItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * By default every data view type shares the layout from getItemLayoutId.
     */
    protected open fun getBaseViewHolderByType(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder.getHolder(parent.context, parent, getItemLayoutId())
    }

    /**
     * onBindViewHolder calls this only with a non-null item.
     */
    protected abstract fun convert(holder: BaseViewHolder, data: T?)

    @LayoutRes
    protected abstract fun getItemLayoutId(): Int

    fun setOnClickListener(onClickListener: OnClickListener<T>) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener<T> {
        fun onClick(data: T)
    }

    init {
        if (dataList != null && !dataList.isEmpty()) {
            // The given list is copied, so later changes here never reach the caller's list; null
            // or empty input gets a new ArrayList.
            mDataList = dataList.toMutableList()
        } else {
            mDataList = ArrayList<T?>()
        }
    }
}
