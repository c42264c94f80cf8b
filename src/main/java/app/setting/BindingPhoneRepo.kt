/*
 * Sends phone-binding and SMS-code requests through BaseRepo.request. The first block makes the
 * network call and parses the reply, and the second posts the result to the caller's LiveData.
 * Failures go to the shared errorLiveData.
 */
package app.setting

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.LoginSmsGetCodeBean
import kotlinx.coroutines.CoroutineScope

class BindingPhoneRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {

    fun bindPhone(
        phone: String,
        code: String,
        liveData: MutableLiveData<String>
    ) {
        request(
            {
                // The map is built inside the request block, so it is assembled each time that
                // block runs.
                val params = mutableMapOf(
                    "phone" to phone,
                    "code" to code
                )
                apiService.post("api/authorizations/bindPhone", ParamUtils.buildParam(params))
                    .toBean(String::class.java)
            },
            {
                // The bind reply is passed on as a plain String, not as a model bean.
                liveData.value = it
            })
    }


    fun requestCode(phone: String, liveData: MutableLiveData<LoginSmsGetCodeBean>) {
        // Parameters are built once, before the request is started
        val param = ParamUtils.buildParam(mutableMapOf("phone" to phone))
        request(
            { apiService.post("api/sms/send", param).toBean(LoginSmsGetCodeBean::class.java) },
            { successData ->
                liveData.value = successData
            }
        )
    }
}
