/*
 * Sets AlbumActivity.isAuto from the "isAuto" boolean extra when inject runs, keeping the field's
 * own value if the extra is absent; the cast throws for any other target.
 */
package com.bririlor.user.ui.album

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [AlbumActivity] from its intent extras.
 */
class `AlbumActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AlbumActivity
        substitute.isAuto = substitute.intent.getBooleanExtra("isAuto", substitute.isAuto)
    }
}
