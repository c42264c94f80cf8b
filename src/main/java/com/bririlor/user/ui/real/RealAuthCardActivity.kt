/*
 * Shows a bank card binding form for withdrawals. On start it asks WithdrawBindViewModel for the
 * current withdraw info, and the withdrawInitResult observer then either leaves the form editable
 * or fills it and locks it. Submitting checks that every field is filled, then calls bindBankCard.
 * A bind result triggers another loadWithdrawInit, so a newly bound card then shows up locked.
 * Errors from the view model close the loading dialog and show their message.
 */
package com.bririlor.user.ui.real

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.base.AbsGenderLoginActivity
import com.bririlor.user.R
import app.binding.RealAuthCardBinding
import app.binding3.ViewBindingDelegate
import app.ext.setDebouncedClickListeners
import realauth.WithdrawBindViewModel

@Route(path = "/user/url_real_auth_card")
class RealAuthCardActivity : AbsGenderLoginActivity() {
    private val binding by ViewBindingDelegate(RealAuthCardBinding::class.java, this)
    /**
     * Null until initViewModel runs. Every use goes through a safe call, so any call made before
     * then does nothing.
     */
    private var viewModel: WithdrawBindViewModel? = null

    override fun getLayoutId(): Int = R.layout.activity_real_auth_card

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        loadBankInfo()
    }

    private fun loadBankInfo() {
        // The answer does not come back as a return value. It arrives through the
        // withdrawInitResult observer, or through errorLiveData on failure.
        viewModel?.loadWithdrawInit()
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(WithdrawBindViewModel::class.java)
    }

    override fun observe() {
        viewModel?.errorLiveData?.observe(this, Observer { error ->
            dismissLoadingDialog()
            ToastUtils.showShort(error.errorMessage)
        })
        viewModel?.bankBindResult?.observe(this, Observer<Any> {
            dismissLoadingDialog()
            ToastUtils.showShort("绑定成功")
            // Reloading makes withdrawInitResult fire with the saved card, and that observer fills
            // the fields and disables them.
            viewModel?.loadWithdrawInit()
        })
        viewModel?.withdrawInitResult?.observe(this, Observer<WithDrawInitBean> { bean ->
            dismissLoadingDialog()
            // No card bound yet: the form stays editable
            if (bean.bank_card_number.isEmpty()) {
                setButtonsEnabled(true)
            } else {
                // Any non-empty card number, such as one saved by an earlier bind, locks the
                // inputs and shows the stored values.
                setButtonsEnabled(false)
                binding.etName.setText(bean.real_name)
                binding.etIdCard.setText(bean.id_card_number)
                binding.etBankCard.setText(bean.bank_card_number)
                binding.etBankName.setText(bean.bank_name)
                binding.etBankPhone.setText(bean.bank_phone)
            }
        })
    }

    override fun onClick() {
        setDebouncedClickListeners(binding.tvCommit, binding.tvRepeat) { v ->
            when (v) {
                binding.tvCommit -> {
                    // The checks run in field order and stop at the first empty field, so each tap
                    // shows at most one prompt.
                    if (binding.etName.text.isEmpty()) {
                        ToastUtils.showShort("请输入持卡人姓名")
                        return@setDebouncedClickListeners
                    }
                    if (binding.etIdCard.text.isEmpty()) {
                        ToastUtils.showShort("请输入身份证号")
                        return@setDebouncedClickListeners
                    }
                    if (binding.etBankCard.text.isEmpty()) {
                        ToastUtils.showShort("请输入所属银行卡号")
                        return@setDebouncedClickListeners
                    }
                    if (binding.etBankName.text.isEmpty()) {
                        ToastUtils.showShort("请输入所属银行")
                        return@setDebouncedClickListeners
                    }
                    if (binding.etBankPhone.text.isEmpty()) {
                        ToastUtils.showShort("请输入银行预留手机号")
                        return@setDebouncedClickListeners
                    }
                    // The loading dialog opened just below is closed either by the bankBindResult
                    // observer or by the errorLiveData observer.
                    viewModel?.bindBankCard(
                        realName = binding.etName.text.toString(),
                        certificateNo = binding.etIdCard.text.toString(),
                        accountNo = binding.etBankCard.text.toString(),
                        bankName = binding.etBankName.text.toString(),
                        reservePhone = binding.etBankPhone.text.toString()
                    )
                    KeyboardUtils.hideSoftInput(this)
                    showLoadingDialog()
                }
                binding.tvRepeat -> {
                    // Unlocks a form that was locked because a card is already bound, and opens
                    // the keyboard on the name field so the details can be re-entered.
                    setButtonsEnabled(true)
                    KeyboardUtils.showSoftInput(binding.etName)
                }
            }
        }
    }

    /**
     * Toggles whether the name, ID, card number and bank name inputs can be edited. The commit and
     * repeat buttons are left as they are.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        binding.etName.isEnabled = enabled
        binding.etIdCard.isEnabled = enabled
        binding.etBankCard.isEnabled = enabled
        binding.etBankName.isEnabled = enabled
    }
}
