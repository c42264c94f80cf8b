package com.bririlor.user.ui.me

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.binding.FfCommonBinding
import normevex.FansAndFollowFragment
import app.binding3.ViewBindingDelegate

@Route(path = "/user/miyou")
class MiYouActivity : MChatActivity() {
    private val binding by ViewBindingDelegate(FfCommonBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_ff_common

    override fun init(bundle: Bundle?) {
        initTitleBar(binding)?.setTitleText(getString(R.string.str_my_miyou))

        // The fragment is added only when the container holds none, so it is not added
        // again after the activity is recreated.
        if (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) {
            supportFragmentManager.beginTransaction().apply {
                // "miyou" tells FansAndFollowFragment which list to show on this page.
                add(binding.fragmentContainer.id, FansAndFollowFragment.newInstance("miyou"))
            }.commit()
        }
    }
}
