/*
 * Shows the verification center: real-name and real-person status, plus whether a bank card and an
 * Alipay account are bound for withdrawals. Each onResume asks the view model for auth status and
 * withdrawal data, and the LiveData observers in observe close any loading dialog and toggle each
 * text/icon pair. Clicks open the matching verification page through PageRouter. If the status has
 * not arrived yet, a click starts a query instead of navigating. The real-name result is cached in
 * realNameAuthed, which gates the bank card and Alipay entries.
 */
package com.bririlor.user.ui.real

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.binding.AuthCenterBinding
import app.common.ToastHelper
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import realauth.AuthCenterViewModel
import app.router.PageRouter
import app.binding3.ViewBindingDelegate

@Route(path = "/user/auth_center")
class AuthCenterActivity : MChatActivity() {

    override fun getLayoutId(): Int = R.layout.activity_auth_center_new

    private val binding by ViewBindingDelegate(AuthCenterBinding::class.java, this)
    /**
     * Assigned in initViewModel; every use goes through ?. so calls made before that are skipped.
     */
    private var viewModel: AuthCenterViewModel? = null
    /**
     * Written only by updateRealNameAuthStatus; stays false until the first authStatus arrives, so
     * until then the card and Alipay entries answer with a toast.
     */
    private var realNameAuthed: Boolean = false

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
    }

    override fun initViewModel() {
        viewModel =
            getActivityViewModel<AuthCenterViewModel>(AuthCenterViewModel::class.java)
    }

    override fun observe() {
        // Also closes the loading dialog that a click opens while status is still unknown, so a
        // failed query does not leave it spinning.
        viewModel?.errorData?.observe(this) { error ->
            dismissLoadingDialog()
            ToastHelper.show(error.errorMessage)
        }
        viewModel?.authStatus?.observe(this) { status ->
            dismissLoadingDialog()
            // Only the value 1 counts as verified; 0 or any other value shows the unverified
            // state.
            updateRealPersonAuthStatus(status.zhenrenAuth == 1)
            updateRealNameAuthStatus(status.shimingAuth == 1)
        }
        viewModel?.withDrawInit?.observe(this) { withDrawInit ->
            dismissLoadingDialog()
            // Each pair gets opposite conditions on the same account string, so the text and icon
            // switch together: an empty alipay_account gives the text one state and the icon the
            // other.
            binding.tvAliState.setViewGone(withDrawInit.alipay_account.isNotEmpty())
            binding.ivAliAuthStatus.setViewGone(withDrawInit.alipay_account.isEmpty())
            binding.tvCardState.setViewGone(withDrawInit.bank_card_number.isNotEmpty())
            binding.ivBankAuthStatus.setViewGone(withDrawInit.bank_card_number.isEmpty())
        }
    }


    override fun onClick() {
        arrayOf<View>(
            binding.llRealNameAuthLayout,
            binding.llRealPersonAuthLayout,
            binding.lltSfz,
            binding.lltCard,
            binding.lltAli
        ).setDebouncedClickListeners {
            // it is the clicked view, matched by identity against the bound views.
            when (it) {
                binding.llRealNameAuthLayout -> {
                    val status = viewModel?.authStatus?.value
                    // No status yet: query and return. The observer only refreshes the UI, so the
                    // user must tap again to navigate.
                    if (status == null) {
                        showLoadingDialog()
                        viewModel?.queryAuthStatus()
                        return@setDebouncedClickListeners
                    }
                    // Already verified does nothing; only an exact 0 opens the verification page,
                    // so other values are ignored.
                    if (status.shimingAuth == 1) {
                        //已经实名认证
                    } else if (status.shimingAuth == 0) {
                        // The string is passed to the route as the entry source.
                        PageRouter.openRealNameAuth("auth_center_enter")
                    }
                }
                binding.llRealPersonAuthLayout -> {
                    val status = viewModel?.authStatus?.value
                    if (status == null) {
                        showLoadingDialog()
                        viewModel?.queryAuthStatus()
                        return@setDebouncedClickListeners
                    }
                    if (status.zhenrenAuth == 1) {
                        //已经真人认证
                    } else if (status.zhenrenAuth == 0) {
                        PageRouter.openRealPersonAuth("auth_center_enter")
                    }
                }
                // The ID card entry is not gated on real-name status.
                binding.lltSfz -> PageRouter.openRealSfzAuth()
                binding.lltCard -> {
                    // Uses the cached flag rather than authStatus.value, so a null status is also
                    // refused here.
                    if (!realNameAuthed) {
                        ToastUtils.showShort("请先进行实名认证")
                        return@setDebouncedClickListeners
                    }
                    PageRouter.openUrlRealAuthCard()
                }
                binding.lltAli -> {
                    if (!realNameAuthed) {
                        ToastUtils.showShort("请先进行实名认证")
                        return@setDebouncedClickListeners
                    }
                    PageRouter.openUrlRealAuthAli()
                }
            }
        }
    }


    /**
     * Runs on every resume, including returns from the pages opened above, so status changes made
     * there are reloaded; no loading dialog is shown for this refresh.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.queryAuthStatus()
        viewModel?.loadWithDrawInit()
    }

    /**
     * Besides toggling the views, stores the result that the card and Alipay clicks check.
     */
    private fun updateRealNameAuthStatus(authed: Boolean) {
        realNameAuthed = authed
        binding.tvRealNameAuthStatus.setViewGone(authed)
        binding.ivRealNameAuthStatus.setViewGone(!authed)
    }

    private fun updateRealPersonAuthStatus(authed: Boolean) {
        binding.tvRealPersonAuthStatus.setViewGone(authed)
        binding.ivRealPersonAuthStatus.setViewGone(!authed)
    }
}
