/*
 * Copies the userId, avatar and name intent extras into a UserInfoPageActivity, keeping each
 * field's current value when an extra is missing.
 */
package com.bririlor.user.ui.userinfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserInfoPageActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws a ClassCastException here. A missing "userId" leaves 0,
        // which init then rejects.
        target as UserInfoPageActivity
        target.userId = target.intent.getLongExtra("userId", target.userId)
        target.avatar = target.intent.extras?.getString("avatar", target.avatar) ?: target.avatar
        target.name   = target.intent.extras?.getString("name",   target.name)   ?: target.name
    }
}
