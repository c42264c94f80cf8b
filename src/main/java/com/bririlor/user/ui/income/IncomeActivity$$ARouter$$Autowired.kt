/*
 * Copies the "type" int extra into IncomeActivity.type when ARouter injects it. If the extra is
 * absent, the field keeps its current value, 0 by default.
 */
package com.bririlor.user.ui.income

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IncomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as IncomeActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
