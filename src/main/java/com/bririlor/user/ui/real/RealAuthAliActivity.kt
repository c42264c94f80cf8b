/*
 * Provides the form for binding an Alipay account used for withdrawals. On start the view model
 * loads withdrawal info. When no account comes back, the fields stay open for entry; otherwise
 * they are filled with the stored data and locked. Submitting checks that four fields are
 * non-empty, sends them through bindAlipay and shows a loading dialog. A successful bind toasts
 * and reloads the info, which fills and locks the form again. The retry button unlocks the fields
 * so a bound account can be re-entered.
 */
package com.bririlor.user.ui.real

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.base.AbsGenderLoginActivity
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityRealAuthAliBinding
import app.ext.setDebouncedClickListeners
import realauth.WithdrawBindViewModel
import app.binding3.ViewBindingDelegate

@Route(path = "/user/url_real_auth_ali")
class RealAuthAliActivity : AbsGenderLoginActivity() {

    override fun getLayoutId(): Int = R.layout.activity_real_auth_ali

    private val binding by ViewBindingDelegate(ActivityRealAuthAliBinding::class.java, this)

    /**
     * Assigned in initViewModel; all calls use ?. and do nothing while it is null.
     */
    private var viewModel: WithdrawBindViewModel? = null

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        loadAuthInfo()
    }

    override fun initViewModel() {
        viewModel =
            getActivityViewModel<WithdrawBindViewModel>(WithdrawBindViewModel::class.java)
    }

    override fun observe() {
        viewModel?.errorData?.observe(this) { error ->
            dismissLoadingDialog()
            ToastUtils.showShort(error.errorMessage)
        }
        // The result payload is ignored; success triggers a reload so the form shows what the
        // server now stores.
        viewModel?.alipayBindResult?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort("绑定成功")
            viewModel?.loadWithdrawInit()
        }
        viewModel?.withdrawInitResult?.observe(this) {
            dismissLoadingDialog()
            // An empty alipay_account means nothing is bound yet, so the fields are opened for
            // input.
            if (it.alipay_account.isEmpty() == true) {
                setButtonsEnabled(true)
            } else {
                setButtonsEnabled(false)
                binding.etName.setText(it.real_name)
                binding.etIdCard.setText(it.id_card_number)
                binding.etAliNum.setText(it.alipay_account)
                binding.etPhoneNumber.setText(it.phone_number)
            }
        }
    }

    override fun onClick() {
        arrayOf<View>(
            binding.tvCommit,
            binding.tvRepeat
        ).setDebouncedClickListeners {
            when (it) {
                binding.tvCommit -> {
                    // Checks run in order and the first empty field stops the submit with its own
                    // toast; for example, a filled name and an empty ID card show only the ID card
                    // message.
                    if (binding.etName.text.isEmpty()) {
                        ToastUtils.showShort("请输入持卡人姓名")
                        return@setDebouncedClickListeners
                    }
                    if (binding.etIdCard.text.isEmpty()) {
                        ToastUtils.showShort("请输入身份证号")
                        return@setDebouncedClickListeners
                    }
                    if (binding.etAliNum.text.isEmpty()) {
                        ToastUtils.showShort("请输入所属银行卡号")
                        return@setDebouncedClickListeners
                    }
                    if (binding.etPhoneNumber.text.isEmpty()) {
                        ToastUtils.showShort("请输入所属银行卡号")
                        return@setDebouncedClickListeners
                    }
                    // Text is sent as typed; isEmpty rather than isBlank means a field holding
                    // only spaces passes the checks.
                    viewModel?.bindAlipay(
                        binding.etName.text.toString(),
                        binding.etIdCard.text.toString(),
                        binding.etAliNum.text.toString(),
                        binding.etPhoneNumber.text.toString(),
                    )
                    KeyboardUtils.hideSoftInput(this)
                    // The dialog is closed by either the alipayBindResult or the errorData
                    // observer.
                    showLoadingDialog()
                }
                binding.tvRepeat -> {
                    // Unlocks the fields without clearing them, so the previously loaded values
                    // remain as a starting point for editing.
                    setButtonsEnabled(true)
                    KeyboardUtils.showSoftInput(binding.etName)
                }
            }
        }
    }

    /**
     * Toggles editing of the name, ID card and account fields together.
     */
    private fun setButtonsEnabled(isEnable: Boolean) {
        binding.etName.isEnabled = isEnable
        binding.etIdCard.isEnabled = isEnable
        binding.etAliNum.isEnabled = isEnable
    }

    /**
     * Only starts the load; the data arrives later through the withdrawInitResult observer.
     */
    private fun loadAuthInfo() {
        viewModel?.loadWithdrawInit()
    }
}
