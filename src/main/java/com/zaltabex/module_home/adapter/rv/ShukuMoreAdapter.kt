/*
 * Lists bookshelf entries as book rows with cover, title and a subtitle, preceded by an add image.
 * Position 0 is reserved for an ImageView built in code. Item count, view type and binding all
 * shift later positions by one before handing them to the base page-load adapter, which calls
 * onBind with each entity. Taps on the add image reach an optional OnAddClickListener.
 */
package com.zaltabex.module_home.adapter.rv

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zaltabex.libbasecoreui.adapter.BasePageLoadRvAdapter
import com.zaltabex.libbasecoreui.recycler.dp2px
import com.zaltabex.libbasecoreui.utils.DateTimeUtils
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemBookBinding
import com.zaltabex.module_home.model.local.entity.ShukuEntity
import com.maxcion.pageloadadapter.BaseViewHolder

class ShukuMoreAdapter(data:List<ShukuEntity>?):BasePageLoadRvAdapter<ShukuEntity>(data) {

    override fun onBind(holder: BaseViewHolder, item: ShukuEntity) {
        val binding=ItemBookBinding.bind(holder.itemView)
        // Shows the load placeholder while the cover is fetched, and passes cover to Glide as
        // given, with no resource-id conversion.
        Glide.with(binding.root.context).load(item.cover).placeholder(R.mipmap.load).into(binding.itemImage)
        binding.itemTitle.text=item.title
        // For type 1 with a non-zero endTime, the author slot is reused to show the deadline date
        // followed by a fixed suffix. Otherwise it shows the author.
        if (item.type==1&&item.endTime!=0L){
            binding.itemAuthor.text=DateTimeUtils.toDate(item.endTime)+"前读完"
        }else{
            binding.itemAuthor.text=item.author
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_book
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder:BaseViewHolder
        // The add image spans the parent width, wraps its height and has 8 dp side margins.
        if (viewType== FIRST_VIEW){
            val imageView = ImageView(parent.context)
            val params=ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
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
     * Stays null until setOnAddClickListener is called, so the add image ignores taps until then.
     */
    private var onAddClickListener:OnAddClickListener?=null
    fun setOnAddClickListener(onAddClickListener: OnAddClickListener){
        this.onAddClickListener=onAddClickListener
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder.itemViewType== FIRST_VIEW){
            (holder.itemView as ImageView).setImageResource(R.mipmap.add)
            holder.itemView.setOnClickListener {
                onAddClickListener?.onClick()
            }
        }else{
            // Subtracting one undoes the add slot, so adapter position 1 binds the first book.
            super.onBindViewHolder(holder, position-1)
        }
    }

    // One extra slot for the leading add button
    override fun getItemCount(): Int {
        // An empty or null list still yields one item, the add image. Five books give a count of
        // six.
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
            // Uses the same one-slot shift as onBindViewHolder so that types and bound data stay
            // in step.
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
