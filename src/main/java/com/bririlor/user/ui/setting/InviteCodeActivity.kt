/*
 * Lets the user submit an invite code. The submit button passes a non-empty code to the view
 * model's modifyUserInfo. The observed userInfo stream then shows a success toast and closes the
 * page, while errorLiveData shows the server's message. Both observers dismiss the loading dialog
 * before acting.
 */
package com.bririlor.user.ui.setting

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.user.R
import app.binding.InviteCodeBinding
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate
import app.ext.setDebouncedClickListeners
import app.setting.InviteCodeViewModel

/**
 * @Description 填写邀请码
 */
@Route(path = "/user/invite_code")
class InviteCodeActivity : MChatActivity() {
    private val binding by ViewBindingDelegate(InviteCodeBinding::class.java, this)

    private var viewModel: InviteCodeViewModel? = null

    override fun getLayoutId(): Int = R.layout.activity_invite_code

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(InviteCodeViewModel::class.java)
    }

    override fun observe() {
        viewModel?.errorLiveData?.observe(this, Observer<ApiException> {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        })

        // Any emitted user info is treated as success; its contents are not read.
        viewModel?.userInfo?.observe(this, Observer<UserBasicInfoBean> {
            dismissLoadingDialog()
            ToastHelper.show("填写成功!")
            finish()
        })
    }

    override fun onClick() {
        setDebouncedClickListeners(binding.tvSubmit) {
            // Only tvSubmit is registered, so this single branch is the only one that can match.
            when (it) {
                binding.tvSubmit -> {
                    val code = binding.etInviteCode.text.toString()
                    // Only a fully empty field is rejected; a code of spaces is sent unchanged.
                    if (TextUtils.isEmpty(code)) {
                        ToastHelper.show("请输邀请码~")
                        return@setDebouncedClickListeners
                    }
                    viewModel?.modifyUserInfo(code)
                }
            }
        }
    }
}
