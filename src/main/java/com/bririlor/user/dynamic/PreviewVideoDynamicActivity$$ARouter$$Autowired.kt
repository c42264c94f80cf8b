/*
 * Copies the "dynamicId" string extra into PreviewVideoDynamicActivity.dynamicId when inject runs.
 * With no extras, no such key or a non-string value, the field keeps what it had. The cast throws
 * for any other target.
 */
package com.bririlor.user.dynamic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [PreviewVideoDynamicActivity] from its intent extras.
 */
class `PreviewVideoDynamicActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PreviewVideoDynamicActivity
        substitute.dynamicId = substitute.intent.extras?.getString("dynamicId", substitute.dynamicId) ?: substitute.dynamicId
    }
}
