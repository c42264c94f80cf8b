/*
 * Login ViewModel that passes each user action to a lazily created OneKeyLoginRepo, together with
 * the LiveData that should receive the result. The actions are binding checks by phone or WeChat
 * code, SMS code requests, SMS or WeChat login, and activation statistics. Nothing is returned to
 * the caller, so observers read the LiveData fields, and errors go through the errorLiveData
 * handed to the repo. bindPhone and loginWithWechat both post to wechatToken, so an observer of
 * that field cannot tell which call produced a value.
 */
package app.viewmodel.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.LoginCheckBean
import com.bririlor.service.model.LoginSmsGetCodeBean
import com.bririlor.service.model.LoginTokenBean

class OneKeyLoginViewModel : BaseViewModel() {

    /**
     * Built on first use, so viewModelScope and errorLiveData are read only when the first request
     * is made.
     */
    val model by lazy { OneKeyLoginRepo(viewModelScope, errorLiveData) }

    /**
     * 检测登录状态
     */
    val wechatToken = MutableLiveData<LoginTokenBean>()

    /**
     * 手机SMS登录
     */
    val phoneToken = MutableLiveData<LoginTokenBean>()

    /**
     * 发送短信
     */
    val smsCode = MutableLiveData<LoginSmsGetCodeBean>()

    /**
     * 检查账号是否绑定了微信
     */
    val accountCheck = MutableLiveData<LoginCheckBean>()

    /**
     * 检查手机是否绑定了微信
     */
    val phoneCheck = MutableLiveData<LoginCheckBean>()

    /**
     * 检查微信code是否绑定
     */
    val codeCheck = MutableLiveData<LoginCheckBean>()

    val refresh = MutableLiveData<Any>()

    /**
     * 激活统计
     *
     */
    fun clearState() {
        // Despite its name, this only starts the repo's activation statistics call and clears no
        // LiveData here.
        return model.activationStatistics()
    }

    /**
     * 获取数据
     *
     */
    fun refreshState() {
        return model.bindURL(refresh)
    }
    /**
     * 检查手机号是否有绑定微信
     *
     */
    fun checkPhone(phone: String) {
        return model.checkPhoneLogin(phone, phoneCheck)
    }
    /**
     * 检查微信code是否绑定
     *
     */
    fun checkCode(code: String) {
        return model.checkWxLogin(code, codeCheck)
    }
    /**
     * 发送短信验证码
     *
     */
    fun sendSmsCode(phoneNumber: String) {
        return model.getSmsCode(phoneNumber, smsCode)
    }
    /**
     * 验证短信验证码并且验证手机号与微信是否已绑定
     *
     */
    fun bindPhone(code: String,phone:String) {
        return model.oneKeyLogin(code,phone,wechatToken)
    }
    /**
     * 用户使用SMS进行登录
     */
    fun loginByPhone(phone: String, code: String) {
        // The fixed "2" is passed unchanged to getSmsLogin.
        return model.getSmsLogin(phone, code,"2",phoneToken)
    }
    /**
     * 使用微信登录
     *
     */
    fun loginWithWechat(code: String,openid:String,accessToken:String,refreshToken:String) {
        return model.wx(code,openid,accessToken,refreshToken,wechatToken)
    }
}
