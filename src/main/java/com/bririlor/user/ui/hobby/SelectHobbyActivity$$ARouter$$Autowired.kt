/*
 * Copies the "hobbys" serializable extra from the launching intent into SelectHobbyActivity's
 * hobbies list when ARouter injects that activity. A missing extra leaves hobbies null.
 */
package com.bririlor.user.ui.hobby

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectHobbyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if inject is handed anything other than a SelectHobbyActivity.
        val substitute = target as SelectHobbyActivity
        substitute.hobbies =
            substitute.intent.getSerializableExtra("hobbys") as ArrayList<String>?
    }
}
