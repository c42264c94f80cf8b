package com.bririlor.user.ui.setting

import android.os.Bundle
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
     * Static page: nothing to set up and no click handlers.
     */
    override fun init(savedInstanceState: Bundle?) {}

    override fun onClick() {}
}
