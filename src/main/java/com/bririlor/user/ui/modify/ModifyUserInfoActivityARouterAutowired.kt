/*
 * Injects the routing parameter into ModifyUserInfoActivity: inject() copies the "isAuto" boolean
 * extra from the activity's intent into paramIsAuto.
 */
package com.bririlor.user.ui.modify

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ModifyUserInfoActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ModifyUserInfoActivity
        // When the extra is absent, the field's current value, false by default, is kept.
        substitute.paramIsAuto = substitute.intent.getBooleanExtra("isAuto", substitute.paramIsAuto)
    }

}
