/*
 * Hosts a four-page ViewPager tied to a bottom tab bar, with one page each for the home, wenan,
 * shuku and biji fragments. initView builds the fragment list and its adapter, then links the tab
 * bar to the pager. The back key returns to the first tab before it leaves.
 */
package com.zaltabex.module_home.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zaltabex.libbasecoreui.adapter.DefaultViewPagerAdapter
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ActivityMainBinding
import com.zaltabex.module_home.ui.biji.BijiFragment
import com.zaltabex.module_home.ui.home.HomeFragment
import com.zaltabex.module_home.ui.shuku.ShukuFragment
import com.zaltabex.module_home.ui.wenan.WenanFragment
import com.jpeng.jptabbar.anno.NorIcons
import com.jpeng.jptabbar.anno.SeleIcons
import com.jpeng.jptabbar.anno.Titles

class MainActivity: BaseViewModelActivity2<BaseViewModel2, ActivityMainBinding>() {

    /**
     * The titles are empty strings, so no tab text is set. Index order matches the fragment order
     * in initView.
     */
    @Titles
    private val mTitles = arrayOf("", "", "", "")
    /**
     * The selected and normal icon arrays pair up by index, four entries each, in page order.
     */
    @SeleIcons
    private val mSeleIcons = intArrayOf(R.mipmap.nav_h_1, R.mipmap.nav_h_2, R.mipmap.nav_h_3, R.mipmap.nav_h_4)
    @NorIcons
    private val mNormalIcons = intArrayOf(R.mipmap.nav_n_1, R.mipmap.nav_n_2, R.mipmap.nav_n_3, R.mipmap.nav_n_4)


    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * The order of the list sets page indices 0 to 3. The tab arrays and the index 0 in
     * onBackPressed rely on that order.
     */
    override fun initView() {
        val homeFragment = HomeFragment()
        val wenanFragment = WenanFragment()
        val shukuFragment = ShukuFragment()
        val bijiFragment = BijiFragment()
        val list = arrayListOf<Fragment>()
        list.add(homeFragment)
        list.add(wenanFragment)
        list.add(shukuFragment)
        list.add(bijiFragment)
        // Only the current fragment is resumed
        binding.viewPager.adapter = DefaultViewPagerAdapter(supportFragmentManager,list,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // Runs after the adapter is assigned, so the tab bar attaches to a pager that already has
        // its pages.
        binding.tabbar.setContainer(binding.viewPager)
    }

    /**
     * 重写默认的返回功能
     *
     */
    override fun onBackPressed() {
        // On any tab but the first, back moves both the tab bar and the pager to page 0 with a
        // smooth scroll. Only on page 0 does it call exit().
        if (binding.tabbar.selectPosition != 0) {
            binding.tabbar.onPageSelected(0)
            binding.viewPager.setCurrentItem(0, true)
        } else {
           exit()
        }
    }
}
