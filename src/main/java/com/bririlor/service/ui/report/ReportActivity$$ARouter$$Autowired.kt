/*
 * Copies the "userId" string extra into ReportActivity.userId when inject runs. With no extras, no
 * such key or a non-string value, the field keeps what it had. The cast throws for any other
 * target.
 */
package com.bririlor.service.ui.report

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [ReportActivity] from its intent extras.
 */
class `ReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReportActivity
        substitute.userId = substitute.intent.extras?.getString("userId", substitute.userId) ?: substitute.userId
    }
}
