/*
 * Shows the avatar and nickname stored in UserSession, looking up both views with findViewById.
 * The default avatar drawable is both the placeholder and the error image, so a missing or failing
 * avatar address still shows a picture.
 */
package com.bririlor.user.ui.setting

import android.os.Bundle
import android.widget.TextView
import app.common.ImageLoader
import app.user.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.binding.PrivacyUserInfoBinding
import app.binding3.ViewBindingDelegate

@Route(path = "/user/privacy_user_info")
class PrivacyUserInfoActivity : MChatActivity() {

    private val binding by ViewBindingDelegate(PrivacyUserInfoBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_privacy_user_info

    /**
     * Shows the user's own avatar and nickname; no click handlers.
     */
    override fun init(savedInstanceState: Bundle?) {
        ImageLoader.loadImage(findViewById(R.id.civ_avatar), UserSession.getAvatar(),
            placeholder = R.drawable.ic_default_avatar, error = R.drawable.ic_default_avatar)
        findViewById<TextView>(R.id.tv_name).text = UserSession.getNickname()
    }

    override fun onClick() {}
}
