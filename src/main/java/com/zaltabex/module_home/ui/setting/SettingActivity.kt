/*
 * Builds a settings screen whose rows open other screens, show how many records lajiDao holds, and
 * display and clear the cache size. initView gets the DAO, collects a live count flow that updates
 * both the badge and the recycle-bin row's click behaviour, then wires the remaining rows. clear()
 * asks for confirmation, clears the cache at once, and after a pause re-reads the size and reports
 * success or failure.
 */
package com.zaltabex.module_home.ui.setting

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.ui.AboutUsActivity
import com.zaltabex.libbasecoreui.ui.FeedBackActivity
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.utils.CacheDataManager
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.databinding.ActivitySettingBinding
import com.zaltabex.module_home.model.local.dao.LajiDao
import com.zaltabex.module_home.model.local.db.AppDatabase
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.util.TextInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingActivity : BaseViewModelActivity2<BaseViewModel2,ActivitySettingBinding>() {
    private var isFirst = true
    private lateinit var dao: LajiDao
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        isFirst = false
        dao = AppDatabase.getInstance(this).lajiDao()
        val totalDataCount = dao.getTotalDataCount()
        lifecycleScope.launch {
            // Every emission replaces the row's click listener, so a tap always checks the latest
            // count. For example, a count of 3 shows "3" and opens LajiActivity, while a count of
            // 0 hides the badge and shows a toast instead.
            totalDataCount.collect { count ->
                binding.stHuiShouZhan.setOnClickListener {
                    if (count > 0) {
                        JumpActivityUtils.goNormalActivity(this@SettingActivity, LajiActivity::class.java)
                    } else {
                        ToastUtils.showShort("回收站为空!!")
                    }
                }
                if (count > 0) {
                    binding.tvNumber.text = count.toString()
                } else {
                    binding.tvNumber.hide()
                }
            }
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Any exception while measuring the cache is swallowed, leaving the row's right text as it
        // was.
        runCatching {
            binding.stHuanCun.setRightString(CacheDataManager.getTotalCacheSize(this))
        }
        binding.stYiJian.setOnClickListener {
            JumpActivityUtils.goNormalActivity(this,FeedBackActivity::class.java)
        }
        binding.stYinSi.setOnClickListener {
            // Navigates by route string, so the target screen is resolved by the router at runtime
            // rather than by a class reference.
            ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation()
        }
        binding.stHuanCun.setOnClickListener {
            clear()
        }
        binding.stGuanYu.setOnClickListener {
            JumpActivityUtils.goNormalActivity(this,AboutUsActivity::class.java)
        }
    }

    private fun clear() {
        MessageDialog.show("清理", "您确定要清除缓存吗?", "确定", "取消")
            .setMessageTextInfo(
                TextInfo().apply {
                    gravity = Gravity.CENTER
                })
            .setOkTextInfo(
                TextInfo().apply {
                    fontColor = android.graphics.Color.RED
                })
            .setCancelTextInfo(
                TextInfo().apply {
                    fontColor = android.graphics.Color.GRAY
                })
            .setOkButtonClickListener { dialog, v ->
                WaitDialog.show("清理中!")
                // Clearing runs synchronously on the click thread, before the coroutine that
                // refreshes the display.
                CacheDataManager.clearAllCache(this@SettingActivity)
                lifecycleScope.launch {
                    runCatching {
                        // The 1500 ms pause keeps the wait dialog on screen before the size is
                        // read again and the success tip is shown for 500 ms.
                        delay(1500)
                        binding.stHuanCun.setRightString(CacheDataManager.getTotalCacheSize(this@SettingActivity))
                        TipDialog.show("清理成功!",WaitDialog.TYPE.SUCCESS,500)
                    }.onFailure {
                        TipDialog.show("清理失败!",WaitDialog.TYPE.WARNING)
                    }
                }
                // Returning false lets the confirmation dialog close as usual after OK is tapped.
                false
            }
    }
}
