/*
 * When ARouter injects a RealNameAuthActivity, this copies the enterType string extra from its
 * intent into the activity's enterType field. If the intent has no extras or lacks that key, the
 * field keeps its current value.
 */
package com.bririlor.user.ui.real

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RealNameAuthActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as RealNameAuthActivity
        target.enterType = target.intent.extras?.getString("enterType", target.enterType) ?: target.enterType
    }
}
