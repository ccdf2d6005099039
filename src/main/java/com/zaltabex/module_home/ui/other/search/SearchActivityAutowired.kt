/*
 * Copies SearchActivity's route fields from its launch intent extras, and any missing extra leaves
 * the field at its current value.
 */
package com.zaltabex.module_home.ui.other.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchActivity
        // leave the lateinit property untouched when no value was passed
        substitute.intent.extras?.getString("type")?.let { substitute.type = it }
        // A missing "dataType" falls back to the current value, 0 by default.
        substitute.dataType = substitute.intent.getIntExtra("dataType", substitute.dataType)
        // A missing "wenan" keeps the empty-string default.
        substitute.wenan = substitute.intent.extras?.getString("wenan") ?: substitute.wenan
    }
}
