/*
 * Confirms account destruction in two steps: the user must tick the radio button, then accept a
 * dialog that shows the loading dialog and asks the view model to destroy the account for the
 * session's uid. The view model answers through two observed streams. An error shows its message.
 * A result posts an ExitAppEvent on the "exit_app" LiveBus channel and closes the page. Both paths
 * dismiss the loading dialog first.
 */
package com.bririlor.user.ui.setting

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.event.ExitAppEvent
import com.bririlor.service.http.ApiException
import com.bririlor.user.R
import app.binding.DestroyAccountAffirmBinding
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate
import app.gift.HintMsgDialog
import app.ext.setDebouncedClickListeners
import app.setting.DestroyAccountViewModel
import app.user.UserSession
import app.util.LiveBus

/**
 * @Description 账号注销确认页面
 */
@Route(path = "/user/destroy_account_affirm")
class DestroyAccountAffirmActivity : MChatActivity() {
    private val binding by ViewBindingDelegate(DestroyAccountAffirmBinding::class.java, this)

    /**
     * Null until initViewModel runs; every use goes through ?. so a call made before then does
     * nothing.
     */
    private var viewModel: DestroyAccountViewModel? = null

    override fun getLayoutId(): Int = R.layout.activity_destroy_account_affirm

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)

        binding.tvUserId.text = "(ID:${UserSession.getUid()})"
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(DestroyAccountViewModel::class.java)
    }

    override fun observe() {
        viewModel?.errorLiveData?.observe(this, Observer<ApiException> {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        })

        // The emitted value is never read; any emission counts as success.
        viewModel?.destroyResult?.observe(this, Observer {
            dismissLoadingDialog()

            // Posting before finish() means listeners on the channel get the event while this page
            // is still open.
            LiveBus.getChannel("exit_app")
                .post(ExitAppEvent(2, "注销成功"))
            finish()
        })
    }

    override fun onClick() {
        setDebouncedClickListeners(binding.tvConfirm) {
            // Without the tick, the request is never sent and only a toast appears.
            if (!binding.radioButton.isChecked) {
                ToastUtils.showShort("请仔细阅读注销提示，在确认无误后进行勾选")
                return@setDebouncedClickListeners
            }
            showAffirmDialog()
        }
    }

    /**
     * 显示确认注销弹窗
     */
    private fun showAffirmDialog() {
        val hintMsgDialog = HintMsgDialog(272, 230)
        hintMsgDialog.setTitle("注销提示")
        hintMsgDialog.setMessage(
            "注销账号后，账号冻结7天，7天内重新登录即可恢复账号，7天内不登录则注销成功。")
        hintMsgDialog.setCancelText("取消")
        hintMsgDialog.setConfirmText("确认注销")
        hintMsgDialog.setCancelListener { hintMsgDialog.dismiss() }
        hintMsgDialog.setConfirmListener {
            hintMsgDialog.dismiss()
            // The loading dialog stays up until one of the two observers in observe() fires.
            showLoadingDialog()

            // The uid is sent as a string.
            viewModel?.destroyAccount(UserSession.getUid().toString())
        }
        hintMsgDialog.show(supportFragmentManager)
    }
}
