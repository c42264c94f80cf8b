/*
 * Privacy management menu with one debounced click target: the user info row opens the privacy
 * user info page through PageRouter. init does no setup, not even the title bar call that the
 * other pages here make.
 */
package com.bririlor.user.ui.setting

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.binding.PrivacyManagerBinding
import app.binding3.ViewBindingDelegate
import app.ext.setDebouncedClickListeners
import app.router.PageRouter

@Route(path = "/user/privacy_manager")
class PrivacyManagerActivity : MChatActivity() {

    private val binding by ViewBindingDelegate(PrivacyManagerBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_privacy_manager

    override fun init(savedInstanceState: Bundle?) {}

    override fun onClick() {
        setDebouncedClickListeners(binding.rltUserInfo) {
            when (it) {
                binding.rltUserInfo -> PageRouter.instance.openPrivacyUserInfo()
            }
        }
    }
}
