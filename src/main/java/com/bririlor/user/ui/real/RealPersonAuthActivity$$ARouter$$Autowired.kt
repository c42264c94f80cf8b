/*
 * Copies the "enterType" string extra from the launch intent into RealPersonAuthActivity's
 * enterType field. If the extra is absent, the field keeps the value it already had, which is the
 * empty string by default.
 */
package com.bririlor.user.ui.real

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 参数注入辅助类
 *
 */
class `RealPersonAuthActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target, so this injector only works for
        // RealPersonAuthActivity.
        val substitute = target as RealPersonAuthActivity

        // Passing the current value as getString's default covers a missing key. The elvis covers
        // a missing extras bundle.
        substitute.enterType = substitute.intent.extras?.getString("enterType", substitute.enterType) ?: substitute.enterType
    }
}
