/*
 * Copies the userId, avatar and name extras of the launching intent into a VideoCallActivity. An
 * absent long extra, or a null string extra, leaves that field at its current value.
 */
package com.bririlor.user.ui.call

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the @Autowired fields of [VideoCallActivity] from its intent extras. */
class `VideoCallActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        target as VideoCallActivity
        target.userId = target.intent.getLongExtra("userId", target.userId)
        target.avatar = target.intent.getStringExtra("avatar") ?: target.avatar
        target.name = target.intent.getStringExtra("name") ?: target.name
    }
}
