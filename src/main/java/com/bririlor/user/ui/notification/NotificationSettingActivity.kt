/*
 * Shows the notification settings screen, where two switches are backed by AppPrefs and the rest
 * only react with a toast. init sets the push and sound switches from stored booleans, and the
 * listeners attached in observe write each change back under the same keys. Other switches keep no
 * state here, so their position is not stored between visits.
 */
package com.bririlor.user.ui.notification

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.binding.ActivityNotificationSettingBinding
import app.common.AppPrefs
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate
import vm.NotificationSettingViewModel

/**
 * ARouter path used by other modules to open this screen without referencing the class.
 */
@Route(path = "/user/notification_setting")

class NotificationSettingActivity : MChatActivity() {

    override fun getLayoutId(): Int = R.layout.activity_notification_setting

    private val binding by ViewBindingDelegate(ActivityNotificationSettingBinding::class.java, this)

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        // Defaults to true, so when nothing has been saved yet the push switch starts checked.
        val status = AppPrefs.getBoolean("notification_status", true)
        binding.pushNotificationSwitch.isChecked = status
        // The sound switch reads the "msg_vibrate_switch" key and defaults to false; the listener
        // in observe writes to the same key, so the two names must stay in sync.
        val sound = AppPrefs.getBoolean("msg_vibrate_switch", false)
        binding.soundSwitch.isChecked = sound
    }

    override fun initViewModel() {
        val viewModel = getActivityViewModel(
            NotificationSettingViewModel::class.java
        )
    }

    override fun observe() {
        // Both branches store the new checked value, so the stored flag always matches the switch
        // after a toggle.
        binding.pushNotificationSwitch.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                AppPrefs.put("notification_status", true)
            } else {
                AppPrefs.put("notification_status", false)
            }
        }
        binding.soundSwitch.setOnCheckedChangeListener { _, checked ->
            AppPrefs.put("msg_vibrate_switch", checked)
        }
        // This switch and the ones below only show a toast with their label and new state; nothing
        // is saved, so the next visit does not reflect the change.
        binding.dynamicSwitch.setOnCheckedChangeListener { _, checked ->
            ToastHelper.show("动态点赞评论 $checked")
        }
        binding.smallVideoSwitch.setOnCheckedChangeListener { _, checked ->
            ToastHelper.show("小视频点赞 $checked")
        }
        binding.privateMessageSwitch.setOnCheckedChangeListener { _, checked ->
            ToastHelper.show("私信 $checked")
        }
        binding.appNotificationSwitch.setOnCheckedChangeListener { _, checked ->
            ToastHelper.show("提醒通知 $checked")
        }
        binding.officialNotificationSwitch.setOnCheckedChangeListener { _, checked ->
            ToastHelper.show("官方提醒 $checked")
        }
    }

}
