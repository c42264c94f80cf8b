/*
 * Converts any value into UrlChoose by a JSON round trip. A non-empty api is stored with a
 * trailing slash both in "NetURL" and as the session region. For example, "abc" becomes "abc/".
 */
package com.bririlor.mchat

import androidx.lifecycle.Observer
import com.bririlor.login.ui.onekey.UrlChoose
import app.common.AppLogger
import app.common.AppPrefs
import app.user.UserSession
import app.common.JsonUtils as GiftUtils

class UrlObserver<T> : Observer<T> {
    override fun onChanged(t: T) {
        val note = GiftUtils.fromJson(GiftUtils.toJson(t), UrlChoose::class.java)
        AppLogger.log(note.api)
        if (!note.api.isNullOrEmpty()) {
            AppPrefs.put("NetURL", "${note.api}/")
            UserSession.region = "${note.api}/"
        }
    }
}
