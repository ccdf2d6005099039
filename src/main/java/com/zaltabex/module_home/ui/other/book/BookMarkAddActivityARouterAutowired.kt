package com.zaltabex.module_home.ui.other.book

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.model.local.entity.BookEntity
import com.zaltabex.module_home.model.local.entity.MarkEntity

// ARouter looks this class up by name to inject the intent extras
class `BookMarkAddActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null or wrong-typed target throws here, because the cast and the !! both fail.
        val substitute = target as BookMarkAddActivity?
        substitute!!.book =
            substitute.intent.getSerializableExtra("book") as BookEntity?
        substitute.mark =
            substitute.intent.getSerializableExtra("mark") as MarkEntity?

        // keep the current value when the extra is missing
        substitute.intent.extras?.getString("type")?.let { substitute.type = it }
    }
}
