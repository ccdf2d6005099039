/*
 * Hosts the library screen, where a tab bar of image tabs is linked to a view pager whose pages
 * are built from Constants.titles with the injected type and dataType. The mediator creates one
 * ImageView per tab in position order and stores it in tabs. The index of a tab's view in that
 * list therefore matches its page position. The selection callbacks use that index to swap between
 * the selected and normal image arrays. The search button forwards the same type and dataType.
 */
package com.zaltabex.module_home.ui.other.library

import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.adapter.banner.LibraryViewPagerAdapter
import com.zaltabex.module_home.databinding.ActivityLibraryBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class LibraryActivity:BaseViewModelActivity2<BaseViewModel2, ActivityLibraryBinding>(),
    TabLayout.OnTabSelectedListener {
    /**
     * Filled from the "type" extra by ARouter injection; reading it before injection throws
     * because it is lateinit.
     */
    @Autowired
    lateinit var type:String
    /**
     * Stays 0 when the intent carries no dataType.
     */
    @JvmField
    @Autowired
    var dataType=0
    /**
     * Tab image views in position order, used to map a tab back to its position.
     */
    private val tabs = mutableListOf<ImageView>()
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityLibraryBinding {
        return ActivityLibraryBinding.inflate(layoutInflater)
    }

    override fun initView() {

        binding.apply {
            btnSearch.setOnClickListener {
                ARouter.getInstance().build("/home/route/SEARCH_PAGE")
                    .withString("type",type)
                    .withInt("dataType",dataType)
                    .navigation()
            }
            ivBack.setOnClickListener{
                finish()
            }
            tabBar.addOnTabSelectedListener(this@LibraryActivity)



            viewPager.adapter=LibraryViewPagerAdapter(supportFragmentManager,
                lifecycle, Constants.titles,type,dataType)

            TabLayoutMediator(tabBar, viewPager) { tab, position ->
                val img = ImageView(this@LibraryActivity)
                // The image fills the whole tab.
                img.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                // Each tab starts with its normal image, so bannerNorImages needs an entry for
                // every page.
                img.setImageResource(Constants.bannerNorImages[position])
                tabs.add(img)
                tab.setCustomView(img)
            }.attach()



        }

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView as ImageView).setImageResource(Constants.bannerSelImages[tabs.indexOf(tab.customView)])
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.customView as ImageView).setImageResource(Constants.bannerNorImages[tabs.indexOf(tab.customView)])
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the tab views once the activity is destroyed.
        tabs.clear()
    }
}
