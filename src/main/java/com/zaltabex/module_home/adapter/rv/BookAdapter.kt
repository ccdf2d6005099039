/*
 * Binds each BookEntity to the item_book layout for the base paging adapter, showing its title and
 * author. Glide loads the cover and shows the load image until the cover arrives.
 */
package com.zaltabex.module_home.adapter.rv

import com.bumptech.glide.Glide
import com.zaltabex.libbasecoreui.adapter.BasePageLoadRvAdapter
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemBookBinding
import com.zaltabex.module_home.model.local.entity.BookEntity
import com.maxcion.pageloadadapter.BaseViewHolder

class BookAdapter(dataList: MutableList<BookEntity>?) : BasePageLoadRvAdapter<BookEntity>(dataList){

    override fun getItemLayoutId(): Int {
        return R.layout.item_book
    }

    override fun onBind(holder: BaseViewHolder, item: BookEntity) {
        // The binding is rebuilt from the recycled view on every bind, so every field is set again
        // for each item.
        val binding = ItemBookBinding.bind(holder.itemView)
        Glide.with(binding.root.context).load(item.cover).placeholder(R.mipmap.load).into(binding.itemImage)
        binding.itemTitle.text = item.title
        binding.itemAuthor.text = item.author
    }
}
