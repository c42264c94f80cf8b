/*
 * Copies the targetId, targetAvatarUrl and targetName string extras and the userType int extra
 * into ConversationActivity when inject runs. Each field keeps its value when its extra is absent.
 * getIntExtra needs no null check, because Intent itself falls back to the default when there are
 * no extras.
 */
package com.bririlor.user.im.conversation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [ConversationActivity] from its intent extras.
 */
class `ConversationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ConversationActivity
        substitute.targetId = substitute.intent.extras?.getString("targetId", substitute.targetId) ?: substitute.targetId
        substitute.targetAvatarUrl = substitute.intent.extras?.getString("targetAvatarUrl", substitute.targetAvatarUrl) ?: substitute.targetAvatarUrl
        substitute.targetName = substitute.intent.extras?.getString("targetName", substitute.targetName) ?: substitute.targetName
        substitute.userType = substitute.intent.getIntExtra("userType", substitute.userType)
    }
}
