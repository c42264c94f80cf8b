/*
 * Sets RechargeResultActivity.orderNo from the "orderNo" string extra. Bundle.getString returns
 * the field's current value when the key is absent, so a default given on the field is kept.
 */
package com.bririlor.user.ui.recharge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [RechargeResultActivity] from its intent extras.
 */
class `RechargeResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RechargeResultActivity
        substitute.orderNo = substitute.intent.extras?.getString("orderNo", substitute.orderNo)
    }
}
