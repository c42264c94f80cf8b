/*
 * Fills WebViewActivity's url, title and type fields from its launch extras. A field keeps its
 * default when there are no extras or the key is missing. The any field is rebuilt from a string
 * extra by ARouter's SerializationService, which is looked up on each inject call. That is how the
 * invite-share payload map reaches the activity.
 */
package com.bririlor.service.ui.webview

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WebViewActivity
        substitute.url = if (substitute.intent.extras == null) substitute.url else substitute.intent.extras!!
            .getString("url", substitute.url)
        substitute.title = if (substitute.intent.extras == null) substitute.title
        else substitute.intent.extras!!
            .getString("title", substitute.title)
        substitute.type = if (substitute.intent.extras == null) substitute.type
        else substitute.intent.extras!!
            .getString(
                "type",
                substitute.type
            )

        // The payload travels as a serialized string extra. The anonymous TypeWrapper subclass
        // captures Any? as the target type for the parser.
        if (null != serializationService) {
            substitute.any = serializationService!!.parseObject(
                substitute.intent.getStringExtra("any"), object :
                    TypeWrapper<Any?>() {

            }.type
            )
        } else {
            // Without a serialization service, any stays null, so WebViewActivity gives its
            // JavaScript bridge an empty map.
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'any' in class 'WebViewActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
