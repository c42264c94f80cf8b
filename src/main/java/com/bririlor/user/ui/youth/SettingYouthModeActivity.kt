/*
 * Shows whether youth mode is on, judged only by whether a non-empty password is stored under
 * "youth_mode_password", and opens the password screen to turn it on or off. refreshState sets the
 * status texts, the image and the back icon. It runs again in onRestart, so the screen reflects a
 * password that was set or cleared on the password screen.
 */
package com.bririlor.user.ui.youth

import android.os.Bundle
import android.text.TextUtils
import app.binding.YouthModeBinding
import app.common.AppPrefs
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.router.PageRouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.binding3.ViewBindingDelegate

@Route(path = "/user/youth_mode")
class SettingYouthModeActivity : MChatActivity() {

    private val binding by ViewBindingDelegate(YouthModeBinding::class.java, this)

    /**
     * Route extra "type", passed on to the password screen; with 1 the back icon is hidden and
     * this screen closes right after opening it.
     */
    @JvmField
    @Autowired(name = "type")
    var mode = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_youth_mode
    }

    override fun init(savedInstanceState: Bundle?) {
        refreshState()
    }

    override fun onBackPressed() {
        // Back is blocked while a youth mode password is set
        val youthModePwd = AppPrefs.getString("youth_mode_password", "")
        if(youthModePwd.isNullOrEmpty()){
            super.onBackPressed()
        }
    }


    override fun onRestart() {
        super.onRestart()
        refreshState()
    }

    override fun onClick() {
        setDebouncedClickListeners(binding.settingText) {
            PageRouter.openYouthModePwd(mode)
            // With mode 1 this screen finishes after launching the password screen, so there is no
            // screen to refresh on return.
            if(mode == 1){
                finish()
            }
        }
    }

    private fun refreshState() {
        val youthModePwd = AppPrefs.getString("youth_mode_password", "")
        initTitleBar(binding)?.run {
            // Hidden when mode is 1 or a password exists, matching the case in which onBackPressed
            // ignores back when a password is set.
            ivBackIcon.setViewGone(mode == 1 || !youthModePwd.isNullOrEmpty())
        }
        if (TextUtils.isEmpty(youthModePwd)) {
            binding.currentStatusText.text = "青少年模式未开启"
            binding.settingText.text = "开启青少年模式"
            binding.statusImage.setImageResource(R.drawable.icon_youth_mode_off)
        } else {
            binding.currentStatusText.text = "青少年模式已开启"
            binding.settingText.text = "关闭青少年模式"
            binding.statusImage.setImageResource(R.drawable.icon_youth_mode_on)
        }
    }

}
