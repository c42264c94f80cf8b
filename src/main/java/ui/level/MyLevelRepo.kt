/*
 * Calls three account and VIP endpoints. Each method builds parameters with ParamUtils and runs
 * the apiService call inside BaseRepo.launchRequest. The response is parsed into a bean and
 * assigned to the caller's LiveData in the success callback. The coroutine scope and errorLiveData
 * are passed straight through to BaseRepo.
 */
package ui.level

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.UserCenterInfoBean
import com.bririlor.service.model.UserLevelBean
import kotlinx.coroutines.CoroutineScope

class MyLevelRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {

    /**
     * Sends a GET to api/account/index with only the base parameters. The result is assigned
     * through value rather than postValue, so the callback has to run on the main thread.
     */
    fun fetchInfo(liveData: MutableLiveData<UserCenterInfoBean>) {
        launchRequest({
            val params = com.bririlor.service.http.ParamUtils.buildParam()
            apiService.get("api/account/index", params).toBean(UserCenterInfoBean::class.java)
        }, {
            liveData.value = it
        })
    }

    fun fetchLevels(liveData: MutableLiveData<UserLevelBean>) {
        launchRequest({
            val params = com.bririlor.service.http.ParamUtils.buildParam()
            apiService.get("api/account/getLevels", params).toBean(UserLevelBean::class.java)
        }, {
            liveData.value = it
        })
    }

    /**
     * Adds type as the only extra parameter to a POST to api/vip/setHideWealth and delivers the
     * response parsed as a String.
     */
    fun postHideWealth(type: String, liveData: MutableLiveData<String>) {
        launchRequest({
            val map = mutableMapOf<String, String>()
            map["type"] = type
            val params = com.bririlor.service.http.ParamUtils.buildParam(map)
            apiService.post("api/vip/setHideWealth", params).toBean(String::class.java)
        }, {
            liveData.value = it
        })
    }
}
