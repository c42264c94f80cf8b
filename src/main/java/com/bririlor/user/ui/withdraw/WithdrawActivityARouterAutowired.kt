/*
 * Copies the "beans" and "flag" intent extras into WithdrawActivity's fields, keeping each field's
 * current value as the default when an extra is missing.
 */
package com.bririlor.user.ui.withdraw

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WithdrawActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    public override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a WithdrawActivity; any other object makes this cast throw.
        val substitute = target as WithdrawActivity
        substitute.beans = substitute.intent.getIntExtra("beans", substitute.beans)
        substitute.isInvite = substitute.intent.getBooleanExtra("flag", substitute.isInvite)
    }
}
