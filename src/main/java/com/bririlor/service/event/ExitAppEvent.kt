/*
 * Exit event carrying a reason code and a message, with reason codes 0 through 5 defined as
 * constants.
 */
package com.bririlor.service.event

import androidx.annotation.Keep

@Keep
data class ExitAppEvent(val code: Int, val msg: String) {
    companion object {
        const val codeSwitchAccount: Int = 0
        const val codeRemoteLogin: Int = 1//异地登录
        const val codeDestroyAccount: Int = 2//注销成功
        const val codeAccountBlocked: Int = 3//账号封号
        const val codeImTokenAbnormal: Int = 4//IMToken异常
        const val codeAccountError: Int = 5//账号异常
    }
}
