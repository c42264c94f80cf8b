/*
 * Shows two step cards for becoming an anchor. Each card resets the sollatix time in UserSession
 * and then opens its page, user info editing or the auth center. The screen reads no view model,
 * so initViewModel and observe stay empty.
 */
package com.bririlor.user.ui.setting

import android.os.Bundle
import app.binding.BeAnchorBinding
import app.ext.setDebouncedClickListeners
import app.router.PageRouter
import app.user.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.binding3.ViewBindingDelegate

@Route(path = "/user/be_anchor")
class BeAnchorActivity : MChatActivity() {
    private val binding by ViewBindingDelegate(BeAnchorBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_be_anchor

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
    }

    override fun onClick() {
        // Both steps reset the sollatix time before leaving, so it is reset whichever step the user
        // opens first.
        setDebouncedClickListeners(binding.cardStep1, binding.cardStep2) {
            when (it) {
                binding.cardStep1 -> {
                    UserSession.resetSollatixTime()
                    PageRouter.openUserInfoModify()
                }

                binding.cardStep2 -> {
                    UserSession.resetSollatixTime()
                    PageRouter.openAuthCenter()
                }
            }
        }
    }

    /**
     * Left empty because nothing on this screen is driven by a view model.
     */
    override fun initViewModel() {

    }

    override fun observe() {
    }

}
