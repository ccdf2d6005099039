/*
 * Shows MarkEntity notes in a paged list with one extra image tile at position 0 that calls a
 * registered add callback when tapped. Every other position is shifted down by one before going to
 * the base adapter, so the item count, the view type and the binding all have to apply the same
 * offset of one. For example, with three notes the list holds four rows, and row 2 shows note
 * index 1.
 */
package com.zaltabex.module_home.adapter.rv

import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.zaltabex.libbasecoreui.adapter.BasePageLoadRvAdapter
import com.zaltabex.libbasecoreui.recycler.dp2px
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemBijiBinding
import com.zaltabex.module_home.model.local.entity.MarkEntity
import com.maxcion.pageloadadapter.BaseViewHolder

class BijiAdapter(data: MutableList<MarkEntity>?) :
    BasePageLoadRvAdapter<MarkEntity>(data) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_biji
    }

    override fun onBind(holder: BaseViewHolder, item: MarkEntity) {
        val binding = ItemBijiBinding.bind(holder.itemView)
        Glide.with(binding.root.context).load(item.cover).into(binding.itemImage)
        binding.tvTitle.text = item.title
        binding.tvAuthor.text = item.author
        binding.itemContent.text = item.content
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder: BaseViewHolder
        // The add tile is built in code as an ImageView 160dp tall with 5dp side margins, while
        // other types are inflated by the base adapter from getItemLayoutId.
        if (viewType == FIRST_VIEW) {
            val view = ImageView(parent.context)
            val layoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(parent.context,160))
            layoutParams.setMargins(dp2px(parent.context,5), 0, dp2px(parent.context,5), 0)
            view.layoutParams = layoutParams
            holder = BaseViewHolder(view)
        } else {
            holder = super.onCreateViewHolder(parent, viewType)
        }
        return holder

    }

    fun interface OnAddClickListener {
        fun onClick()
    }

    private var onAddClickListener: OnAddClickListener? = null
    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    fun setOnAddClickListener(onAddClickListener: OnAddClickListener) {
        this.onAddClickListener = onAddClickListener
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder.itemViewType == FIRST_VIEW) {
            (holder.itemView as ImageView).apply {
                setImageResource(R.mipmap.note_add)
                setOnClickListener {
                    // If no listener has been set, taps on the add tile do nothing.
                    onAddClickListener?.onClick()
                }
            }
        } else {
            // This removes the add tile's slot, so the base adapter gets data indexes, and row 3
            // binds data index 2.
            super.onBindViewHolder(holder, position - 1)
        }
    }

    override fun getItemCount(): Int {
        // With null or empty data, the add tile is still shown on its own, so the count is 1.
        if (mDataList == null || mDataList.isEmpty()) {
            return 1
        }
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {

        if (position == 0) {
            return FIRST_VIEW
        }
        // This uses the same shift as onBindViewHolder, so the base adapter decides types by data
        // index.
        return super.getItemViewType(position - 1)
    }

    companion object {
        /**
         * This type code marks the add tile in onCreateViewHolder and onBindViewHolder.
         */
        private const val FIRST_VIEW: Int = 0x1111
    }
}
