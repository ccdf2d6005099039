/*
 * Copies the launching intent's "title" string extra into ShukuMoreActivity.title when ARouter
 * injects the activity, and leaves the field untouched when the extra is missing.
 */
package com.zaltabex.module_home.ui.shuku

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShukuMoreActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject is handed any object other than a
    // ShukuMoreActivity.
    val substitute = target as ShukuMoreActivity
    // Keep the current title when the extra is absent
    val value = substitute.intent.extras?.getString("title")
    if (value != null) {
      substitute.title = value
    }
  }
}
