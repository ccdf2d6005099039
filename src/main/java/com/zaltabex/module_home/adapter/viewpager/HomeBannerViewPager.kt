/*
 * Builds pager pages from a title list: the title count goes to BaseViewPagerAdapter as the page
 * count, and each page is a new BannerRvFragment.
 */
package com.zaltabex.module_home.adapter.viewpager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zaltabex.libbasecoreui.adapter.BaseViewPagerAdapter
import com.zaltabex.module_home.ui.home.BannerRvFragment

/**
 * @Description: 页面适配器
 */
class HomeBannerViewPager : BaseViewPagerAdapter {
    private val titles: List<String>

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle, titles: List<String>) : super(fragmentManager, lifecycle,titles.size) {
        this.titles = titles
    }

    override fun createFragment(position: Int): Fragment {
        val bannerRvFragment = BannerRvFragment()
        val bundle = Bundle()
        // A position outside titles would throw IndexOutOfBoundsException, but the page count
        // passed to super is titles.size.
        bundle.putString("title", titles[position])
        bannerRvFragment.arguments = bundle
        return bannerRvFragment
    }
}
