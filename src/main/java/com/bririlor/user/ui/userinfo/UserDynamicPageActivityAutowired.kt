/*
 * Writes the "userId" long extra into UserDynamicPageActivity.userId, keeping the field's current
 * value, 0 by default, when the extra is missing.
 */
package com.bririlor.user.ui.userinfo

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the @Autowired field of [UserDynamicPageActivity] from its intent extras. */
class `UserDynamicPageActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        target as UserDynamicPageActivity
        target.userId = target.intent.getLongExtra("userId", target.userId)
    }
}
