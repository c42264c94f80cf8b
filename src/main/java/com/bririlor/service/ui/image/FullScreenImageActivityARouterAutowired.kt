/*
 * Copies the three launch extras of FullScreenImageActivity into its fields. A missing extra keeps
 * the field's default: isUrl stays true and imageUrl keeps its current value. The uri extra is
 * read every time, so when it is absent, imageUri becomes null.
 */
package com.bririlor.service.ui.image

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * This class can help you autowired field that field be annotated by @Autowired
 *
 */
class `FullScreenImageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as FullScreenImageActivity
        substitute.imageUri = substitute.intent.getParcelableExtra("uri")
        substitute.imageUrl = if (null == substitute.intent.extras) substitute.imageUrl else substitute.intent.extras!!.getString("url", substitute.imageUrl)
        substitute.isUrl = substitute.intent.getBooleanExtra("isUrl", substitute.isUrl)
    }
}
