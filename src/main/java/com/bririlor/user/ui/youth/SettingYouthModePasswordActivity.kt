/*
 * Sets or checks the youth mode password typed into a separated digit field, depending on whether
 * a non-empty password is already stored under "youth_mode_password". With none stored, the first
 * completed entry is held in password, and a second entry must match it before it is saved. With
 * one stored, a matching entry clears it to an empty string, which every check here treats as
 * youth mode off. A reset dialog instead removes the key and posts an exit event. Input is handled
 * only in textCompleted, and the listener is attached in onClick and detached in onDestroy.
 */
package com.bririlor.user.ui.youth

import android.os.Bundle
import android.text.TextUtils
import app.binding.YouthModePasswordBinding
import app.common.AppPrefs
import app.common.ToastHelper
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewVisible
import app.gift.HintDialog
import app.util.LiveBus
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.kenny.separatededittext.SeparatedEditText
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.event.ExitAppEvent
import com.bririlor.user.R
import app.binding3.ViewBindingDelegate

@Route(path = "/user/youth_mode_pwd")
class SettingYouthModePasswordActivity : MChatActivity() {

    private val binding by ViewBindingDelegate(YouthModePasswordBinding::class.java, this)

    @JvmField
    @Autowired(name = "type")
    var mode = 0
    /**
     * First entry during setup; empty means the next completed entry is taken as a first entry,
     * not as a confirmation.
     */
    private var password: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_youth_mode_password
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)?.run {
            ivBackIcon.setViewGone(mode == 1)
            binding.titleSubText.text = "输入密码"
        }
        val youthModePwd = AppPrefs.getString("youth_mode_password", "")
        if (TextUtils.isEmpty(youthModePwd)) {
            binding.hintText.text = "启动青少年模式，需要先设置独立密码，密码适用于\n时间锁于青少年模式"
            binding.resetText.setViewGone(true)
        } else {
            binding.hintText.text = "退出青少年模式，需要先输入独立密码，密码适用于\n时间锁于青少年模式"
            binding.resetText.setViewVisible(true)
        }

    }

    override fun onBackPressed() {
        // Back works only when mode is 0; with mode 1 the back icon is also hidden in init.
        if (mode == 0) {
            super.onBackPressed()
        }
    }

    override fun onClick() {
        binding.codeEdit.setTextChangedListener(textWatcher)
        setDebouncedClickListeners(binding.resetText) {
            HintDialog(272, 139, false).run {
                setMessage("确定重置密码吗？")
                setCancelText("取消")
                setConfirmText("确认")
                setListener(object : HintDialog.ConfirmListener {
                    override fun onConfirm() {
                        dismiss()
                        AppPrefs.remove("youth_mode_password")
                        // The event carries a message asking the user to log in again, and it goes
                        // to whatever listens on the "exit_app" channel.
                        LiveBus.getChannel("exit_app").post(ExitAppEvent(0, "密码已重置,请重新登录"))
                        finish()
                    }
                })
                show(supportFragmentManager)
            }
        }
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the field no longer calls into this finishing
        // activity.
        binding.codeEdit.setTextChangedListener(null)
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    private val textWatcher = object : SeparatedEditText.TextChangedListener {
        override fun textCompleted(content: CharSequence?) {
            val input = content?.toString() ?: ""
            val youthModePwd = AppPrefs.getString("youth_mode_password", "")
            if (TextUtils.isEmpty(youthModePwd)) {
                if (TextUtils.isEmpty(password)) {
                    password = input
                    binding.codeEdit.clearText()
                    binding.titleSubText.text = "确认密码"
                } else {
                    if (input == password) {
                        AppPrefs.putString("youth_mode_password", input)
                        ToastHelper.show("设置成功")
                        binding.codeEdit.clearText()
                        finish()
                    } else {
                        // Clearing the held entry restarts setup, so the next completed entry is
                        // taken as a new first entry.
                        password = ""
                        binding.titleSubText.text = "输入密码"
                        ToastHelper.show("密码不一致，请重新设置")
                        binding.codeEdit.clearText()
                    }
                }
            } else {
                if (input == youthModePwd) {
                    // Stores an empty string rather than removing the key; both lead to the off
                    // state, since the checks use isEmpty.
                    AppPrefs.putString("youth_mode_password", "")
                    ToastHelper.show("关闭成功")
                    binding.codeEdit.clearText()
                    finish()
                } else {
                    ToastHelper.show("密码错误")
                    binding.codeEdit.clearText()
                }
            }
        }

        override fun textChanged(content: CharSequence?) {

        }

    }
}
