/*
 * Copies the "userData" intent extra into ReCallActivity.userString; the field keeps its current
 * value when the intent has no extras or the extra is absent.
 */
package com.bririlor.live.ui.onetoone

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReCallActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReCallActivity

        // getString with a default returns userString when the key has no mapping.
        substitute.userString = if (substitute.intent.extras == null) substitute.userString else substitute.intent.extras!!.getString("userData", substitute.userString)
    }
}
