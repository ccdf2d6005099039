/*
 * Builds the home screen from two parts: a tab bar bound to a banner ViewPager, whose tab icons
 * swap between normal and selected images, and a three-column paged book grid fed by
 * HomeViewModel. initView gives the view model the book DAO and creates the adapter. initData
 * collects model.data and requests the first page, appending each emitted page to the adapter. A
 * page shorter than PAGE_THREE_SIZE ends load-more. Tapping a book or the settings icon navigates
 * through ARouter.
 */
package com.zaltabex.module_home.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.libbasecoreui.widget.SimpleLoadMoreView
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.adapter.rv.BookAdapter
import com.zaltabex.module_home.adapter.viewpager.HomeBannerViewPager
import com.zaltabex.module_home.databinding.FragmentHomeBinding
import com.zaltabex.module_home.model.local.db.BookDatabase
import com.zaltabex.module_home.ui.home.viewmodel.HomeViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeFragment : BaseViewModelFragment2<HomeViewModel, FragmentHomeBinding>(),
    TabLayout.OnTabSelectedListener {

    /**
     * Created in initBook and used by the initData collector, so initView must have run before the
     * first page is emitted.
     */
    lateinit var bookAdapter: BookAdapter
    /**
     * Custom tab icons in creation order; an icon's index here picks its normal or selected image.
     */
    private val tabs = ArrayList<ImageView>()

    override fun createViewModel(): HomeViewModel {
        return HomeViewModel()
    }

    override fun createViewBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        lifecycleScope.launch {
            // Each emitted list is appended rather than replacing earlier pages; collectLatest
            // drops unfinished handling of an older list when a newer one arrives.
            model.data.collectLatest {
                bookAdapter.addDataList(it)
                bookAdapter.loadMoreComplete(true)
                // For example, with a page size of 12, a 7-item page marks the list as fully
                // loaded, so no further load-more is requested.
                if (it.size < Constants.PAGE_THREE_SIZE) {
                    bookAdapter.loadMoreEnd(true)
                }
            }
        }
        // Requests the first page; later pages come from the adapter's load-more listener.
        model.loadMore()
    }

    override fun initView(containerView: View) {
        // The DAO is set here, ahead of the first loadMore in initData.
        model.init(
            BookDatabase.getInstance(requireContext()).bookDao()
        )

        initTabBar()

        initBook()

        binding.ivSetting.setOnClickListener {
            ARouter.getInstance()
                .build("/home/route/SETTING_PAGE")
                .navigation()
        }
    }

    private fun initBook() {
        bookAdapter = BookAdapter(null)
        bookAdapter.setLoadMoreView(SimpleLoadMoreView())
        bookAdapter.setOnLoadMoreListener {
            lifecycleScope.launch {
                // Waits 500 ms before requesting the next page; the result arrives through the
                // model.data collector.
                delay(500)
                model.loadMore()
            }
        }
        bookAdapter.setOnClickListener { data ->
            ARouter.getInstance()
                .build(Constants.RouteConfig.BOOK_INFO_PAGE)
                .withSerializable("data", data)
                .navigation()
        }
        binding.rv.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rv.adapter = bookAdapter
    }

    private fun initTabBar() {
        binding.tabBar.addOnTabSelectedListener(this)
        binding.viewPager.adapter = HomeBannerViewPager(
            childFragmentManager, lifecycle, Constants.titles
        )
        // The strategy runs once per page position, building one ImageView per tab. The position
        // indexes both Constants.bannerNorImages and bannerSelImages, so those arrays need at
        // least as many entries as Constants.titles.
        TabLayoutMediator(
            binding.tabBar,
            binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val imageView = ImageView(requireContext())
                imageView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                imageView.setImageResource(Constants.bannerNorImages[position])
                tabs.add(imageView)
                tab.customView = imageView
            }).attach()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The tab's position in tabs selects the matching selected image.
        val imageView = tab?.customView as ImageView
        imageView.setImageResource(Constants.bannerSelImages[tabs.indexOf(imageView)])
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val imageView = tab?.customView as ImageView
        imageView.setImageResource(Constants.bannerNorImages[tabs.indexOf(imageView)])
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The icon views belonged to the destroyed view; clearing the list keeps indices in step
        // with the icons created when the view is rebuilt.
        tabs.clear()
    }
}
