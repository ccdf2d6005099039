/*
 * Fills BookInfoActivity.data from the launching intent. inject casts the target, reads the
 * Serializable "data" extra and assigns it only when it is present, otherwise leaving the field
 * unset.
 */
package com.zaltabex.module_home.ui.other.book

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.model.local.entity.BookEntity

class `BookInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type fails this cast with a ClassCastException.
        val substitute = target as BookInfoActivity
        (substitute.intent.getSerializableExtra("data") as BookEntity?)?.let { substitute.data = it }

    }
}
