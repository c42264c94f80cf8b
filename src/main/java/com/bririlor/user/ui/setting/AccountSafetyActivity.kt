/*
 * Shows the account-safety screen, with the phone row filled from UserSession and taps on the
 * bind-phone, destroy-account and invite-code rows routed to their pages. AccountViewModel is kept
 * in a nullable field: onVisible asks it to refresh, and the observers in observe close the
 * loading dialog and either toast the error or redraw the phone row.
 */
package com.bririlor.user.ui.setting

import android.os.Bundle
import android.text.TextUtils
import app.binding.AccountSafetyBinding
import app.common.ToastHelper
import app.ext.setDebouncedClickListeners
import app.router.PageRouter
import app.setting.AccountViewModel
import app.user.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.binding3.ViewBindingDelegate

@Route(path = "/user/account_safety")
class AccountSafetyActivity : MChatActivity() {
    /**
     * Null until initViewModel sets it, and every call goes through ?., so a call made before then
     * does nothing.
     */
    private var viewModel: AccountViewModel? = null
    private val binding by ViewBindingDelegate(AccountSafetyBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_account_safety

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)

        binding.tvPhoneNumber.text = UserSession.phone.orEmpty()
    }

    override fun onClick() {
        setDebouncedClickListeners(
            binding.rlBingPhoneLayout,
            binding.rlDestroyAccountLayout,
            binding.rlInviteCodeLayout
        ) {
            when (it) {
                binding.rlBingPhoneLayout -> {
                    // TextUtils.isEmpty counts both null and "" as unbound; only then is binding
                    // opened, with "auth_center_enter", which BindingPhoneActivity answers on
                    // success by refreshing config and opening settings.
                    if (TextUtils.isEmpty(UserSession.phone)) {
                        PageRouter.openBindingPhone("auth_center_enter")
                    }
                    else {
                        ToastHelper.show("已绑定手机号码")
                    }
                }

                binding.rlDestroyAccountLayout -> {
                    PageRouter.openDestroyAccount()
                }

                binding.rlInviteCodeLayout -> {
                    PageRouter.openInviteCode()
                }
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        viewModel?.refreshInfo()
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(AccountViewModel::class.java)
    }

    override fun observe() {
        viewModel?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }

        viewModel?.userInfo?.observe(this) {
            dismissLoadingDialog()
            // The emitted user info is not read; the row shows whatever UserSession holds at this
            // moment.
            binding.tvPhoneNumber.text = UserSession.phone.orEmpty()
        }
    }

}
