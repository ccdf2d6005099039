/*
 * Shows the stored text entries of one category as a vertical list, under a heading taken from the
 * "title" route extra.
 */
package com.zaltabex.module_home.ui.wenan

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.adapter.rv.WenanAdapter
import com.zaltabex.module_home.databinding.ActivityWenanBinding
import com.zaltabex.module_home.model.local.db.WenAnDatabase
import kotlinx.coroutines.flow.collect

@Route(path = "/home/route/WENAN_PAGE")
class WenanActivity : BaseViewModelActivity2<BaseViewModel2, ActivityWenanBinding>() {

    /**
     * Must hold a value before initView reads it, because reading an unset lateinit property
     * throws.
     */
    @Autowired(name = "title")
    lateinit var title: String

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityWenanBinding {
        return ActivityWenanBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvTitle.text = title

        val dao = WenAnDatabase.getInstance(this).wenanDao()
        // The adapter starts with no items; its data comes only from the query collected below.
        val adapter = WenanAdapter(null)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter

        // The collection runs only while the activity is resumed and suspends otherwise, and each
        // list the query emits replaces the adapter's items; for example, "早安心语" queries that
        // category directly.
        lifecycleScope.launchWhenResumed {
            // "一日语" is stored under the "朋友圈文案" category
            dao.loadAllFromClassfy(if (title == "一日语") "朋友圈文案" else title).collect {
                adapter.setNewData(it)
            }
        }
    }


}
