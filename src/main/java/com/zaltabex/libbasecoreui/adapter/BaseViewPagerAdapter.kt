/*
 * Gives ViewPager2 its fragments. FragmentStateAdapter, using the given manager and lifecycle,
 * asks createFragment for each page as it is needed.
 */
package com.zaltabex.libbasecoreui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的 Fragment 适配器，页数固定为 pagerNumber，子类实现 createFragment。
 */
abstract class BaseViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle,private val pagerNumber:Int) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return pagerNumber
    }

    abstract override fun createFragment(position: Int): Fragment
}
