/*
 * Copies the "isInviteFlag" boolean extra into ExchangeActivity.inviteFlag. When the extra is
 * missing, getBooleanExtra returns the field's current value, which is true by default.
 */
package com.bririlor.user.ui.withdraw

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [ExchangeActivity] from its intent extras.
 */
public class `ExchangeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
 override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if the target is not an ExchangeActivity.
    val substitute = target as ExchangeActivity
    substitute.inviteFlag = substitute.intent.getBooleanExtra("isInviteFlag", substitute.inviteFlag)
  }
}
