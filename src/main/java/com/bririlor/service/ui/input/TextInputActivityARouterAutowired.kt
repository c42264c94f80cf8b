/*
 * Copies the launch extras of TextInputActivity into its annotated fields, one key per field. Each
 * lookup passes the field's current value as the fallback, so a missing key keeps the default,
 * such as maxLength 10 or singleLine true. String fields are read only when the intent has an
 * extras bundle.
 */
package com.bririlor.service.ui.input

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * This class can help you autowired field that field be annotated by @Autowired
 *
 */
class `TextInputActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java)
        val substitute = target as TextInputActivity
        substitute.singleLine = substitute.intent.getBooleanExtra("singleLine", substitute.singleLine)
        // Bundle.getString with a default returns that default when the key is missing or its
        // value is null.
        substitute.title = if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
        substitute.rightTitleText = if (null == substitute.intent.extras) substitute.rightTitleText else substitute.intent.extras!!.getString("rightTitleText", substitute.rightTitleText)
        substitute.content = if (null == substitute.intent.extras) substitute.content else substitute.intent.extras!!.getString("content", substitute.content)
        substitute.hintText = if (null == substitute.intent.extras) substitute.hintText else substitute.intent.extras!!.getString("hintText", substitute.hintText)
        substitute.maxLength = substitute.intent.getIntExtra("maxLength", substitute.maxLength)
        substitute.canNull = substitute.intent.getBooleanExtra("canNull", substitute.canNull)
    }
}
