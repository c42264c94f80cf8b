/*
 * Reads the int extra under the key "type", not "mode", into
 * SettingYouthModePasswordActivity.mode. Without that extra, getIntExtra hands back the field's
 * own value, leaving it unchanged.
 */
package com.bririlor.user.ui.youth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [SettingYouthModePasswordActivity] from its intent extras.
 */
class `SettingYouthModePasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SettingYouthModePasswordActivity
        substitute.mode = substitute.intent.getIntExtra("type", substitute.mode)
    }
}
