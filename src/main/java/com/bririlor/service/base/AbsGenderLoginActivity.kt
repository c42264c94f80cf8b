/*
 * Base class for login screens: handleLoginToken takes a LoginTokenBean and either shows a block
 * dialog, or stores the token, routes onward, refreshes the login-tip preferences and finishes.
 * The block dialog's callback stores the same token and then opens customer service. Subclasses
 * also get a switch-account title action and a frozen-account dialog that reports confirmation
 * through LoginCallback.
 */
package com.bririlor.service.base

import android.widget.RelativeLayout
import app.common.AppPrefs
import app.common.ToastHelper
import app.ext.dpToPx
import app.ext.setViewInvisible
import app.gift.HintMsgDialog
import com.blankj.utilcode.util.TimeUtils
import app.ext.getResString
import app.pay.BlockDialog
import app.router.PageRouter
import app.user.UserSession
import com.bririlor.service.R
import com.bririlor.service.model.LoginTokenBean
import com.bririlor.service.view.TitleBar
import kotlin.math.abs

abstract class AbsGenderLoginActivity : MChatActivity() {

    /**
     * Genders 1 and 2 follow the same route: the main page when the profile is complete, otherwise
     * the improve-info page. Any other value, including 0, goes to gender selection.
     */
    fun routeByGender(bean: LoginTokenBean) {
        if (bean.gender == 1) {
            if (bean.isComplete) PageRouter.openMain() else PageRouter.openImproveUserInfo()
        } else if (bean.gender == 2) {
            if (bean.isComplete) PageRouter.openMain() else PageRouter.openImproveUserInfo()
        } else {
            PageRouter.openGenderSelect()
        }
    }

    fun handleLoginToken(bean: LoginTokenBean) {
        // A blocked bean never reaches saveLoginToken here. If saveLoginToken returns false,
        // nothing is routed and the activity stays open.
        if (bean.isBlock) {
            showBlockDialog(bean, bean.blockReason, bean.blockDays)
        } else if (UserSession.saveLoginToken(bean)) {
            routeByGender(bean)

            // A stored value of 0 counts as no earlier record, so the first successful login
            // always stamps the time and sets isShowTip.
            val nowTimes = AppPrefs.getLong("LoginTipTime")
            if (nowTimes == 0L) {
                AppPrefs.put("LoginTipTime", TimeUtils.getNowMills())
                AppPrefs.put("isShowTip", true)
            } else {
                // 距上次记录超过 2 小时则重新提示
                if (abs(TimeUtils.getTimeSpanByNow(nowTimes, 3600000)) > 2) {
                    AppPrefs.put("LoginTipTime", TimeUtils.getNowMills())
                    AppPrefs.put("isShowTip", true)
                }
            }
            finish()
        } else {
            ToastHelper.show("登录异常，请重新登录")
        }
    }

    class BlockDialogCallback(
        private val data: LoginTokenBean,
    ) : BlockDialog.Listener {

        override fun onConfirm() {
            // The blocked account's token is stored before customer service opens.
            UserSession.saveLoginToken(data)
            PageRouter.openCustomService()
        }
    }

    fun showBlockDialog(data: LoginTokenBean, reason: String?, blockDays: Int) {
        // A null reason shows no dialog, so a blocked login without a reason produces nothing
        // visible.
        reason?.let {
            BlockDialog(it, blockDays).apply {
                show(supportFragmentManager)
                listener = BlockDialogCallback(data)
            }
        }
    }

    fun setupSwitchAccount(titleBar: TitleBar?) {
        titleBar?.apply {
            setRightTitleText(R.string.switch_account.getResString())
            tvRightTitle.let { textView ->
                val tvRightTitleLayoutParams = textView.layoutParams as RelativeLayout.LayoutParams
                tvRightTitleLayoutParams.marginEnd = 16.dpToPx()
                textView.setViewInvisible(true)
                setRightTitleClickListener {
                    // Clicking clears the session, then opens one-key login and closes this
                    // screen.
                    UserSession.clearSession()
                    PageRouter.openOneKeyLogin()
                    finish()
                }
            }
        }
    }

    interface LoginCallback {
        fun onConfirm()
    }

    fun showAccountFrozenDialog(message: String?, callback: LoginCallback) {
        HintMsgDialog(272, 221).apply {
            // A null message falls back to the built-in frozen-account text. Cancel only
            // dismisses, so the callback runs only on confirm.
            setMessage(message ?: "账号冻结中，继续登录可恢复账号，取消登录保持冻结状态。")
            setCancelText("取消登录")
            setConfirmText("继续登录")
            setCancelListener { dismiss() }
            setConfirmListener {
                dismiss()
                callback.onConfirm()
            }
            show(supportFragmentManager)
        }
    }
}
