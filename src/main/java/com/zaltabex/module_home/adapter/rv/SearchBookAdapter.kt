/*
 * Shows search results as BookEntity rows in the item_book_library layout, on top of the base
 * adapter that supports an empty state. Each row's select button sends the tapped book through
 * ARouter to a Biji or Shuku add page, depending on the type given at construction. Unlike the
 * library list, covers load without a placeholder.
 */
package com.zaltabex.module_home.adapter.rv

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zaltabex.libbasecoreui.adapter.BaseEmptyPageLoadAdapter
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemBookLibraryBinding
import com.zaltabex.module_home.model.local.entity.BookEntity
import com.maxcion.pageloadadapter.BaseViewHolder

class SearchBookAdapter(dataList: MutableList<BookEntity>?, private val type:String,private val dataType:Int) : BaseEmptyPageLoadAdapter<BookEntity>(dataList) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_book_library
    }

    /**
     * A null entry returns before anything is bound, so its row gets no new text, image or click
     * listener.
     */
    override fun convert(holder: BaseViewHolder, data: BookEntity?) { val item = data ?: return
        val binding = ItemBookLibraryBinding.bind(holder.itemView)
        binding.itemTitle.text = item.title
        binding.itemAuthor.text = item.author
        Glide.with(binding.root.context).load(item.cover).into(binding.itemImage)
        // The routing matches BookLibraryAdapter: any type other than Biji or Shuku leaves the
        // button doing nothing, and only the Shuku route passes dataType.
        binding.btnSelect.setOnClickListener {
            if(type == Constants.LibraryType.Biji.name){
                ARouter.getInstance().build("/home/route/BOOK_MARK_ADD_PAGE")
                    .withString("type",Constants.MarkType.AddLibrary.name)
                    .withSerializable("book", item)
                    .navigation()
            }else if(type == Constants.LibraryType.Shuku.name){
                ARouter.getInstance().build("/home/route/BOOK_ADD_PAGE")
                    .withString("type",Constants.ShukuType.AddLibrary.name)
                    .withInt("dataType",dataType)
                    .withSerializable("book", item)
                    .navigation()
            }
        }
    }


}
