/*
 * Renders stored text entries in a paged list, one per row. For each entry, the category string
 * selects a data class, and Gson decodes the entry's JSON into it. The extracted text goes into
 * the content view, a random decorative image is loaded, and a copy button puts the displayed text
 * on the clipboard with a short toast.
 */
package com.zaltabex.module_home.adapter.rv

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.zaltabex.libbasecoreui.adapter.BasePageLoadRvAdapter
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

class WenanAdapter(data: List<WenAnEntity>?):BasePageLoadRvAdapter<WenAnEntity>(data) {

    override fun onBind(holder: BaseViewHolder, item: WenAnEntity) {
        val binding=ItemWenanBinding.bind(holder.itemView)
        // A new Gson instance is created for every bind.
        val gson=Gson()
        // Parse failures, and an empty list for the quote category, leave the row empty rather
        // than showing a recycled row's text.
        try {
            // Three exact category names get dedicated data classes. Any other category is decoded
            // as the generic WenAnData.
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

        // The index ranges over 0 to 6, so only the first seven entries of Constants.wenanImage
        // appear, and each rebind picks again.
        Glide.with(binding.root.context).load(Constants.wenanImage[Random.nextInt(0,7)]).into(binding.itemImage)

        // The text is read from the view when tapped, so a row whose parse failed copies an empty
        // string. Rebinding replaces the listener, so the copy follows the row's current entry.
        binding.itemCopy.setOnClickListener {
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
