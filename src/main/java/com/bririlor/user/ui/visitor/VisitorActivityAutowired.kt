/*
 * Copies the "title" string extra into VisitorActivity.title and keeps the field's current value
 * when the intent has no extras or no such key.
 */
package com.bririlor.user.ui.visitor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [VisitorActivity] from its intent extras.
 */
public class `VisitorActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
 override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if the target is not a VisitorActivity.
    val substitute = target as VisitorActivity
    // getString returns the default for a missing or null entry, and the elvis covers a null
    // extras bundle.
    substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
  }
}
