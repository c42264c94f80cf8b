/*
 * Sets BindingPhoneActivity.enterType from the "enterType" string extra. The field keeps its value
 * when the key is absent, through getString's default, and when the intent has no extras at all,
 * through the trailing elvis.
 */
package com.bririlor.user.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [BindingPhoneActivity] from its intent extras.
 */
class `BindingPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BindingPhoneActivity
        substitute.enterType = substitute.intent.extras?.getString("enterType", substitute.enterType) ?: substitute.enterType
    }
}
