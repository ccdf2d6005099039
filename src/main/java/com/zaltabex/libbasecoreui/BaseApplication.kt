/*
 * A base Application that starts the shared libraries in a fixed order and then applies the
 * subclass's night mode. Subclasses supply the debug flag, night mode, host and channel, and may
 * add third-party setup in initThirdSdk.
 */
package com.zaltabex.libbasecoreui

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.zaltabex.libbasecoreui.utils.MmkvUtils

abstract class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        initNormalSdk()
        initThirdSdk()
        AppCompatDelegate.setDefaultNightMode(getDayNightMode())
    }

    /**
     * Library content providers are not merged, so blankj's Utils is started here by hand.
     */
    open fun initNormalSdk() {
        Utils.init(this)
        MmkvUtils.init(this)
        // Log and debug mode must be switched on before ARouter.init to take effect.
        if (appIsDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
    }

    open fun initThirdSdk() {}

    abstract fun appIsDebug(): Boolean

    abstract fun getDayNightMode(): Int

    abstract fun getHttpHost(): String

    abstract fun getChannel(): String
}
