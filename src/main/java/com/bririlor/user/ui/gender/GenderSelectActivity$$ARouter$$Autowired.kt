/*
 * When ARouter injects a GenderSelectActivity, this copies the "gender" int extra into its gender
 * field. If the extra is missing, it keeps -1, the no-selection value. Any other target fails the
 * cast.
 */
package com.bririlor.user.ui.gender

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GenderSelectActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GenderSelectActivity
        substitute.gender = substitute.intent.getIntExtra("gender", substitute.gender)
    }
}
