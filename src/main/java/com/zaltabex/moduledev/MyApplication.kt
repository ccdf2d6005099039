/*
 * Sets up the app through BaseApplication's startup hooks. initNormalSdk writes fixed values into
 * the shared AppConfigInfo and PrivacyConstantsUtils fields, then sets up DialogX with centered
 * titles and adds a Logger adapter. initThirdSdk starts the draw module. The other overrides give
 * BaseApplication fixed debug, night-mode, host and channel values, and supply CameraX with its
 * Camera2 configuration.
 */
package com.zaltabex.moduledev

import android.view.Gravity

import androidx.appcompat.app.AppCompatDelegate
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils
import com.google.gson.JsonObject
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.util.TextInfo
import com.ll.module_draw.DrawModuleInitUtils
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

class MyApplication : BaseApplication(), CameraXConfig.Provider {
    override fun initNormalSdk() {
        super.initNormalSdk()
        initAppInfo()
        initPrivacy()
        DialogX.init(this)
        // Centering the title both ways and assigning it to DialogX.titleTextInfo sets the global
        // title style for DialogX dialogs.
        val titleTextInfo = TextInfo()
        titleTextInfo.setGravity(Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL)
        DialogX.titleTextInfo = titleTextInfo
        val logStrategy = PrettyFormatStrategy.newBuilder()
            .tag(AppUtils.getAppName())
            .build()
        Logger.addLogAdapter(object : AndroidLogAdapter(logStrategy) {
            // This returns false for every priority and tag, so this adapter prints nothing for
            // any Logger call.
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                // 关闭日志输出
                return false
            }
        })
    }

    override fun initThirdSdk() {
        super.initThirdSdk()
        DrawModuleInitUtils.init(this)
    }

    /**
     * Sets app identity, channel, version code, endpoint and policy-page values in AppConfigInfo's
     * shared static fields. APP_DEBUG is set to false, which matches appIsDebug.
     */
    private fun initAppInfo() {

        AppConfigInfo.APPLICATION_ID = "com.kybook.yuedu"
        AppConfigInfo.APP_COMPANY = "示例企业"
        AppConfigInfo.APP_DEBUG = false
        AppConfigInfo.APP_NAME = "kybook"
        AppConfigInfo.CHANNEL = "HW"
        AppConfigInfo.VERSION_CODE = 3
        AppConfigInfo.ALI_LOGIN_KEY = ""
        AppConfigInfo.WECHAT_APP_ID = ""
        AppConfigInfo.WECHAT_APP_SECRET = ""
        AppConfigInfo.BASE_DEBUG_URL = "https:///api/v1_test/"
        AppConfigInfo.BASE_RELEASE_URL = "https:///api/v1/"
        AppConfigInfo.HTTP_HOST = ""
        AppConfigInfo.isShowBuyAgreement = false
        AppConfigInfo.isShowSubscribeAgreement = false
        AppConfigInfo.SUBSCRIBE_AGREEMENT_URL = ""
        AppConfigInfo.PRIVACY_URL = "https://app.example/an-app/app-config/com-kybook-yuedu/HWprivacyPolicy.html"
        AppConfigInfo.USER_PROTOCOL_URL = "https://app.example/an-app/app-config/com-kybook-yuedu/HWuserPolicy.html"
    }

    private fun initPrivacy(){
        PrivacyConstantsUtils.appName = "kybook"
        PrivacyConstantsUtils.companyName = "示例企业"
        PrivacyConstantsUtils.vipContent = ""
        PrivacyConstantsUtils.vipDesc = ""
        // Saves the JSON text "{}" under WEB_PRIVACY_DATA, which replaces any stored value each
        // time initNormalSdk runs.
        MmkvUtils.save("WEB_PRIVACY_DATA", GsonUtils.toJson(JsonObject()))
    }
    override fun appIsDebug(): Boolean {
        return false
    }

    override fun getDayNightMode(): Int {
        // Night mode is always off, so the app uses its light theme whatever the system setting
        // is.
        return AppCompatDelegate.MODE_NIGHT_NO
    }

    override fun getHttpHost(): String {
        return ""
    }

    override fun getChannel(): String {
        return "HW"
    }

    override fun getCameraXConfig(): CameraXConfig {
        // CameraX calls this on the Application to get its configuration, and
        // Camera2Config.defaultConfig makes it use the Camera2 API.
        return Camera2Config.defaultConfig()
    }
}
