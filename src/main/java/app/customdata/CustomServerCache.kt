/*
 * Saves a raw JSON string in app preferences under one fixed key, and later parses it back into a
 * list of CustomMsgBean.
 */
package app.customdata

import com.bririlor.user.im.conversation.CustomMsgBean
import app.common.AppPrefs
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

/**
 *  自定义暂存接口数据
 */
object CustomServerCache {
    fun saveServerData(value: String) {
        AppPrefs.putString("CustomServerData", value)
    }


    fun getCustomServerData(): List<CustomMsgBean>? {
        // A null stored string returns null without parsing; otherwise Gson reads the text as a
        // list.
        return GsonUtils.fromJson(AppPrefs.getString("CustomServerData") ?: return null, object : TypeToken<List<CustomMsgBean>>() {}.type)
    }
}
