/*
 * Hosts a UserDynamicFragment for the user whose id ARouter injects into userId, under the shared
 * title bar.
 */
package com.bririlor.user.ui.userinfo

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.user.dynamic.UserDynamicFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R

/** 动态页: a user's moments, opened from a moment picture on the user's page. */
@Route(path = "/user/user_dy_page")
class UserDynamicPageActivity : MChatActivity() {

    @JvmField
    @Autowired(name = "userId")
    var userId: Long = 0

    override fun getLayoutId(): Int = R.layout.activity_user_dy_page

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(ViewBinding { mView })
        // A recreated activity gets its fragment back from the fragment manager, and adding again
        // would stack a second one in fl_container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, UserDynamicFragment().apply { setUid(userId) })
                .commit()
        }
    }
}
