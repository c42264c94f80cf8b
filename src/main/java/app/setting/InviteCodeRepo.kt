/*
 * Stores user info with an optional invite code through api/user/store and publishes the returned
 * UserBasicInfoBean to the caller's LiveData.
 */
package app.setting

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserBasicInfoBean
import kotlinx.coroutines.CoroutineScope

class InviteCodeRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {

    fun modifyUserInfo(inviteCode: String?, liveData: MutableLiveData<UserBasicInfoBean>) {
        request(
            {
                val params: MutableMap<String, String> = mutableMapOf()
                // A null or empty code leaves the key out, so the request goes out with an empty
                // parameter map instead of a blank inviteCode.
                if (!inviteCode.isNullOrEmpty()) {
                    params["inviteCode"] = inviteCode
                }
                apiService.post("api/user/store", ParamUtils.buildParam(params))
                    .toBean(UserBasicInfoBean::class.java)
            },
            {
                liveData.value = it
            }
        )
    }
}
