/*
 * Fetches the account's user-center info. info sends a GET to api/account/index with the
 * parameters from ParamUtils.buildParam, parses the body into UserCenterInfoBean and stores it in
 * the caller's LiveData, all through BaseRepo.request.
 */
package app.setting

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserCenterInfoBean
import kotlinx.coroutines.CoroutineScope

class SafeRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {
    fun info(liveData: MutableLiveData<UserCenterInfoBean>) {
        request({
            apiService()
                .get("api/account/index", ParamUtils.buildParam())
                .toBean(UserCenterInfoBean::class.java)
        }, {
            liveData.value = it
        })
    }
}
