/*
 * Shows book covers in a banner, one image page per BookEntity, loading each cover with Glide.
 */
package com.zaltabex.module_home.adapter.banner

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zaltabex.libbasecoreui.recycler.dp2px
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemBannerBinding
import com.zaltabex.module_home.model.local.entity.BookEntity
import com.youth.banner.adapter.BannerAdapter

/**
 * Page data comes straight from the list given to the base adapter, and no state is kept here.
 */
class HomeBannerAdapter(datas: List<BookEntity>?) :
    BannerAdapter<BookEntity, HomeBannerAdapter.HomeBannerViewHolder>(datas) {

    class HomeBannerViewHolder(val binding: ItemBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HomeBannerViewHolder {
        val binding = ItemBannerBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        return HomeBannerViewHolder(binding)
    }

    /**
     * Glide shows the load placeholder until the cover arrives, then clips the image to corners of
     * 10 dp converted to pixels for this device. Calling into() on a reused image view replaces
     * any earlier request for that view.
     */
    override fun onBindView(
        holder: HomeBannerViewHolder,
        data: BookEntity,
        position: Int,
        size: Int
    ) {
        Glide.with(holder.itemView.context).load(data.cover)
            .placeholder(R.mipmap.load).transform(
                RoundedCorners(
                    dp2px(
                        holder.itemView.context,
                        10
                    )
                )
            ).into(holder.binding.itemImage)
    }

}
