/*
 * Sends login-related requests for a phone-code, one-key and WeChat sign-in flow, plus a domain
 * lookup and an activation ping. Each method builds its form map with ParamUtils.buildParam, hands
 * a request block and a success callback to BaseRepo.launch, and writes the parsed result into the
 * caller's LiveData. Token results from the three login calls are tagged with a distinct type
 * number so observers of a shared LiveData can tell which flow produced them. activationStatistics
 * chains two requests, updating UserSession.region in between.
 */
package app.viewmodel.login

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.common.AppLogger
import app.common.JsonUtils
import app.ui.base.BaseRepo
import app.user.UserSession
import com.bririlor.login.ui.onekey.UrlChoose
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.LoginCheckBean
import com.bririlor.service.model.LoginSmsGetCodeBean
import com.bririlor.service.model.LoginTokenBean
import kotlinx.coroutines.CoroutineScope

class OneKeyLoginRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {
    /**
     * The only parameter sent is the phone number; the parsed LoginSmsGetCodeBean goes straight to
     * liveData.
     */
    fun getSmsCode(phoneNumber: String, liveData: MutableLiveData<LoginSmsGetCodeBean>) {
        val param = ParamUtils.buildParam(
                mutableMapOf(
                        "phone" to phoneNumber
                )
        )
        launch({ apiService.post("api/sms/send", param).toBean(LoginSmsGetCodeBean::class.java) }, { liveData.value = it })
    }

    /**
     * The type argument is only sent to the server; the returned bean's type is always overwritten
     * with 1, whatever was passed.
     */
    fun getSmsLogin(phone: String, code: String, type: String, liveData: MutableLiveData<LoginTokenBean>) {
        val param = ParamUtils.buildParam(
                mutableMapOf(
                        "phone" to phone,
                        "code" to code,
                        "type" to type,
                )
        )
        launch({ apiService.post("api/authorizations/phoneLogin", param).toBean(LoginTokenBean::class.java) }, { liveData.value = it.apply {
            this.type = 1
        } })
    }

    /**
     * The code argument is sent under the key AccessToken, and the result is tagged with type 2.
     */
    fun oneKeyLogin(code: String,phone: String, liveData: MutableLiveData<LoginTokenBean>) {
        launch({ apiService.post("api/authorizations/oneKeyLogin", ParamUtils.buildParam(mutableMapOf("AccessToken" to code,"phone" to phone))).toBean(LoginTokenBean::class.java) }, { liveData.value = it.apply {
            this.type = 2
        } })
    }

    /**
     * All four WeChat values are forwarded as-is, and the result is tagged with type 3.
     */
    fun wx(code: String, openid: String, accessToken: String, refreshToken: String, liveData: MutableLiveData<LoginTokenBean>) {
        launch({ apiService.post("api/authorizations/wxLogin", ParamUtils.buildParam(mutableMapOf("code" to code,"openid" to openid,"access_token" to accessToken,"refresh_token" to refreshToken))).toBean(LoginTokenBean::class.java) }, { liveData.value = it.apply {
            this.type = 3
        } })
    }

    fun checkWxLogin(code: String, liveData: MutableLiveData<LoginCheckBean>) {
        launch({ apiService.post("api/authorizations/checkWxLogin", ParamUtils.buildParam(mutableMapOf("code" to code))).toBean(LoginCheckBean::class.java) }, { liveData.value = it})
    }

    fun checkPhoneLogin(phone: String, liveData: MutableLiveData<LoginCheckBean>) {
        // The type sent is fixed to "2"; callers cannot change it.
        launch({ apiService.post("api/authorizations/checkPhoneLogin", ParamUtils.buildParam(mutableMapOf("phone" to phone,"type" to "2"))).toBean(LoginCheckBean::class.java) }, { liveData.value = it })
    }

    fun bindURL(liveData: MutableLiveData<Any>) {
        launch({
            val param = ParamUtils.buildParam()
            val domain = UserSession.getDomain()
            // For a domain containing this file name, the default parameters are dropped, so the
            // lookup is sent with an empty map.
            if (domain.contains("3domain.json")) {
                param.clear()
            }
            apiService.getUrl(domain, param) }, { liveData.value = it })
    }

    fun activationStatistics() {
        launch({
            val param = ParamUtils.buildParam()
            val domain = UserSession.getDomain()
            if (domain.contains("3domain.json")) {
                param.clear()
            }
            apiService.getUrl(domain, param) }, {
                // Serializing and re-parsing turns the untyped getUrl result into a UrlChoose.
                val from = JsonUtils.fromJson(JsonUtils.toJson(it), UrlChoose::class.java)
                AppLogger.log(from.api)
                if (!from.api.isNullOrEmpty()) {
                    // A trailing slash is appended, so an api of "x" becomes "x/"; an empty or
                    // null api leaves region unchanged.
                    UserSession.region = (from.api) + "/"
                }
                // This nested launch only starts after the domain response has been handled and
                // region possibly updated.
                launch({ apiService.get("api/common/active", ParamUtils.buildParam()).toBean(String::class.java) }, {
                    Log.i("xxx", "activationStatistics: ")
                })
        })
    }

}
