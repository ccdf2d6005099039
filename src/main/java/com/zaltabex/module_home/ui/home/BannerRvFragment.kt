/*
 * Shows a rounded, auto-looping gallery banner for the category passed as the "title" argument,
 * filled through HomeRvViewModel using the book DAO from the shared BookDatabase. All setup
 * happens only when that argument exists. The view model gets the DAO before loadClassify is
 * called. Tapping an item routes to the book info page, carrying the item as a serializable extra.
 */
package com.zaltabex.module_home.ui.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.adapter.banner.HomeBannerAdapter
import com.zaltabex.module_home.databinding.FragmentRvBannerBinding
import com.zaltabex.module_home.model.local.db.BookDatabase
import com.zaltabex.module_home.ui.home.viewmodel.HomeRvViewModel
import kotlinx.coroutines.launch

class BannerRvFragment : BaseViewModelFragment2<HomeRvViewModel, FragmentRvBannerBinding>() {
    private lateinit var adapter: HomeBannerAdapter

    override fun createViewModel(): HomeRvViewModel {
        return HomeRvViewModel()
    }

    override fun createViewBinding(): FragmentRvBannerBinding {
        return FragmentRvBannerBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView(containerView: View) {
        // Without a "title" argument the banner stays unconfigured and nothing is loaded.
        val title = arguments?.getString("title")
        if (title != null) {
            // The DAO must be set here, before loadClassify runs below.
            model.init(BookDatabase.getInstance(requireContext()).bookDao())
            // Starts empty; items arrive later through setDatas.
            adapter = HomeBannerAdapter(null)
            binding.banner.addBannerLifecycleObserver(this)
            binding.banner.setAdapter(adapter)
            binding.banner.isAutoLoop(true)
            binding.banner.setBannerRound2(8f)
            binding.banner.setBannerGalleryEffect(
                110,
                8,
                0.8f
            )
            // The tapped item goes whole under the "data" key, so its type must be Serializable
            // for withSerializable.
            adapter.setOnBannerListener { data, position ->
                ARouter.getInstance()
                    .build(Constants.RouteConfig.BOOK_INFO_PAGE)
                    .withSerializable("data", data)
                    .navigation()
            }
            // Tied to the fragment lifecycle, so the load is cancelled if the fragment is
            // destroyed before it finishes; a failed query leaves the banner empty.
            lifecycleScope.launch { try {
                // loadClassify suspends, so setDatas runs only once the query result is back.
                binding.banner.setDatas(model.loadClassify(title))
            } catch (e: Exception) {
            } }
        }
    }
}
