/*
 * Checks two pieces of build wiring under Robolectric: a module_draw view binding inflates against
 * the app's merged resources, and an ARouter path resolves to its activity.
 */
package com.kybook.yuedu

import android.view.LayoutInflater
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.ll.module_draw.databinding.ItemLinmuBinding
import com.zaltabex.module_home.ui.wenan.WenanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuildTest {
    @Test
    fun committedBindingInflatesItsLayoutFromTheResourceApk() {
        val binding = ItemLinmuBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        // getResourceName returns "package:type/entry", so the expected string shows the id was
        // merged under the app package.
        assertEquals("com.kybook.yuedu:id/tv_title", binding.root.resources.getResourceName(binding.tvTitle.id))
    }

    @Test
    fun routeTableEntryResolvesThroughARouter() {
        val postcard = ARouter.getInstance().build("/home/route/WENAN_PAGE")
        // completion fills the postcard's destination from the loaded route table without
        // navigating, so the target class can be compared directly.
        LogisticsCenter.completion(postcard)
        assertEquals(WenanActivity::class.java, postcard.destination)
    }
}
