/*
 * Copies routing extras from a `TvWallRuleActivity`'s intent into its `state` and `rules` fields.
 * An int extra "stateAnonyous" and a string extra "rules" are read, and each field keeps its
 * current value when its extra is missing.
 */
package com.bririlor.user.ui.me

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TvWallRuleActivity$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing any other target type throws `ClassCastException`.
        val substitute = target as TvWallRuleActivity
        substitute.state = substitute.intent.getIntExtra("stateAnonyous", substitute.state)
        // With no extras bundle, `rules` stays unchanged. With a bundle that lacks the key,
        // `getString` returns the current value.
        substitute.rules = if (null == substitute.intent.extras) substitute.rules else substitute.intent.extras!!.getString("rules", substitute.rules)
    }
}
