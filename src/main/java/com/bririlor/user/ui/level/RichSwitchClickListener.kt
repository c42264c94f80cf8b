/*
 * Handles clicks on the wealth switch by asking the activity's view model to send "2" if the
 * captured info says hidden, else "1".
 */
package com.bririlor.user.ui.level

import android.view.View
import com.bririlor.service.model.UserCenterInfoBean

class RichSwitchClickListener(private val activity: MyLevelActivity, private val bean: UserCenterInfoBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel?.setHideWealth(if (bean.isHideWealth) "2" else "1")
    }

}
