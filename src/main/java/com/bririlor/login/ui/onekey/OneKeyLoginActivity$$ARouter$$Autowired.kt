/*
 * Copies route extras into OneKeyLoginActivity's fields. Each extra falls back to the field's
 * current value when it is absent, so the field initializers act as defaults.
 */
package com.bririlor.login.ui.onekey

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OneKeyLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OneKeyLoginActivity
        // getString with a default returns that default when the key is missing or maps to null;
        // the elvis keeps the field when there is no extras bundle at all.
        substitute.message = substitute.intent.extras?.getString(
            "message",
            substitute.message
        ) ?: substitute.message
        // getBooleanExtra returns the current field value when "checkOneKeyLogin" is absent.
        substitute.checkOneKeyLogin = substitute.intent.getBooleanExtra(
            "checkOneKeyLogin",
            substitute.checkOneKeyLogin
        )
    }
}
