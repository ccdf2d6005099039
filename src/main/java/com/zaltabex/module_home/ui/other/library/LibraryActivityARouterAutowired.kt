/*
 * Copies the launch intent's extras into LibraryActivity's injected fields. "type" is set only
 * when present. "dataType" falls back to the field's current value, so a missing extra leaves its
 * default 0.
 */
package com.zaltabex.module_home.ui.other.library

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibraryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as LibraryActivity
        substitute.intent.extras?.getString("type")?.let { substitute.type = it }
        substitute.dataType = substitute.intent.getIntExtra("dataType", substitute.dataType)
    }
}
