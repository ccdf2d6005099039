/*
 * Shows drawable resources as pages of a page-load list, one image per item.
 */
package com.zaltabex.module_home.adapter.banner

import com.zaltabex.libbasecoreui.adapter.BasePageLoadRvAdapter
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemBannerWenanBinding
import com.maxcion.pageloadadapter.BaseViewHolder

class WenanBannerAdapter(datas: List<*>) : BasePageLoadRvAdapter<Any>(datas as List<Any>) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_banner_wenan
    }

    /**
     * Items must be Int resource ids, such as those in Constants.wenanImage, and any other item
     * type throws ClassCastException here.
     */
    override fun onBind(holder: BaseViewHolder, item: Any) {
        onBind(holder, item as Int)
    }

    fun onBind(holder: BaseViewHolder, item: Int) {
        // Binds the already inflated item view, whose root takes the image resource directly.
        val binding = ItemBannerWenanBinding.bind(holder.itemView)
        binding.root.setImageResource(item)
    }
}
