/*
 * Wraps four backend endpoints in BaseRepo.request. Each one builds its parameters with ParamUtils
 * and decodes the response with toBean. On success, three of them write the decoded value into a
 * LiveData the caller passes in. The caller's coroutine scope and error LiveData are passed to
 * BaseRepo.
 */
package app.setting

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.AppConfigs
import com.bririlor.service.model.UserCenterInfoBean
import kotlinx.coroutines.CoroutineScope

class SettingRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepo(coroutineScope, errorLiveData) {

    /**
     * Only the success path is used, and it just writes a log line; the decoded String is
     * discarded.
     */
    fun activationStatistics() {
        request(
            { apiService.get("api/common/active", ParamUtils.buildParam()).toBean(String::class.java) },
            onSuccess = {
                Log.i("xxx", "activationStatistics: ")
            }
        )
    }

    /**
     * Assigning liveData.value calls setValue, which Android permits only on the main thread.
     */
    fun fetchAppConfigs(liveData: MutableLiveData<AppConfigs>) {
        request(
            { apiService.get("api/common/getConfigs", ParamUtils.buildParam()).toBean(AppConfigs::class.java) },
            onSuccess = {
                liveData.value = it
            }
        )
    }

    fun fetchUserInfo(liveData: MutableLiveData<UserCenterInfoBean>) {
        request<UserCenterInfoBean>(
            { apiService.get("api/account/index", ParamUtils.buildParam()).toBean(UserCenterInfoBean::class.java) },
            onSuccess = {
                liveData.value = it
            }
        )
    }

    fun setHarass(type: String, liveData: MutableLiveData<String>) {
        request(
            {
                // The type is the only extra parameter added to the common ones.
                val map = mutableMapOf<String, String>().apply {
                    put("type", type)
                }
                // The reply is decoded as a plain String and passed to liveData without further
                // parsing.
                apiService.post("api/vip/setHarass", ParamUtils.buildParam(map)).toBean(String::class.java)
            },
            onSuccess = {
                liveData.value = it
            }
        )
    }

}
