/*
 * Shows an ID-card verification state page, and its close button finishes the activity.
 */
package com.bririlor.user.ui.real

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.AbsGenderLoginActivity
import com.bririlor.user.R
import app.binding.RealSfzAuthStateBinding
import app.binding3.ViewBindingDelegate
import app.ext.setDebouncedClickListeners

@Route(path = "/user/real_sfz_auth_state")
class RealSfzAuthStateActivity : AbsGenderLoginActivity() {
    private val binding by ViewBindingDelegate(RealSfzAuthStateBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_real_sfz_auth_state

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
    }

    override fun onClick() {
        // The view check is redundant with only tvClose registered, but it keeps the handler
        // correct if more views share this listener.
        setDebouncedClickListeners(binding.tvClose) { view ->
            if (view == binding.tvClose) {
                finish()
            }
        }
    }
}
