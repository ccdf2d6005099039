/*
 * Copies launch extras from a BookAddActivity's intent into its fields when inject is called with
 * that activity. book and shuku are read as Serializable extras and become null when those extras
 * are absent.
 */
package com.zaltabex.module_home.ui.other.book

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.model.local.entity.BookEntity
import com.zaltabex.module_home.model.local.entity.ShukuEntity

class `BookAddActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a BookAddActivity; any other object fails this cast with a
        // ClassCastException.
        val substitute = target as BookAddActivity
        substitute.book = substitute.intent.getSerializableExtra("book") as BookEntity?
        substitute.shuku = substitute.intent.getSerializableExtra("shuku") as ShukuEntity?
        // keep the current value when the extra is missing
        substitute.intent.extras?.getString("type")?.let { substitute.type = it }
        // The field's current value is the default, so a missing dataType extra leaves it
        // unchanged.
        substitute.dataType = substitute.intent.getIntExtra("dataType", substitute.dataType)
    }
}
