/*
 * Binds a phone number to the account by SMS code. The code button checks the number and asks
 * BindingPhoneViewModel for a code, and a codeResult emission starts a 60-second countdown that
 * locks the number field and button. The confirm button sends number and code to bindPhone, and
 * the bindResult observer picks the next step from enterType. On the registration path it marks
 * the stored login token as bound and routes by gender, and on the auth-center path it refreshes
 * config and opens settings. enterType also decides back handling and whether the title bar offers
 * switching accounts.
 */
package com.bririlor.user.ui.setting

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.bririlor.service.base.AbsGenderLoginActivity
import com.bririlor.user.R
import app.binding.ActivityBindingPhoneBinding
import app.common.ToastHelper
import app.ext.setDebouncedClickListeners
import app.router.PageRouter
import app.setting.BindingPhoneViewModel
import app.user.UserSession
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import app.binding3.ViewBindingDelegate

@Route(path = "/user/binding_phone")
class BindingPhoneActivity : AbsGenderLoginActivity() {

    /**
     * Filled by ARouter from the route extras. If it stays "", neither bindResult branch matches,
     * so a successful bind only shows the toast and the screen stays open.
     */
    @Autowired(name = "enterType")
    @JvmField// 以字段形式暴露，供 ARouter 注入
    var enterType: String = ""
    private val binding by ViewBindingDelegate(ActivityBindingPhoneBinding::class.java, this)
    override fun getLayoutId(): Int = R.layout.activity_binding_phone

    /**
     * Built once on the first countdown and reused for later ones; cancelled and cleared in
     * onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    private var viewModel: BindingPhoneViewModel? = null

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)?.apply {
            if (StringUtils.equals("register_enter", enterType)) {
                setupSwitchAccount(this)
            }
            setBackIconClickListener {
                onBackPressed()
            }
        }
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(BindingPhoneViewModel::class.java)
    }

    override fun observe() {

        viewModel?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        }

        viewModel?.codeResult?.observe(this) {
            dismissLoadingDialog()
            startCountDown()
        }

        viewModel?.bindResult?.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show("绑定成功")

            when (enterType) {
                "register_enter" -> {
                    // The block runs only when a saved token exists. The token is saved back with
                    // isBinded = true before routeByGender, so later readers see the bound state.
                    // When none exists, nothing is routed, but finish still closes the screen.
                    UserSession.restoreLoginToken()?.apply {
                        isBinded = true
                        UserSession.saveLoginToken(this)

                        routeByGender(this)
                    }
                    finish()
                }

                "auth_center_enter" -> {
                    UserSession.postConfigRefresh()

                    PageRouter.openSetting()
                }
            }
        }
    }

    private fun startCountDown() {
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds by integer division, e.g. 59,400 ms left gives 59 and shows
                    // "59s".
                    val seconds = millisUntilFinished / 1000
                    binding.tvCode.setText("${seconds}s")
                }

                override fun onFinish() {
                    binding.tvCode.setText("获取验证码")
                    binding.phoneNumber.isEnabled = true
                    binding.tvCode.isEnabled = true
                }
            }
        }

        // Both stay disabled until onFinish re-enables them, so no new code can be requested or
        // number edited during the 60 seconds.
        binding.phoneNumber.isEnabled = false
        binding.tvCode.isEnabled = false
        // Starting the same timer again after it has finished begins a fresh 60-second run.
        countDownTimer?.start()
    }

    override fun onBackPressed() {
        if (enterType == "register_enter") {
            handleBackPress()
        }
        else {
            super.onBackPressed()
        }
    }

    override fun onClick() {

        setDebouncedClickListeners(binding.tvConfirmBinding, binding.tvCode) {
            when (it) {
                binding.tvConfirmBinding -> {

                    //手机号
                    val phone: String = binding.phoneNumber.text.toString()

                    //验证码
                    val code: String = binding.code.text.toString()
                    // An empty code stops here, before the keyboard is hidden or the loading
                    // dialog shown.
                    if (TextUtils.isEmpty(code)) {
                        ToastHelper.show("请输入正确的验证码")
                        return@setDebouncedClickListeners
                    }

                    KeyboardUtils.hideSoftInput(this)

                    //开始绑定
                    showLoadingDialog()
                    viewModel?.bindPhone(phone, code)
                }

                binding.tvCode -> {

                    //手机号
                    val phone: String = binding.phoneNumber.text.toString()
                    // The empty check comes first, then RegexUtils.isMobileSimple checks the
                    // format. Only a number passing both gets a code request, and the keyboard
                    // moves to the code field.
                    if (TextUtils.isEmpty(phone)) {
                        ToastHelper.show("请输入手机号")
                        return@setDebouncedClickListeners
                    }
                    if (!RegexUtils.isMobileSimple(phone)) {
                        ToastHelper.show("请输入正确的手机号")
                        return@setDebouncedClickListeners
                    }
                    KeyboardUtils.showSoftInput(binding.code)
                    viewModel?.getCode(phone)
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks and onFinish from writing to views after the activity is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null

        super.onDestroy()
    }

}
