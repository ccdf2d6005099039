/*
 * Shows a bookshelf list whose first cell is an add button, followed by the books held by the base
 * page-load adapter. Position 0 is reserved for a plain ImageView holder. getItemCount,
 * getItemViewType and onBindViewHolder each shift the remaining positions by one before delegating
 * to the base adapter, which then calls onBind with the entity. Clicks on the add cell go to an
 * optional OnAddClickListener supplied by the caller.
 */
package com.zaltabex.module_home.adapter.rv

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zaltabex.libbasecoreui.adapter.BasePageLoadRvAdapter
import com.zaltabex.libbasecoreui.recycler.dp2px
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.utils.DateTimeUtils
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemShukuBinding
import com.zaltabex.module_home.model.local.entity.ShukuEntity
import com.maxcion.pageloadadapter.BaseViewHolder

class ShukuAdapter(data:List<ShukuEntity>?):BasePageLoadRvAdapter<ShukuEntity>(data) {

    override fun onBind(holder: BaseViewHolder, item: ShukuEntity) {
        val binding=ItemShukuBinding.bind(holder.itemView)
        // For entries in Constants.shukuNorData, cover holds a numeric drawable resource id as a
        // string, so it is converted to Int before Glide loads it. A non-numeric string there
        // would throw. Other covers are passed to Glide unchanged.
        if (Constants.shukuNorData.contains(item)){
            Glide.with(binding.root.context).load(item.cover.toInt()).into(binding.itemCover)
        }else{
            Glide.with(binding.root.context).load(item.cover).into(binding.itemCover)
        }
        // The end date is shown only for type 1 with a non-zero endTime. Every other case hides
        // the view, which also removes a date left over from a recycled row.
        if (item.type==1&&item.endTime!=0L){
            binding.itemDate.text= DateTimeUtils.toDate(item.endTime)
            binding.itemDate.show()
        }else{
            binding.itemDate.hide()
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_shuku
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder:BaseViewHolder
        // The add cell is built in code at 80 by 110 dp with 8 dp side margins instead of
        // inflating the item layout.
        if (viewType== FIRST_VIEW){
            val imageView = ImageView(parent.context)
            val params=ViewGroup.MarginLayoutParams(
                dp2px(parent.context,80),
                dp2px(parent.context,110)
            )
            params.setMargins(dp2px(parent.context,8),0,dp2px(parent.context,8),0)
            imageView.layoutParams =params
            holder =BaseViewHolder(imageView)
        }else{
            holder = super.onCreateViewHolder(parent, viewType)
        }
        return holder
    }

    /**
     * Stays null until setOnAddClickListener is called, and until then taps on the add cell do
     * nothing.
     */
    private var onAddClickListener:OnAddClickListener?=null
    fun setOnAddClickListener(onAddClickListener: OnAddClickListener){
        this.onAddClickListener=onAddClickListener
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder.itemViewType== FIRST_VIEW){
            (holder.itemView as ImageView).setImageResource(R.mipmap.book_add)
            holder.itemView.setOnClickListener {
                onAddClickListener?.onClick()
            }
        }else{
            // Adapter position 1 maps to base position 0, which keeps each book aligned with its
            // entry in the base data list.
            super.onBindViewHolder(holder, position-1)
        }
    }

    // One extra slot for the leading add button
    override fun getItemCount(): Int {
        // With no books the list still shows the add cell. For example, three books give a count
        // of four.
        return if (mDataList.isNullOrEmpty()){
            1
        }else{
            super.getItemCount()+1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position==0){
            FIRST_VIEW
        }else{
            // Base view types are looked up at the same shifted index used by onBindViewHolder.
            super.getItemViewType(position-1)
        }
    }

    fun interface OnAddClickListener{
        fun onClick()
    }


    companion object{
        private const val FIRST_VIEW=0x1111
    }
}
