/*
 * Collects a phone number and SMS code, requests a code and logs in through OneKeyLoginViewModel,
 * reacting to its LiveData results. Clicks on the send and login views call sendSmsCode and
 * submitLogin, which show a loading dialog and call the view model. The observers in observe
 * dismiss that dialog and then do one of four things: toast an error, start the 60-second resend
 * countdown, hand a token to handleLoginToken, or continue the login. Login has two steps,
 * checkPhone first and then loginByPhone, either directly or from PopupConfirmCallback after the
 * frozen-account dialog is confirmed. Both steps read the phoneNumber and verificationCode fields
 * that submitLogin sets, while a text watcher regroups the number as 3-4-rest digits during
 * typing.
 */
package com.bririlor.login.ui.sms

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import app.ext.setDebouncedClickListeners
import app.common.ToastHelper
import app.router.PageRouter
import app.util.TextWatcherAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bririlor.login.R
import ui.binding.SmsLoginInputBinding
import com.bririlor.service.base.AbsGenderLoginActivity
import com.bririlor.service.constants.U
import com.blankj.utilcode.util.RegexUtils
import app.binding3.ViewBindingDelegate
import app.viewmodel.login.OneKeyLoginViewModel

/**
 * 手机号登陆界面
 */
@Route(path = "/login/sms_login")
class SmsLoginInputNumberActivity : AbsGenderLoginActivity() {
    private val binding: SmsLoginInputBinding by ViewBindingDelegate(
        SmsLoginInputBinding::class.java,
        this
    )
    private var countDownTimer: CountDownTimer? = null
    /**
     * Mirrors the checkbox state; submitLogin refuses to go on while it is false.
     */
    private var agreed = false
    private val separator = " " //分割符号
    /**
     * Space-free number and code captured by submitLogin; they must keep their values until the
     * phoneCheck result arrives, because the observer and PopupConfirmCallback read them then.
     */
    private var phoneNumber = ""
    private var verificationCode = ""
    /**
     * Null until initViewModel runs; every use goes through ?. so calls made before that are
     * skipped silently.
     */
    private var viewModel: OneKeyLoginViewModel? = null

    override fun getLayoutId() = R.layout.activity_sms_login_input_number

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)?.setBackIconClickListener { exitPage() }
        KeyboardUtils.showSoftInput(binding.numberEditText)
        // Seeds agreed from the checkbox's initial state, since the listener set in onClick only
        // reports later changes.
        agreed = binding.checkBox.isChecked
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(OneKeyLoginViewModel::class.java)
    }

    override fun observe() {
        viewModel?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        }
        viewModel?.smsCode?.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show("获取验证码成功")
            startCountdown()
        }

        viewModel?.phoneToken?.observe(this) {
            dismissLoadingDialog()
            handleLoginToken(it)
        }

        // Second step of login: popup true routes through the frozen-account dialog, otherwise
        // loginByPhone runs at once with the stored fields.
        viewModel?.phoneCheck?.observe(this) {
            dismissLoadingDialog()
            if (it.popup) {
                showAccountFrozenDialog(it.msg, PopupConfirmCallback(this))
            } else {
                showLoadingDialog()
                viewModel?.loginByPhone(phoneNumber, verificationCode)
            }
        }

        binding.numberEditText.addTextChangedListener(phoneWatcher)
        binding.codeEditText.addTextChangedListener(codeWatcher)
    }

    override fun onBackPressed() {
        exitPage()
    }

    @SuppressLint("MissingPermission")
    override fun onClick() {
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            agreed = isChecked
            // Each time the box becomes checked the view model's clearState is called; unchecking
            // only updates agreed.
            if (isChecked) {
                viewModel?.clearState()
            }
        }
        setDebouncedClickListeners(
            binding.tvTv1,
            binding.tvSmsLogin,
            binding.tvGetVerificationCode,
            binding.tvUserRotocol,
            binding.tvPrivacyPolicy
        ) {
            // Every click, including the agreement toggle and the two document links, only shows a
            // toast when there is no network.
            if (NetworkUtils.isConnected()) {
                when (it) {
                    binding.tvTv1 -> {
                        binding.checkBox.toggle()
                    }
                    binding.tvSmsLogin -> {
                        submitLogin()
                    }
                    binding.tvGetVerificationCode -> {
                        sendSmsCode()
                    }
                    binding.tvUserRotocol -> {
                        PageRouter.openWebView("用户协议", U.App.userAgreementUrl())
                    }
                    binding.tvPrivacyPolicy -> {
                        PageRouter.openWebView("隐私政策", U.App.privacyUrl())
                    }
                }
            } else {
                ToastHelper.show("请检查网络连接~")
            }
        }
    }

    /**
     * Cancelled so ticks stop writing to the binding once the activity is gone.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onHidden() {
        super.onHidden()
        hideKeyboard2()
    }

    private fun hideKeyboard2() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    private fun exitPage() {
        hideKeyboard2()
        PageRouter.openOneKeyLogin()
        // finish is posted so it runs after the current UI message, once the router call has been
        // made.
        binding.checkBox.post {
            finish()
        }
    }

    private fun sendSmsCode() {
        hideKeyboard2()
        // This local shadows the field, so requesting a code never changes what submitLogin later
        // sends; formatting spaces are stripped first.
        val phoneNumber = binding.numberEditText.text.toString().replace(" ", "")

        when {
            TextUtils.isEmpty(phoneNumber) -> ToastHelper.show("请输入手机号码哦~")
            // Only numbers that pass RegexUtils.isMobileSimple reach the view model's sendSmsCode.
            !RegexUtils.isMobileSimple(phoneNumber) -> ToastHelper.show(R.string.str_please_enter_correct_phone_number)
            TextUtils.isEmpty(phoneNumber) -> ToastHelper.show("请输入手机号码哦~")
            else -> {
                showLoadingDialog()
                viewModel?.sendSmsCode(phoneNumber)
            }
        }
    }

    private fun submitLogin() {
        hideKeyboard2()
        if (!agreed) {
            hideKeyboard2()
            ToastHelper.show(R.string.str_assent_assent_policy)
        } else {
            // This fills the field that the phoneCheck observer and PopupConfirmCallback later read, so
            // it has to be set before checkPhone runs.
            phoneNumber = binding.numberEditText.text.toString().replace(" ", "")
            when {
                TextUtils.isEmpty(phoneNumber) -> ToastHelper.show("请输入手机号码哦~")
                else -> {
                    verificationCode = binding.codeEditText.text.toString()
                    when {
                        TextUtils.isEmpty(verificationCode) -> ToastHelper.show("请输入验证码哦~")
                        else -> {
                            showLoadingDialog()
                            // This only checks the account. The actual loginByPhone happens in
                            // the phoneCheck observer, either directly or after the
                            // frozen-account popup is confirmed.
                            viewModel?.checkPhone(phoneNumber)
                        }
                    }
                }
            }
        }
    }

    /**
     * Regroups digits as 3-4-rest, for example 13812 becomes 138 12 and 13812345678 becomes 138
     * 1234 5678. The first branch covers deleting back to three digits: text of length 4 holding
     * three digits plus a trailing separator is reset to those three digits, so no dangling space
     * remains.
     */
    private fun formatPhoneInput(s: CharSequence) {
        val inputPhoneNumber = binding.numberEditText.text.toString().replace(" ", "")

        if (inputPhoneNumber.length <= 3 && s.toString().length == 4) {
            binding.numberEditText.setText(inputPhoneNumber)
        }

        if (inputPhoneNumber.length in 4..7) {
            val formattedPhoneNumber =
                inputPhoneNumber.substring(0, 3) + separator + inputPhoneNumber.substring(
                    3,
                    inputPhoneNumber.length
                )
            binding.numberEditText.setText(formattedPhoneNumber)
        }

        if (inputPhoneNumber.length > 7) {
            val formattedPhoneNumber =
                inputPhoneNumber.substring(0, 3) + separator + inputPhoneNumber.substring(
                    3,
                    7
                ) + separator + inputPhoneNumber.substring(7, inputPhoneNumber.length)
            binding.numberEditText.setText(formattedPhoneNumber)
        }

        // 移动光标到最后
        binding.numberEditText.setSelection(binding.numberEditText.text.toString().length)
    }

    /**
     * Disables the send view and shows 60s at once. The timer is built only on the first call and
     * restarted on later ones.
     */
    private fun startCountdown() {
        binding.tvGetVerificationCode.text = "60s"
        binding.tvGetVerificationCode.isEnabled = false
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(60_000L, 1_000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds left, rounded down: 45300 ms shows 45s.
                    binding.tvGetVerificationCode.text = "${millisUntilFinished / 1_000}s"
                }

                // After 60 seconds the view is re-enabled and its label restored, allowing another
                // request.
                override fun onFinish() {
                    binding.tvGetVerificationCode.isEnabled = true
                    binding.tvGetVerificationCode.text =
                        getString(R.string.str_get_verification_code)
                }
            }
        }
        countDownTimer?.start()
    }

    private val phoneWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
            // p3 is the number of newly inserted characters, so only single-character typing and
            // deletions are formatted. The setText calls in formatPhoneInput replace the whole
            // text with three or more characters, so they come back here with a larger count and
            // do not format again.
            if (p3 == 0 || p3 == 1) {
                formatPhoneInput(s)
            }
            // The divider is dimmed to 0.2 alpha while the field is empty and fully opaque
            // otherwise; codeWatcher applies the same rule to the code field.
            binding.numberDivider.alpha = if (binding.numberEditText.text.toString().isEmpty()) {
                0.2f
            } else {
                1f
            }
        }
    }

    private val codeWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
            binding.codeDivider.alpha = if (binding.codeEditText.text.toString().isEmpty()) {
                0.2f
            } else {
                1f
            }
        }
    }

    /**
     * Holds the activity so that confirming the frozen-account dialog finishes the login with the
     * number and code that submitLogin stored.
     */
    class PopupConfirmCallback(private val activity: SmsLoginInputNumberActivity) :
        AbsGenderLoginActivity.LoginCallback {
        override fun onConfirm() {
            activity.showLoadingDialog()
            activity.viewModel?.loginByPhone(activity.phoneNumber, activity.verificationCode)
        }
    }
}
