/*
 * Sets WithdrawDetailActivity.fromFlag from the boolean extra named "flag", not "fromFlag". When
 * that extra is absent, getBooleanExtra returns the field's current value, so the field is
 * unchanged.
 */
package com.bririlor.user.ui.withdraw

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [WithdrawDetailActivity] from its intent extras.
 */
class `WithdrawDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WithdrawDetailActivity
        substitute.fromFlag = substitute.intent.getBooleanExtra("flag", substitute.fromFlag)
    }
}
