/*
 * Builds on the pageloadadapter library adapter so that each bound row gets a click handler. The
 * handler first calls the overridable onClickAdapterEvent hook and then any registered
 * OnClickListener. After that, binding is handed to the subclass's onBind.
 */
package com.zaltabex.libbasecoreui.adapter

import com.maxcion.pageloadadapter.BaseViewHolder
import com.maxcion.pageloadadapter.PageLoadRecyclerVewAdapter

abstract class BasePageLoadRvAdapter<DATA>(data: List<DATA>? = null) : PageLoadRecyclerVewAdapter<DATA>(data) {

    private var onClickListener: OnClickListener<DATA>? = null
    /**
     * A null holder gets no click handler and no onBind call.
     */
    override fun convert(holder: BaseViewHolder?, item: DATA) {
        holder?.itemView?.setOnClickListener {
            onClickAdapterEvent(item)
            onClickListener?.onClick(item)
        }
        holder?.also { vh-> onBind(vh, item) }
    }

    /**
     * 条目被点击时回调，子类可按需覆写。
     */
    open fun onClickAdapterEvent(item: DATA) {}

    fun setOnClickListener(onClickListener: OnClickListener<DATA>) {
        this.onClickListener = onClickListener
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnClickListener<DATA> {
        fun onClick(data: DATA)
    }

    /**
     * 已经设置了点击事件监听了,无需重复设置
     */
    abstract fun onBind(holder: BaseViewHolder, item: DATA)
}
