/*
 * Serves pages from a list given at construction; the page count is the list size, and each
 * position returns the same fragment instance.
 */
package com.zaltabex.libbasecoreui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager adapter over a fixed list of fragments.
 */
class DefaultViewPagerAdapter(fragmentManager: FragmentManager, private val fragments: List<Fragment>, behavior: Int) :
    FragmentPagerAdapter(fragmentManager, behavior) {
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
