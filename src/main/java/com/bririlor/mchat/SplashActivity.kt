/*
 * Launch screen that decides where the app goes next. before handles relaunches: a
 * brought-to-front launch, or an IM message it can hand to MainActivity, makes the splash finish
 * at once. Otherwise init checks the network, then checks whether the privacy policy was accepted
 * for the current app version. Accepting through PrivacyPolicyCallback stores that choice and
 * calls checkLoginAndNavigate. checkLoginAndNavigate routes by gender when a restored token is
 * valid and not blocked, and opens one-key login otherwise. With no network, a listener retries
 * the privacy check on reconnection and is unregistered in onDestroy.
 */
package com.bririlor.mchat

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import app.common.AppPrefs
import app.common.ToastHelper
import app.router.PageRouter
import app.user.UserSession
import app.util.LiveBus
import binding.MainActivitySplashBinding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.xiaosuiyue.glive.R
import com.bririlor.service.base.AbsGenderLoginActivity
import app.binding3.ViewBindingDelegate
import dialog.PrivacyPolicyDialog
import io.rong.imlib.model.Message

class SplashActivity : AbsGenderLoginActivity() {

    private val binding by ViewBindingDelegate(MainActivitySplashBinding::class.java, this)
    private var networkListener: NetworkUtils.OnNetworkStatusChangedListener? = null

    override fun getLayoutId(): Int = R.layout.main_activity_splash
    
    override fun before() {
        super.before()
        val intent = intent
        // On a brought-to-front launch, any message is forwarded and the activity finishes whether
        // or not forwarding happened.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            handleImMessageIntent()
            finish()
            return
        }
        if (handleImMessageIntent()) {
            finish()
        }
    }

    private fun handleImMessageIntent(): Boolean {
        val message = intent.getParcelableExtra<Message>("ImMessage")
        // Forwards only when a message extra exists and App reports more than one created
        // activity. Otherwise it returns false and the normal splash flow continues.
        return if (message != null && App.getInstance().createdActivityCount > 1) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("ImMessage", message)
            startActivity(intent)
            true
        } else {
            false
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) // 透明导航栏
        UserSession.loadAreasAsync()
        if (!checkNetwork()) {
            return
        }
        // 检查用户是否同意隐私政策
        checkPrivacyPolicy()
    }

    /** 检查网络状态，无网络时注册监听等待恢复 */
    private fun checkNetwork(): Boolean {
        if (NetworkUtils.isConnected()) {
            return true
        }
        // 无网络，注册监听等待网络恢复
        if (!NetworkUtils.isRegisteredNetworkStatusChangedListener(networkListener)) {
            networkListener = object : NetworkUtils.OnNetworkStatusChangedListener {
                override fun onConnected(networkType: NetworkUtils.NetworkType) {
                    // On reconnection the flow restarts at the privacy check, not at login, so the
                    // policy gate cannot be skipped.
                    checkPrivacyPolicy()
                }
                override fun onDisconnected() {
                    ToastHelper.show("无网络连接，请检查网络")
                }
            }
            NetworkUtils.registerNetworkStatusChangedListener(networkListener)
        }
        ToastHelper.show("无网络连接，请检查网络")
        return false
    }

    private fun checkPrivacyPolicy() {
        //检查隐私政策同意状态
        val appVerCode = AppUtils.getAppVersionCode()
        val verCode = AppPrefs.getInt("app_ver_code")
        // A stored version that differs from the running one resets agreement. For example, stored
        // 12 and app 13 turns the flag off, and the dialog shows again.
        if (appVerCode != verCode) {
            AppPrefs.put("app_is_show_privacy_policy_dialog", false)
        }
        if (AppPrefs.getBoolean("app_is_show_privacy_policy_dialog")) {
            checkLoginAndNavigate()
        } else {
            val tipDialog = PrivacyPolicyDialog()
            tipDialog.setListener(PrivacyPolicyCallback(tipDialog,appVerCode,this))
            tipDialog.show(supportFragmentManager)
        }
    }

    /** 检查登录状态和性别，决定跳转 */
    fun checkLoginAndNavigate() {
        //检查网络
        if (!checkNetwork()) {
            return
        }
        val loginToken = UserSession.restoreLoginToken()

        //当前用户是有效token
        val loginValid = loginToken != null && !loginToken.isBlock
        // A blocked token is handled like a missing one and leads to login.
        if (loginValid) {
            routeByGender(loginToken)
            finish()
        } else {
            gotoLogin()
        }
    }

    /**
     * Keeps the dialog, the version to store on agreement and the activity to continue navigation
     * with.
     */
    class PrivacyPolicyCallback(private val dialog:PrivacyPolicyDialog,private val versionCode:Int,private val activity: SplashActivity):PrivacyPolicyDialog.Listener{

        override fun onRefuse() {
            dialog.dismiss()
            AppUtils.exitApp()
        }

        override fun onAgree() {
            // The flag and version are saved before navigating, so a later launch of the same
            // version goes straight to checkLoginAndNavigate.
            AppPrefs.put("app_is_show_privacy_policy_dialog", true)
            AppPrefs.put("app_ver_code", versionCode)
            // Tells listeners on the "accept_private" channel that the policy was accepted.
            LiveBus.getChannel("accept_private").post(true)
            activity.checkLoginAndNavigate()
            dialog.dismiss()
        }

    }

    override fun onVisible() {

    }

    override fun onHidden() {

    }

    private fun gotoLogin() {
       PageRouter.openOneKeyLogin()
       finish()
    }

    /**
     * Back presses are ignored while the splash is shown.
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
        super.onDestroy()
    }

}
