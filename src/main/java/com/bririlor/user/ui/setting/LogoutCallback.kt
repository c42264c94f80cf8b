/*
 * Confirm handler for the logout prompt that closes the dialog, ends the user session, broadcasts
 * an app-exit event and finishes the settings screen.
 */
package com.bririlor.user.ui.setting

import app.gift.HintDialog
import app.user.UserSession
import app.util.LiveBus
import com.bririlor.service.event.ExitAppEvent

/**
 * Holds both the dialog and the activity so that a single confirm can close both of them.
 */
internal class LogoutCallback(
    private val dialog: HintDialog,
    private val activity: SettingActivity
) : HintDialog.ConfirmListener {
    override fun onConfirm() {
        // 1. 关闭弹窗
        dialog.dismiss()

        // 2. 退出登录
        UserSession.logout()

        // 3. 发送退出应用事件
        LiveBus.getChannel("exit_app").post(ExitAppEvent(0, ""))

        // 4. 关闭当前页面
        activity.finish()
    }
}
