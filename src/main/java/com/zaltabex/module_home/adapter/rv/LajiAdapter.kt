/*
 * Shows LajiEntity rows, each with a restore button and a clear button that change the database
 * through AppDatabase DAOs. Restore copies the row's fields into a new MarkEntity and then deletes
 * the row. Clear only deletes it. Both run in the lifecycle scope passed in, so the work is
 * cancelled when that lifecycle ends.
 */
package com.zaltabex.module_home.adapter.rv

import androidx.lifecycle.LifecycleCoroutineScope

import com.bumptech.glide.Glide
import com.zaltabex.libbasecoreui.adapter.BasePageLoadRvAdapter
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemLajiBinding
import com.zaltabex.module_home.model.local.db.AppDatabase
import com.zaltabex.module_home.model.local.entity.LajiEntity
import com.zaltabex.module_home.model.local.entity.MarkEntity
import com.maxcion.pageloadadapter.BaseViewHolder

import kotlinx.coroutines.launch

class LajiAdapter(dataList: MutableList<LajiEntity>?, private val lifecycleCoroutineScope: LifecycleCoroutineScope) : BasePageLoadRvAdapter<LajiEntity>(dataList) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_laji
    }

    override fun onBind(holder: BaseViewHolder, item: LajiEntity) {
        val binding = ItemLajiBinding.bind(holder.itemView)
        binding.itemContent.text = item.content
        binding.tvTitle.text = item.title
        binding.tvAuthor.text = item.author
        Glide.with(binding.root.context).load(item.cover).into(binding.itemImage)
        binding.btnRestore.setOnClickListener {
            // The database and DAOs are fetched when the button is clicked, not when the row is
            // bound.
            val db = AppDatabase.getInstance(binding.root.context)
            val lajiDao = db.lajiDao()
            val markDao = db.markDao()
            // Insert and delete run in order inside one coroutine, so if addData throws, the
            // delete is skipped and the LajiEntity stays.
            lifecycleCoroutineScope.launch {
                // The new mark gets null as its first argument and copies cover, title, author and
                // content from the restored item.
                markDao.addData(MarkEntity(null, item.cover, item.title, item.author, item.content))
                lajiDao.deleteData(item)
            }

        }
        binding.btnClear.setOnClickListener {
            val db = AppDatabase.getInstance(binding.root.context)
            val lajiDao = db.lajiDao()
            lifecycleCoroutineScope.launch {
                // Clearing writes no MarkEntity, so the row's content is not copied anywhere
                // before it is deleted.
                lajiDao.deleteData(item)
            }

        }
    }
}
