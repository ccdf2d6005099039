/*
 * Binds search-result text entries to the shared text row layout, through a base adapter that
 * calls convert with an entry that may be null. On each bind the code decodes the entry's stored
 * JSON into one of four data classes, chosen by its category string, and writes the extracted text
 * into the content view. It then loads a randomly picked decorative image and wires a copy button
 * that puts the shown text on the system clipboard.
 */
package com.zaltabex.module_home.adapter.rv

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.zaltabex.libbasecoreui.adapter.BaseEmptyPageLoadAdapter
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemWenanBinding
import com.zaltabex.module_home.model.data.WenAnData
import com.zaltabex.module_home.model.data.WenAnData1
import com.zaltabex.module_home.model.data.WenAnData2
import com.zaltabex.module_home.model.data.WenAnData3
import com.zaltabex.module_home.model.local.entity.WenAnEntity
import com.google.gson.Gson
import com.maxcion.pageloadadapter.BaseViewHolder
import kotlin.random.Random

class SearchWenanAdapter(data: List<WenAnEntity>?):BaseEmptyPageLoadAdapter<WenAnEntity>(data) {

    /**
     * A null entry returns before any view is touched, so a recycled row keeps whatever it last
     * showed.
     */
    override fun convert(holder: BaseViewHolder,data:WenAnEntity?) { val item = data ?: return
        val binding= ItemWenanBinding.bind(holder.itemView)
        val gson=Gson()
        // Any parse error, or an empty list in the quote branch, is caught, and the row is left
        // empty rather than keeping a recycled row's text.
        try {
            // The category string picks the JSON shape. Three exact category names map to their
            // own classes, and any other value falls through to the generic WenAnData parse.
            when(item.classfy){
                "经典台词" -> {
                    val wenAndata = gson.fromJson(item.jsonstr, WenAnData1::class.java)
                    binding.itemContent.text=wenAndata.dialogue
                }
                "ONE一个" -> {
                    val wenAndata = gson.fromJson(item.jsonstr, WenAnData3::class.java)
                    binding.itemContent.text=wenAndata.word
                }
                "名人名言" -> {
                    val wenAndata = gson.fromJson(item.jsonstr, WenAnData2::class.java)
                    binding.itemContent.text=wenAndata.list[0].content
                }
                else -> {
                    val wenAndata = gson.fromJson(item.jsonstr, WenAnData::class.java)
                    binding.itemContent.text=wenAndata.content
                }
            }
        } catch (e: Throwable) {
            // Entries that fail to parse show no text
            binding.itemContent.text = ""
        }

        // Random.nextInt(0,7) yields 0 to 6, so only the first seven entries of
        // Constants.wenanImage are used. Rebinding the same entry can show a different image.
        Glide.with(binding.root.context).load(Constants.wenanImage[Random.nextInt(0,7)]).into(binding.itemImage)

        // The listener is replaced on every bind, so after recycling it acts on the row's current
        // entry, not an earlier one.
        binding.itemCopy.setOnClickListener {
            // Copies the text as currently displayed, not the raw JSON, so a failed parse copies
            // nothing.
            val clipData = ClipData.newPlainText("文案", binding.itemContent.text.toString())
            val clipboardManager = holder.itemView.context.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            clipboardManager.setPrimaryClip(clipData)
            ToastUtils.showShort("复制成功")
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_wenan
    }


}
