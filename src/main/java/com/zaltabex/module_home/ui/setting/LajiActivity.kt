/*
 * Shows the records from the database's lajiDao in a two-column grid that stays current with the
 * table. initView gets the DAO, wires the back button and the adapter, then collects the loadAll
 * flow and passes each emitted list to the adapter through setNewData, so any change to the stored
 * rows redraws the grid.
 */
package com.zaltabex.module_home.ui.setting

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.adapter.rv.LajiAdapter
import com.zaltabex.module_home.databinding.ActivityLajiBinding
import com.zaltabex.module_home.model.local.db.AppDatabase
import kotlinx.coroutines.launch

class LajiActivity : BaseViewModelActivity2<BaseViewModel2,ActivityLajiBinding>() {

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityLajiBinding {
        return ActivityLajiBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val dao = AppDatabase.getInstance(binding.root.context).lajiDao()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.rv.layoutManager = GridLayoutManager(this, 2)
        // The adapter starts with no data; it is filled only by the first flow emission.
        val adapter =  LajiAdapter(null,lifecycleScope)
        binding.rv.adapter = adapter
        val lajiFlow = dao.loadAll()
        // Collection runs inside lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            lajiFlow.collect {
                adapter.setNewData(it)
            }
        }
    }


}
