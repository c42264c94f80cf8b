/*
 * Fills a DynamicDetailsActivity from its launching Intent, setting the parcelable post under
 * "userDynamicItemVo" and the int under "type".
 */
package com.bririlor.user.dynamic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.bririlor.service.model.vo.UserDynamicItemVo

class `DynamicDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        this.serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a DynamicDetailsActivity, because any other object makes this cast
        // throw.
        val activity = target as DynamicDetailsActivity
        val intent = activity.intent
        activity.dynamicItem = intent.getParcelableExtra<UserDynamicItemVo>("userDynamicItemVo")
        // The field's current value is the default, so "type" stays -1 when the Intent does not
        // carry it.
        activity.type = intent.getIntExtra("type", activity.type)
    }
}
