/*
 * Login screen offering WeChat login and a switch to SMS login, both gated on a policy checkbox.
 * WeChat login starts with WeChatShare.shareLogin; the auth code comes back on a LiveBus channel
 * and goes to viewModel.checkCode. The codeCheck result may first show a frozen-account dialog
 * before loginWithWechat, and wechatToken results reach handleLoginToken. View-model results are
 * observed with observeForever in observe() and removed in onDestroy. A separate refresh observer
 * stores a server-supplied API base URL.
 */
package com.bririlor.login.ui.onekey

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.util.LiveBus
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.bririlor.login.R
import com.bririlor.service.base.AbsGenderLoginActivity
import com.bririlor.service.constants.U
import com.bririlor.service.event.WeChatAuthEvent
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.LoginCheckBean
import com.bririlor.service.model.LoginTokenBean
import app.common.AppLogger
import app.common.AppPrefs
import app.common.ChannelUtils
import app.common.JsonUtils
import app.common.ToastHelper
import app.common.WeChatShare
import ui.binding.OneKeyLoginBinding
import app.binding3.ViewBindingDelegate
import app.ext.appName
import app.ext.setDebouncedClickListeners
import app.router.PageRouter
import app.user.UserSession
import app.view.ThrottleClickListener
import app.viewmodel.login.OneKeyLoginViewModel

@Route(path = "/login/one_key_login")
class OneKeyLoginActivity : AbsGenderLoginActivity() {

    private val binding: OneKeyLoginBinding by ViewBindingDelegate(OneKeyLoginBinding::class.java, this)

    private var authHelper: PhoneNumberAuthHelper? = null
    private var viewModel: OneKeyLoginViewModel? = null


    /**
     * Kept between the LiveBus event and the codeCheck result so loginWithWechat can send the same
     * code, including after the frozen-account dialog is confirmed.
     */
    private var authCode = ""
    private var phoneNumber = ""
    /**
     * Mirrors the checkbox: read once in init and updated by the change listener set in onClick.
     */
    private var agreedToPolicy = false // 是否同意协议

    override fun getLayoutId(): Int {
        return R.layout.login_activity_one_key_login
    }

    /**
     * Filled from the route extras by the Autowired injector; a non-empty value is shown as a
     * toast in init.
     */
    @Autowired(name = "message")
    @JvmField
    var message = ""

    @Autowired(name = "checkOneKeyLogin")
    @JvmField
    var checkOneKeyLogin = true

    @SuppressLint("MissingPermission", "HardwareIds")
    override fun init(savedInstanceState: Bundle?) {
        applyImmersionBar(isDarkFont = false)
        if (!TextUtils.isEmpty(message)) {
            ToastHelper.show(message)
        }
        AppLogger.log("一键登录 init")
        // 设置初始UI状态
        binding.appIdeaTitleText.text = this.appName

        // Takes the checkbox state at this point; later changes reach agreedToPolicy only through
        // the change listener.
        agreedToPolicy = binding.checkBox.isChecked

        viewModel?.refreshState()

        // Lifecycle-aware observe, so NetUrlObserver stops receiving once this activity is
        // destroyed.
        viewModel?.refresh?.observe(this, NetUrlObserver())
    }

    override fun initViewModel() {
        viewModel = this.getActivityViewModel(OneKeyLoginViewModel::class.java)
    }

    override fun observe() {
        LiveBus
            .getChannelWithType("wChatLoginCode", WeChatAuthEvent::class.java)
            .observe(this, Observer { wechatEvent ->
                AppLogger.log("微信登录 Activity 2 ==> code: ${wechatEvent.code}    msg: ${wechatEvent.msg}")
                // Stored before checkCode so the codeCheck handler below can reuse it.
                this.authCode = wechatEvent.code
                viewModel?.checkCode(this.authCode)
            })

        errorLiveDataObserver = Observer { error ->
            authHelper?.hideLoginLoading()
            dismissLoadingDialog()
            ToastHelper.show(error.errorMessage)
        }
        // observeForever ignores the lifecycle, so each observer is kept in a lateinit field to
        // remove the same instance in onDestroy.
        viewModel?.errorLiveData()?.observeForever(errorLiveDataObserver)

        liveDatLoginObserver = Observer { loginToken ->
            authHelper?.quitLoginPage()
            dismissLoadingDialog()
            handleLoginToken(loginToken)
        }
        viewModel?.wechatToken?.observeForever(liveDatLoginObserver)

        liveDataCheckWxLoginServer = Observer { wxCheck ->
            dismissLoadingDialog()
            // popup true means login waits for confirmation in the frozen-account dialog;
            // otherwise login starts at once. Missing openid or tokens are sent as empty strings.
            if (wxCheck.popup) {
                showAccountFrozenDialog(wxCheck.msg, object : LoginCallback {
                    override fun onConfirm() {
                        showLoadingDialog()
                        viewModel?.loginWithWechat(authCode, wxCheck.openid ?: "", wxCheck.access_token ?: "", wxCheck.refresh_token ?: "")
                    }
                })
            } else {
                showLoadingDialog()
                viewModel?.loginWithWechat(authCode, wxCheck.openid ?: "", wxCheck.access_token ?: "", wxCheck.refresh_token ?: "")
            }
        }
        viewModel?.codeCheck?.observeForever(liveDataCheckWxLoginServer)

        liveDataCheckOneKeyLoginServer = Observer { oneKeyCheck ->
            dismissLoadingDialog()
            // Same confirm-or-proceed choice as the WeChat check, but it leads to bindPhone with
            // phoneNumber and the phone from the check result.
            if (oneKeyCheck.popup) {
                showAccountFrozenDialog(oneKeyCheck.msg, object : LoginCallback {
                    override fun onConfirm() {
                        viewModel?.bindPhone(phoneNumber, oneKeyCheck.phone.toString())
                    }
                })
            } else {
                viewModel?.bindPhone(phoneNumber, oneKeyCheck.phone.toString())
            }
        }
        viewModel?.phoneCheck?.observeForever(liveDataCheckOneKeyLoginServer)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any returning activity result, whatever its codes, closes the loading dialog.
        dismissLoadingDialog()
        AppLogger.log("流程 ---返回页面 登录结果 $resultCode    -- $requestCode")
    }

    override fun onClick() {
        // 多选框点击事件
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            agreedToPolicy = isChecked
            if (isChecked) {
                viewModel?.clearState()
            }
        }

        // The listener is attached before this assignment, so a change of state updates
        // agreedToPolicy and, when checked, clears the view-model state; if the box already had
        // this value, no callback fires.
        binding.checkBox.isChecked = ChannelUtils.isYk2Channel(this)
        binding.logoImage.setOnClickListener(object : ThrottleClickListener(3, 1500L) {
            override fun onClickIndex(view: View, index: Int) {
            }

            override fun onThrottledClick(view: View) {
            }
        })

        setDebouncedClickListeners(binding.tvTv1, binding.tvSmsLogin, binding.llWxLoginLayout, binding.tvUserRotocol, binding.tvPrivacyPolicy) { v ->
            when (v) {
                binding.tvTv1 -> {
                    // Toggling fires the change listener, so agreedToPolicy follows the click.
                    binding.checkBox.toggle()
                }

                binding.tvUserRotocol -> {
                    PageRouter.openWebView("用户协议", U.App.userAgreementUrl())
                }

                binding.tvPrivacyPolicy -> {
                    PageRouter.openWebView("隐私政策", U.App.privacyUrl())
                }

                binding.llWxLoginLayout -> {
                    checkPolicyAndLogin()
                }

                binding.tvSmsLogin -> {
                    // Without agreement, a toast is shown and only this lambda returns; otherwise
                    // SMS login opens and this screen finishes.
                    if (!agreedToPolicy) {
                        ToastHelper.show(R.string.str_assent_assent_policy)
                        return@setDebouncedClickListeners
                    }
                    PageRouter.openSmsLogin()
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        viewModel?.wechatToken?.removeObserver(liveDatLoginObserver)
        viewModel?.codeCheck?.removeObserver(liveDataCheckWxLoginServer)
        viewModel?.phoneCheck?.removeObserver(liveDataCheckOneKeyLoginServer)
        viewModel?.errorLiveData()?.removeObserver(errorLiveDataObserver)
        // Detaches the auth listener so it no longer holds this activity.
        authHelper?.setAuthListener(null)
        binding.animationView.cancelAnimation()
        super.onDestroy()
    }

    private lateinit var liveDatLoginObserver: Observer<LoginTokenBean>
    private lateinit var liveDataCheckWxLoginServer: Observer<LoginCheckBean>
    private lateinit var liveDataCheckOneKeyLoginServer: Observer<LoginCheckBean>
    private lateinit var errorLiveDataObserver: Observer<ApiException>

    /**
     * 检查协议是否同意，如果都同意才能进行微信登录
     */
    private fun checkPolicyAndLogin() {
        if (!agreedToPolicy) {
            ToastHelper.show(R.string.str_assent_assent_policy)
            return
        }
        // A non-empty string is an error to show; an empty one means the request went out and the
        // code will arrive on the LiveBus channel observed in observe().
        val err = WeChatShare.shareLogin()
        if (!TextUtils.isEmpty(err)) {
            ToastHelper.show(err)
        }
    }


    // Saves the API base URL delivered by the server
    class NetUrlObserver<T> : Observer<T> {
        /**
         * Converts any value to UrlChoose through a JSON round trip. For example, api "base"
         * stores "base/" in prefs and in UserSession.region; a null or empty api leaves both
         * unchanged.
         */
        override fun onChanged(t: T) {
            val json = JsonUtils.toJson(t)
            val bean = JsonUtils.fromJson(json, UrlChoose::class.java)
            AppLogger.log(bean.api)

            if (!bean.api.isNullOrEmpty()) {
                AppPrefs.putString("NetURL", bean.api + "/")
                UserSession.region = bean.api + "/"
            }
        }
    }
}
