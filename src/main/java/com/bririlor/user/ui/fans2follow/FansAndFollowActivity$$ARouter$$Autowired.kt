/*
 * When ARouter injects a FansAndFollowActivity, this copies the "isFans" boolean extra into its
 * isFans field. If the extra is missing, the current value (false by default) is kept. Any other
 * target fails the cast.
 */
package com.bririlor.user.ui.fans2follow

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FansAndFollowActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FansAndFollowActivity
        substitute.isFans = substitute.intent.getBooleanExtra("isFans", substitute.isFans)
    }
}
