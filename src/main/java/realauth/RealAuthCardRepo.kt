/*
 * Sends the user's identity details together with an Alipay account or a bank card, and fetches
 * withdrawal setup data. Each call is one HTTP request run through BaseRepo.request. Each method
 * copies its arguments into a string map under the server's key names and passes that map through
 * ParamUtils.buildParam. The parsed response then goes into the caller's LiveData.
 */
package realauth

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.user.ui.real.WithDrawInitBean
import kotlinx.coroutines.CoroutineScope

class RealAuthCardRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {
    /**
     * The argument realname is sent under the key real_name. The response is parsed as Any, so
     * observers receive an untyped value rather than a specific bean.
     */
    fun bindAlipayAccount(
        realname: String,
        id_card_number: String,
        alipay_account: String,
        phone_number: String,
        liveData: MutableLiveData<Any>
    ) {
        request({
            val params: MutableMap<String, String> = mutableMapOf()
            params["real_name"] = realname
            params["id_card_number"] = id_card_number
            params["alipay_account"] = alipay_account
            params["phone_number"] = phone_number
            val paramsMap = ParamUtils.buildParam(params)
            // Binding is sent as a POST, while withDrawInit uses a GET.
            val apiResponse = apiService().post("api/userverify/bindAlipayAccount", paramsMap)
            apiResponse.toBean(Any::class.java)
        }) {
            liveData.value = it
        }
    }

    fun bindBankCard(
        realname: String,
        id_card_number: String,
        bank_card_number: String,
        bank_name: String,
        bank_phone: String,
        liveData: MutableLiveData<Any>
    ) {
        request({
            val params: MutableMap<String, String> = mutableMapOf()
            params["real_name"] = realname
            params["id_card_number"] = id_card_number
            params["bank_card_number"] = bank_card_number
            params["bank_name"] = bank_name
            params["bank_phone"] = bank_phone
            val paramsMap = ParamUtils.buildParam(params)

            val apiResponse = apiService().post("api/userverify/bindBankCard", paramsMap)
            apiResponse.toBean(Any::class.java)
        }) {
            liveData.value = it
        }
    }

    /**
     * Sends the same request as AuthCenterRepo.withDrawInit: an empty map through buildParam, then
     * a GET to api/user/withDrawInit.
     */
    fun withDrawInit(liveData: MutableLiveData<WithDrawInitBean>) {
        request({
            val params: MutableMap<String, String> = mutableMapOf()
            val paramsMap = ParamUtils.buildParam(params)
            val apiResponse = apiService().get("api/user/withDrawInit", paramsMap)
            apiResponse.toBean(WithDrawInitBean::class.java)
        }) {
            liveData.value = it
        }
    }

}
