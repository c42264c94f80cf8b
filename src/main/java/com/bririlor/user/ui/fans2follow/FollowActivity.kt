/*
 * Hosts the current user's follow list. It uses the same shared container layout as the fans
 * screen, is titled with the my-follow string, and adds one NormeVexFragment built from the
 * "follow" key on init.
 */
package com.bririlor.user.ui.fans2follow

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import normevex.NormeVexFragment
import app.binding3.ViewBindingDelegate
import app.binding.FfCommonBinding

/**
 * Navigation must use this route string exactly as spelled for ARouter to find the activity.
 */
@Route(path = "/user/follw")
class FollowActivity : MChatActivity(){
    private val bindingDelegate = ViewBindingDelegate(FfCommonBinding::class.java,this)

    override fun getLayoutId(): Int {
        return R.layout.activity_ff_common
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)?.setTitleText(getString(R.string.str_my_follow))
        val fm = supportFragmentManager
        val beginTransaction = fm.beginTransaction()
        var fragment = NormeVexFragment.newInstance("follow")
        beginTransaction.add(binding.fragmentContainer.id, fragment)
        beginTransaction.commit()
    }

    private val binding: FfCommonBinding
        get() {
            return bindingDelegate.getValue(this, ::binding)
        }

}
