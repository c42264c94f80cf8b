/*
 * Copies the "priceType" intent extra into VideoCallPriceActivity.priceType when ARouter injects
 * that activity's autowired fields.
 */
package com.bririlor.user.ui.call

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoCallPriceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as VideoCallPriceActivity
        // With no extras, or no "priceType" key, the field keeps the value it already holds.
        substitute.priceType = if (substitute.intent.extras == null) substitute.priceType else substitute.intent.extras!!.getString("priceType", substitute.priceType)
    }
}
