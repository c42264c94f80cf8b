/*
 * Fills FullVideoActivity's url and cover fields from its launch intent extras. A field keeps its
 * current default when the intent has no extras at all or lacks the key. So an absent cover stays
 * empty and the activity's own fallback to the video URL applies.
 */
package com.bririlor.service.ui.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FullVideoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FullVideoActivity
        substitute.videoUrl =
            if (substitute.intent.extras == null) substitute.videoUrl else substitute.intent
                .extras!!.getString("url", substitute.videoUrl)
        substitute.coverUrl =
            if (substitute.intent.extras == null) substitute.coverUrl else substitute.intent
                .extras!!.getString("cover", substitute.coverUrl)

    }
}
