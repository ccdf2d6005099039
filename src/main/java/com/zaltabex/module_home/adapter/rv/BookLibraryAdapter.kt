/*
 * Lists books with a select button on each row, which opens an add page through ARouter and passes
 * the tapped BookEntity as a serializable extra. The type given at construction chooses the route
 * and the extras. dataType is only forwarded when the Shuku route is taken.
 */
package com.zaltabex.module_home.adapter.rv

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zaltabex.libbasecoreui.adapter.BasePageLoadRvAdapter
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemBookLibraryBinding
import com.zaltabex.module_home.model.local.entity.BookEntity
import com.maxcion.pageloadadapter.BaseViewHolder

class BookLibraryAdapter(dataList: MutableList<BookEntity>?,private val type:String,private val dataType:Int,) : BasePageLoadRvAdapter<BookEntity>(dataList) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_book_library
    }

    override fun onBind(holder: BaseViewHolder, item: BookEntity) {
        val binding = ItemBookLibraryBinding.bind(holder.itemView)

        Glide.with(binding.root.context).load(item.cover).placeholder(R.mipmap.load).into(binding.itemImage)
        binding.itemTitle.text = item.title
        binding.itemAuthor.text = item.author
        // The listener is replaced on every bind, so a recycled row always captures the item it
        // currently shows.
        binding.btnSelect.setOnClickListener {
            // type is compared with enum names, so any string other than Biji or Shuku leaves the
            // button doing nothing.
            if(type == Constants.LibraryType.Biji.name){
                ARouter.getInstance().build("/home/route/BOOK_MARK_ADD_PAGE")
                    .withString("type",Constants.MarkType.AddLibrary.name)
                    .withSerializable("book", item)
                    .navigation()
            }else if(type == Constants.LibraryType.Shuku.name){
                // Only this route gets dataType along with the book, and the Biji route above gets
                // the type and book alone.
                ARouter.getInstance().build("/home/route/BOOK_ADD_PAGE")
                    .withString("type",Constants.ShukuType.AddLibrary.name)
                    .withInt("dataType",dataType)
                    .withSerializable("book", item)
                    .navigation()
            }
        }
    }
}
