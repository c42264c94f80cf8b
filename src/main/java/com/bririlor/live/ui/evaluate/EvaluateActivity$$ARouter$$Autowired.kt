/*
 * Copies route extras from an EvaluateActivity's launching intent into its annotated public fields
 * when inject is called; each key maps to one field, and a missing key leaves that field's current
 * value in place.
 */
package com.bririlor.live.ui.evaluate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EvaluateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EvaluateActivity
        // extras is null when the intent carries no extras at all; the elvis then keeps the
        // field's existing default instead of overwriting it.
        substitute.channelName = substitute.intent.run { extras?.getString("chName", substitute.channelName) ?: substitute.channelName }
        substitute.targetUid = substitute.intent.run { extras?.getString("toUid", substitute.targetUid) ?: substitute.targetUid }
        substitute.initiative = substitute.intent.getBooleanExtra("isInitiative", substitute.initiative)
        substitute.errorMsg = substitute.intent.run { extras?.getString("dialogTipErrorMsg", substitute.errorMsg) ?: substitute.errorMsg }
        substitute.errorTitle = substitute.intent.run { extras?.getString("dialogTipErrorTitle", substitute.errorTitle) ?: substitute.errorTitle }
    }
}
