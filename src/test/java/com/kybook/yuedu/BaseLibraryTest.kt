/*
 * Robolectric tests that drive real activities and fragments and check what the user would see.
 * The started helper takes the next activity launched from the application, checks its class, and
 * builds it with that same intent. Each step therefore follows the navigation that the previous
 * click caused. Other tests check ARouter field injection, the base fragment's hook order, the
 * permission helper, cache clearing and the picker's result handling.
 */
package com.kybook.yuedu

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.recycler.requestPermission
import com.zaltabex.libbasecoreui.ui.AboutUsActivity
import com.zaltabex.libbasecoreui.ui.FeedBackActivity
import com.zaltabex.libbasecoreui.ui.PrivacySettingActivity
import com.zaltabex.libbasecoreui.utils.CacheDataManager
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.lib_pictureselect.ui.PictureSelectActivity
import com.zaltabex.module_home.ui.setting.SettingActivity
import com.zaltabex.module_home.ui.wenan.WenanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BaseLibraryTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * nextStartedActivity takes the oldest recorded launch, so calls must follow the order of
     * starts; if nothing was started, the test fails with an exception.
     */
    private fun <T : Activity> started(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        // Building with the captured intent carries its extras into the new activity, and setup
        // drives it to the resumed state.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The base_back view must finish the activity it belongs to.
     */
    private fun assertBackCloses(activity: Activity) {
        activity.findViewById<View>(R.id.base_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun settingRowsOpenFeedbackPrivacyAndAbout() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

        setting.binding.stYiJian.performClick()
        val feedback = started(FeedBackActivity::class.java)
        // An empty submit must show a prompt toast; the text is then entered and submitted again.
        feedback.findViewById<View>(R.id.base_btn_submit).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        feedback.findViewById<EditText>(R.id.base_et_feedback).setText("字体再大一点")
        feedback.findViewById<View>(R.id.base_btn_submit).performClick()
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
        // The saved feedback is expected in the SharedPreferences file named mmkv under the key
        // FEEDBACK.
        assertEquals("字体再大一点", app.getSharedPreferences("mmkv", Context.MODE_PRIVATE).getString("FEEDBACK", null))
        assertBackCloses(feedback)

        setting.binding.stYinSi.performClick()
        val privacy = started(PrivacySettingActivity::class.java)
        assertEquals("隐私政策", privacy.text(R.id.base_tv_privacy))
        privacy.findViewById<View>(R.id.base_tv_protocol).performClick()
        // The protocol link opens as an ACTION_VIEW intent rather than an app activity, so it is
        // read here directly instead of through started.
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://app.example/an-app/app-config/com-kybook-yuedu/HWuserPolicy.html", page.dataString)
        assertBackCloses(privacy)

        setting.binding.stGuanYu.performClick()
        val about = started(AboutUsActivity::class.java)
        // The labels are read in the order app name, version, company and compared as one list, so
        // a single failure shows all three values.
        assertEquals(listOf("kybook", "版本号：3", "示例企业"),
            listOf(R.id.base_tv_app_name, R.id.base_tv_version, R.id.base_tv_company).map { about.text(it) })
        assertBackCloses(about)
    }

    @Test
    fun baseActivityInjectsAutowiredFieldsBeforeInitView() {
        // The title extra on the route must already be in tvTitle once setup ends, which needs
        // injection to run before the view is filled.
        ARouter.getInstance().build("/home/route/WENAN_PAGE").withString("title", "一日语").navigation()
        assertEquals("一日语", started(WenanActivity::class.java).binding.tvTitle.text.toString())
    }

    /**
     * A minimal fragment that records which base hooks run; its binding is a lambda ViewBinding
     * that returns a fresh FrameLayout.
     */
    class OrderFragment : BaseViewModelFragment2<BaseViewModel2, androidx.viewbinding.ViewBinding>() {
        val calls = mutableListOf<String>()
        override fun createViewModel() = BaseViewModel2()
        override fun createViewBinding() = androidx.viewbinding.ViewBinding { FrameLayout(requireContext()) }
        override fun initView(containerView: View) { calls += "initView" }
        override fun initData() { calls += "initData" }
    }

    @Test
    fun baseFragmentRunsInitViewBeforeInitData() {
        val host = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val fragment = OrderFragment()
        // commitNow moves the fragment to its host's state at once, so both hooks have run before
        // the assertion.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(listOf("initView", "initData"), fragment.calls)
    }

    @Test
    fun requestPermissionRunsBlockOnlyWhenAllGranted() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val calendar = listOf(READ_CALENDAR, WRITE_CALENDAR)
        var result = ""
        // Neither permission is granted at first, so the block does not run and a request is
        // recorded instead.
        activity.requestPermission(calendar, "日历权限使用说明", onFailed = { result = "failed" }) { result = "granted" }
        assertEquals("", result)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(calendar, asked.requestedPermissions.toList())
        // One grant and one denial must call onFailed, because the success block needs every
        // permission granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        assertEquals("failed", result)

        shadowOf(app).grantPermissions(READ_CALENDAR, WRITE_CALENDAR)
        // With both permissions granted beforehand, the block runs at once without a new request,
        // and the explanation text argument is left out.
        activity.requestPermission(calendar, onFailed = { result = "failed" }) { result = "granted" }
        assertEquals("granted", result)
    }

    @Test
    fun cacheSizeFallsAfterClearing() {
        // A 4096-byte file ensures the cache size is nonzero before clearing.
        File(app.cacheDir, "page.tmp").writeBytes(ByteArray(4096))
        val before = CacheDataManager.getTotalCacheSize(app)
        CacheDataManager.clearAllCache(app)
        assertNotEquals(before, CacheDataManager.getTotalCacheSize(app))
        // After clearing, an empty cache must format exactly as 0.00B.
        assertEquals("0.00B", CacheDataManager.getTotalCacheSize(app))
    }

    /**
     * Opens the picker through its route with a listener that collects the chosen uris. It answers
     * the image request with the given result and returns the picker with what was collected.
     * maxCount and the listener are reset on each call because PhotoConfig.getInstance is shared.
     */
    private fun pick(resultCode: Int, data: Intent?): Pair<PictureSelectActivity, MutableList<String>> {
        val chosen = mutableListOf<String>()
        PhotoConfig.getInstance().maxCount = 1
        PhotoConfig.getInstance().setOnSelectResultListener { results -> chosen += results.map { it.uri } }
        ARouter.getInstance().build("/pic/route/pic").navigation()
        val picker = started(PictureSelectActivity::class.java)
        val request = shadowOf(picker).nextStartedActivityForResult
        assertEquals("image/*", request.intent.type)
        // receiveResult delivers the result as if the system picker had returned; in either case
        // the picker must finish.
        shadowOf(picker).receiveResult(request.intent, resultCode, data)
        assertTrue(picker.isFinishing)
        return picker to chosen
    }

    @Test
    fun pickerHandsTheChosenUriToTheListenerAndNothingOnCancel() {
        val uri = "content://com.android.providers.media.documents/document/image%3A7"
        assertEquals(listOf(uri), pick(Activity.RESULT_OK, Intent().setData(Uri.parse(uri))).second)
        // A cancelled pick with null data must finish without calling the listener, so the fresh
        // list stays empty.
        assertEquals(emptyList<String>(), pick(Activity.RESULT_CANCELED, null).second)
    }
}
