/*
 * Builds the home text page: a settings button, a horizontal banner whose three images open the
 * category list page, a search box, and a list fed by the DAO's loadAll query. Typing updates a
 * flag that decides whether the search button opens the search page with the entered text or shows
 * a prompt. The list follows the query while the fragment is resumed, and each emission replaces
 * the adapter's data.
 */
package com.zaltabex.module_home.ui.wenan

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.libbasecoreui.widget.SimpleLoadMoreView
import com.zaltabex.module_home.R
import com.zaltabex.module_home.adapter.banner.WenanBannerAdapter
import com.zaltabex.module_home.adapter.rv.WenanAdapter
import com.zaltabex.module_home.databinding.FragmentWenanBinding
import com.zaltabex.module_home.model.local.db.WenAnDatabase
import kotlinx.coroutines.flow.collect

class WenanFragment : BaseViewModelFragment2<BaseViewModel2, FragmentWenanBinding>() {

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentWenanBinding {
        return FragmentWenanBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        initButton()
        initBanner()
        initWenanList()

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Whitespace-only text counts as empty, so the button shows the prompt instead
                    // of searching; a null Editable leaves the flag unchanged.
                    isOk = s.isNotBlank()
                }
            }

        })

        binding.btnSearch.setOnClickListener {
            if (isOk) {
                // The search page receives the raw text, including any surrounding whitespace,
                // together with the fixed type "文案".
                ARouter.getInstance().build("/home/route/SEARCH_PAGE")
                    .withString("type", "文案")
                    .withString("wenan","${binding.etSearch.text}")
                    .navigation()
            }else{
                ToastUtils.showShort("请输入搜索关键词")
            }
        }
    }

    /**
     * Starts false, so tapping search before any typing shows the prompt.
     */
    private var isOk = false

    private fun initWenanList() {
        val dao = WenAnDatabase.getInstance(requireContext()).wenanDao()
        val adapter = WenanAdapter(null)
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter.apply {
            setLoadMoreView(SimpleLoadMoreView())
        }

        lifecycleScope.launchWhenResumed {
            dao.loadAll().collect {
                adapter.setNewData(it)
            }
        }
    }

    private fun initButton() {
        binding.ivSetting.setOnClickListener {
            ARouter.getInstance().build("/home/route/SETTING_PAGE").navigation()
        }
    }

    private fun initBanner() {
        val images = listOf(R.mipmap.word_pic_1, R.mipmap.word_pic_2, R.mipmap.word_pic_3)
        binding.rvBanner.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvBanner.adapter = WenanBannerAdapter(images).apply {
            setOnClickListener {
                // The title is chosen by the clicked value's position in images: clicking
                // word_pic_2 gives index 1 and opens the "早安心语" page. The clicked value must be
                // one of these three resource ids, since indexOf returns -1 otherwise and the list
                // lookup would throw.
                ARouter.getInstance().build("/home/route/WENAN_PAGE")
                    .withString("title", listOf("一日语", "早安心语", "晚安心语")[images.indexOf(it)])
                    .navigation()
            }
        }
    }

    override fun initData() {

    }

}
