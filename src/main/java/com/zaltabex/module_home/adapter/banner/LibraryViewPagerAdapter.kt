/*
 * Builds the library pager's pages: one FragmentRvLibrary per title, each told through its
 * arguments which title, type and dataType to show.
 */
package com.zaltabex.module_home.adapter.banner

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.zaltabex.libbasecoreui.adapter.BaseViewPagerAdapter
import com.zaltabex.module_home.ui.other.library.FragmentRvLibrary

class LibraryViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val titles: List<String>,
    private val type: String,
    private val dataType: Int
) :
    BaseViewPagerAdapter(fragmentManager, lifecycle, titles.size) {
    /**
     * Creates a fresh fragment for each position from 0 to titles.size - 1. Type and dataType are
     * the same for every page, and only the title varies.
     */
    override fun createFragment(position: Int): Fragment {
        val fragmentRvLibrary = FragmentRvLibrary()
        fragmentRvLibrary.arguments = Bundle().apply {
            putString("title", titles[position])
            putString("type", type)
            putInt("dataType", dataType)
        }
        return fragmentRvLibrary
    }
}
