/*
 * Shows books in a banner. Each page gets its title, author and cover at bind time, then fills its
 * content text asynchronously from a JSON file that is fetched through Retrofit and parsed with
 * Gson. Each view holder keeps the Job of its fetch so a rebind can cancel that fetch before
 * starting another. Every fetch runs in the lifecycle scope passed in, which also ends it with
 * that lifecycle. The mark button opens the add-mark route with the bound book.
 */
package com.zaltabex.module_home.adapter.banner

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.databinding.ItemBannerBijiBinding
import com.zaltabex.module_home.model.data.BookContentData
import com.zaltabex.module_home.model.local.entity.BookEntity
import com.zaltabex.module_home.model.remote.api.BaseUrlService
import com.google.gson.Gson
import com.youth.banner.adapter.BannerAdapter

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class BijiBannerAdapter(
    datas: List<BookEntity>?,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope
) : BannerAdapter<BookEntity, BijiBannerAdapter.BijiBannerViewHolder>(datas) {

    class BijiBannerViewHolder(val binding: ItemBannerBijiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The content request of the book this holder shows
        var contentJob: Job? = null
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BijiBannerViewHolder {
        val binding: ItemBannerBijiBinding = ItemBannerBijiBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        return BijiBannerViewHolder(binding)
    }

    /**
     * When data is null nothing is reset, so a recycled holder keeps the previous book's views and
     * listener.
     */
    override fun onBindView(
        holder: BijiBannerViewHolder?,
        data: BookEntity?,
        position: Int,
        size: Int
    ) {
        holder?.binding?.apply {
            if (data != null) {
                itemTitle.text = data.title
                itemAuthor.text = data.author
                Glide.with(root.context).load(data.cover).into(itemCover)

                // Fetch the book's JSON content and show its text; a rebind clears the text and
                // cancels the request of the book shown before
                itemContent.text = ""
                holder?.contentJob?.cancel()
                // The lifecycle scope resumes on the main dispatcher, so setting the text after
                // the fetch happens on the UI thread. A new Retrofit instance is built from the
                // current BASE_URL on each bind.
                holder?.contentJob = lifecycleCoroutineScope.launch { try {
                    val response: ResponseBody =
                        RetrofitUtils.getRetrofitStringBuilder(Constants.BASE_URL).build()
                            .create(BaseUrlService::class.java).getUrl(data.jsonData)
                    val responseString = response.string()
                    // If the JSON is empty, fromJson returns null and the next line throws; that,
                    // network and parse failures leave the text empty.
                    val bookContentData =
                        Gson().fromJson(responseString, BookContentData::class.java)
                    itemContent.text = bookContentData.contentInfo
                } catch (e: Exception) {
                } }

                // The listener captures this bind's book and passes it as a Serializable extra,
                // with the MarkType name as the type string.
                btnMark.setOnClickListener {
                    ARouter.getInstance()
                        .build("/home/route/BOOK_MARK_ADD_PAGE")
                        .withString("type", Constants.MarkType.AddLibrary.name)
                        .withSerializable("book", data)
                        .navigation()
                }
            }
        }

    }

}
