/*
 * Runs real-name verification. The user enters a name and ID number, the view model returns
 * face-verification parameters, and WbCloudFaceVerifySdk performs a face check before the view
 * model is asked for the final result. Control passes through observers in order: faceIdResult
 * starts the SDK, a successful face check calls queryAuthResult, and authResult decides how the
 * screen exits. The enterType extra picks that exit: from registration it updates the saved login
 * token and routes by gender, and from the auth center it refreshes config.
 */
package com.bririlor.user.ui.real

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.bririlor.service.base.AbsGenderLoginActivity
import com.bririlor.service.constants.U
import com.bririlor.service.model.UserRealNameAuthGetFaceIdBean
import com.bririlor.user.R
import app.common.AppLogger
import app.common.ToastHelper
import app.binding.RealNameAuthBinding
import app.binding3.ViewBindingDelegate
import app.ext.appName
import app.ext.resolveColor
import app.ext.setDebouncedClickListeners
import com.webank.facelight.api.WbCloudFaceVerifySdk
import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.webank.facelight.api.result.WbFaceError
import com.webank.facelight.api.result.WbFaceVerifyResult
import com.webank.facelight.process.FaceVerifyStatus
import realauth.RealNameAuthViewModel
import app.router.PageRouter
import app.user.UserSession
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils

@Route(path = "/user/real_name_auth")
class RealNameAuthActivity : AbsGenderLoginActivity() {
    private val binding by ViewBindingDelegate(RealNameAuthBinding::class.java, this)
    private var viewModel: RealNameAuthViewModel? = null

    /**
     * Filled from the route extra of the same name. If it stays empty, there is no switch-account
     * option, no special back handling and no finish after a passed result.
     */
    @Autowired(name = "enterType")
    @JvmField
    var enterType: String = ""

    override fun getLayoutId(): Int = R.layout.activity_real_name_auth

    override fun init(savedInstanceState: Bundle?) {
        val titleBar = initTitleBar(binding)
        titleBar?.apply {
            // Only the registration entry offers switching account.
            if (StringUtils.equals("register_enter", enterType)) {
                setupSwitchAccount(this)
            }
            // Sends the title bar's back icon through onBackPressed, so the icon follows the same
            // enterType rule as the system back key.
            setBackIconClickListener {
                onBackPressed()
            }
        }

        // Builds the agreement line from two coloured spans. Taps on it are handled in onClick,
        // which opens the agreement page.
        SpanUtils.with(binding.tvAgreement)
            .append("已阅读并同意").setForegroundColor(resolveColor(R.color.color_ff999999))
            .append("《${appName}用户协议》").setForegroundColor(resolveColor(R.color.color_main_1))
            .create()
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(RealNameAuthViewModel::class.java)
    }

    override fun observe() {
        viewModel?.errorLiveData?.observe(this, Observer { error ->
            dismissLoadingDialog()
            ToastHelper.showLongToast(error.errorMessage)
        })
        // Closes the dialog shown on submit. startFaceVerify then shows it again while the SDK
        // logs in.
        viewModel?.faceIdResult?.observe(this, Observer { data ->
            dismissLoadingDialog()
            startFaceVerify(data)
        })
        viewModel?.authResult?.observe(this, Observer { resultBean ->
            dismissLoadingDialog()
            ToastHelper.showLongToast(resultBean.message)
            // A result that did not pass only shows its message and leaves the screen open for
            // another try.
            if (resultBean.passed) {
                // Any enterType other than these two leaves the screen open even after a pass.
                when (enterType) {
                    "register_enter" -> {
                        // The stored token is marked as verified before it is saved back and used
                        // for routing. If no token is stored, nothing is saved or routed, but the
                        // screen still finishes.
                        val loginToken = UserSession.restoreLoginToken()
                        loginToken?.isShiming = true
                        loginToken?.let { UserSession.saveLoginToken(it) }
                        loginToken?.let { routeByGender(it) }
                        finish()
                    }
                    "auth_center_enter" -> {
                        UserSession.postConfigRefresh()
                        finish()
                    }
                }
            }
        })
    }

    override fun onBackPressed() {
        // Only the registration entry replaces the default back behaviour with handleBackPress.
        if (enterType == "register_enter") {
            handleBackPress()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick() {
        setDebouncedClickListeners(binding.tvAuth, binding.tvAgreement) { view ->
            when (view) {
                binding.tvAgreement -> {
                    PageRouter.openWebView("用户协议", U.App.userAgreementUrl())
                }
                binding.tvAuth -> {
                    var name = binding.etName.text.toString()
                    if (TextUtils.isEmpty(name)) {
                        ToastHelper.showLongToast("请输入真实姓名")
                        return@setDebouncedClickListeners
                    }
                    var cardNumber = binding.etIdentityNumber.text.toString()
                    if (TextUtils.isEmpty(cardNumber)) {
                        ToastHelper.showLongToast("请输入身份证号码")
                        return@setDebouncedClickListeners
                    }
                    // Accepts both the 18-character and the 15-character ID formats, as checked by
                    // RegexUtils.
                    if (!RegexUtils.isIDCard18(cardNumber) && !RegexUtils.isIDCard15(cardNumber)) {
                        ToastHelper.showLongToast("请输入正确的身份证号码")
                        return@setDebouncedClickListeners
                    }
                    // A lowercase check letter is uppercased before sending. For example, an ID
                    // ending in 123x is sent ending in 123X.
                    if (cardNumber.contains("x")) {
                        cardNumber = cardNumber.replace('x', 'X')
                    }
                    if (KeyboardUtils.isSoftInputVisible(this)) {
                        KeyboardUtils.hideSoftInput(this)
                    }
                    showLoadingDialog()
                    // The result comes back on faceIdResult or on errorLiveData, and both
                    // observers close the dialog.
                    viewModel?.requestFaceId(name, cardNumber)
                }
            }
        }
    }

    private fun startFaceVerify(faceBean: UserRealNameAuthGetFaceIdBean) {
        showLoadingDialog()
        // GRADE is the only mode passed here.
        verifyFaceData(FaceVerifyStatus.Mode.GRADE, faceBean)
    }

    private fun verifyFaceData(
        verifyMode: FaceVerifyStatus.Mode,
        faceVerifyData: UserRealNameAuthGetFaceIdBean
    ) {
        // These arguments are positional and must keep the order the InputData constructor
        // expects. All of them except verifyMode and the last argument come from the server-issued
        // bean, with the user id converted to a string.
        val inputData = WbCloudFaceVerifySdk.InputData(
            faceVerifyData.faceId,
            faceVerifyData.agreementNo,
            faceVerifyData.openApiAppId,
            faceVerifyData.openApiAppVersion,
            faceVerifyData.openApiNonce,
            faceVerifyData.openApiUserId.toString(),
            faceVerifyData.openApiSign,
            verifyMode,
            "YOUR_LICENCE_KEY"
        )
        // Options for the face verification screens
        val bundle = Bundle()
        bundle.putSerializable("inputData", inputData)
        // The SDK's own success and failure pages are turned off, so outcomes reach the user only
        // through the toasts in the callback below.
        bundle.putBoolean("showSuccessPage", false)
        bundle.putBoolean("showFailPage", false)
        bundle.putString("colorMode", "white")
        bundle.putBoolean("videoUpload", false)
        bundle.putBoolean("playVoice", false)
        bundle.putString("compareType", "idCard")
        // initSdk logs in with the input data first. Face capture starts only from onLoginSuccess.
        WbCloudFaceVerifySdk.getInstance().initSdk(this, bundle, object : WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() {
                dismissLoadingDialog()
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(this@RealNameAuthActivity) { result: WbFaceVerifyResult? ->
                    if (result == null) return@startWbFaceVerifySdk
                    if (result.isSuccess) {
                        // This dialog stays up until authResult or errorLiveData arrives.
                        showLoadingDialog()
                        viewModel?.queryAuthResult()
                        AppLogger.log("实名认证 刷脸成功! liveRate=" + result.liveRate + "  similarity=" + result.similarity)
                        return@startWbFaceVerifySdk
                    }
                    val error = result.error
                    // A failed result that carries no error object falls back to a generic failure
                    // message.
                    if (error == null) {
                        ToastHelper.show("认证失败")
                        return@startWbFaceVerifySdk
                    }
                    ToastHelper.show(error.desc)
                    AppLogger.log("实名认证 刷脸失败！domain=" + error.domain + " code= " + error.code + " desc=" + error.desc + " reason=" + error.reason)
                }
            }

            // The loading dialog is dismissed on this path too.
            override fun onLoginFailed(error: WbFaceError?) {
                dismissLoadingDialog()
                // Uses the SDK's error description when there is one, otherwise a generic failure
                // text.
                ToastHelper.show(error?.desc ?: "认证失败")
                AppLogger.log(
                    "实名认证 登录失败！domain=" + error?.domain + " code= " + error?.code + " desc="
                            + error?.desc + " reason=" + error?.reason
                )
            }
        })
    }
}
