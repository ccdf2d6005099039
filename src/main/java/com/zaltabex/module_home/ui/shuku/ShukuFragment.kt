/*
 * Shows two horizontal shelves, type 0 and type 1, each backed by a ShukuAdapter and a count
 * label. initView gives the shuku DAO to the view model, wires the header buttons and builds both
 * adapters. initData then collects four flows, two of lists and two of counts, each in its own
 * lifecycleScope coroutine. Those collectors use the lateinit adapters, so initView must run
 * first.
 */
package com.zaltabex.module_home.ui.shuku

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.adapter.rv.ShukuAdapter
import com.zaltabex.module_home.databinding.FragmentShukuBinding
import com.zaltabex.module_home.model.local.db.AppDatabase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ShukuFragment : BaseViewModelFragment2<ShukuViewModel, FragmentShukuBinding>() {
    lateinit var yiduAdapter: ShukuAdapter
    lateinit var weiduAdapter: ShukuAdapter

    override fun createViewModel(): ShukuViewModel {
        return ShukuViewModel()
    }

    override fun createViewBinding(): FragmentShukuBinding {
        return FragmentShukuBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        // model.init runs here, before initData asks the model for any flow.
        model.init(AppDatabase.getInstance(requireContext()).shukuDao())
        binding.ivSetting.setOnClickListener {
            ARouter.getInstance().build("/home/route/SETTING_PAGE").navigation()
        }
        // 0:已读书架 1:未读书架, the titles ShukuMoreActivity reads
        binding.btnYiduMore.setOnClickListener { showMore("已读书架") }
        binding.btnWeiduMore.setOnClickListener { showMore("未读书架") }
        yiduAdapter = initAdapter(binding.rvYidu, 0)
        weiduAdapter = initAdapter(binding.rvWeidu, 1)
    }

    private fun initAdapter(rv: RecyclerView, type: Int): ShukuAdapter {
        val adapter = ShukuAdapter(null).apply {
            // A click chooses its path by checking whether the item is one of the shared
            // placeholder entries.
            setOnClickListener { entity ->
                // The placeholder covers of an empty shelf are not stored books
                if (Constants.shukuNorData.contains(entity)) {
                    ShukuMoreActivity.showAddDialog(type)
                } else {
                    // A stored entry opens the book-add route with type Info and the entity as the
                    // shuku extra, which BookAddActivity's injector reads back into its fields.
                    ARouter.getInstance().build("/home/route/BOOK_ADD_PAGE")
                        .withString("type", Constants.ShukuType.Info.name)
                        .withSerializable("shuku", entity)
                        .navigation()
                }
            }
            setOnAddClickListener { ShukuMoreActivity.showAddDialog(type) }
        }
        rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = adapter
        return adapter
    }

    override fun initData() {
        lifecycleScope.launch {
            // An empty shelf is shown as Constants.shukuNorData. For example, when the type 0
            // query emits an empty list, yiduAdapter gets the placeholder covers, and tapping one
            // opens the add dialog for type 0.
            model.getAllData(0).collect { yiduAdapter.setNewData(it.ifEmpty { Constants.shukuNorData }) }
        }
        lifecycleScope.launch {
            model.getAllData(1).collect { weiduAdapter.setNewData(it.ifEmpty { Constants.shukuNorData }) }
        }
        lifecycleScope.launch {
            // The label comes from getTotalTypeCount, not from the adapter's size, so placeholders
            // on an empty shelf do not raise the number.
            model.getTotalTypeCount(0).collect { binding.tvYiduNumber.text = it.toString() }
        }
        lifecycleScope.launch {
            model.getTotalTypeCount(1).collect { binding.tvWeiduNumber.text = it.toString() }
        }
    }

    private fun showMore(title: String) {
        startActivity(Intent(requireContext(), ShukuMoreActivity::class.java).putExtra("title", title))
    }
}
