/*
 * Fetches the user's verification status and the withdrawal setup data, and puts each parsed
 * result into a LiveData the caller supplies. Each method passes request two lambdas. The first
 * builds parameters, sends a GET and converts the response to a bean. The second stores that bean.
 */
package realauth

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserQueryRealStatusBean
import com.bririlor.user.ui.real.WithDrawInitBean
import kotlinx.coroutines.CoroutineScope

class AuthCenterRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {
    /**
     * 查询认证状态
     */
    fun queryAuthStatus(liveData: MutableLiveData<UserQueryRealStatusBean>) {
        request({
            val params = ParamUtils.buildParam()
            val apiResponse = apiService().get("api/userverify/index", params)
            apiResponse.toBean(UserQueryRealStatusBean::class.java)
        }) {
            // Assigning value rather than calling postValue means this callback must run on the
            // main thread, as LiveData requires.
            liveData.value = it
        }
    }

    fun withDrawInit(liveData: MutableLiveData<WithDrawInitBean>) {
        request({
            // The empty map adds no parameters of its own, so the GET carries only what
            // ParamUtils.buildParam adds.
            val params: MutableMap<String, String> = mutableMapOf()
            val paramsMap = ParamUtils.buildParam(params)
            val apiResponse = apiService().get("api/user/withDrawInit", paramsMap)
            apiResponse.toBean(WithDrawInitBean::class.java)
        }) {
            liveData.value = it
        }
    }
}
