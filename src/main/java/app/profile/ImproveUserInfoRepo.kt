/*
 * Sends the new account's profile requests through BaseRepo.launch, and writes each parsed result
 * into the LiveData the caller passes.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.RandomNameBean
import com.bririlor.service.model.UserBasicInfoBean
import kotlinx.coroutines.CoroutineScope

class ImproveUserInfoRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {

    /**
     * Stores the new account's profile; the union id is sent only when one was typed.
     */
    fun storeProfile(avatar: String, name: String, birthday: String, unionId: String, liveData: MutableLiveData<UserBasicInfoBean>) {
        val param = mutableMapOf("avatar" to avatar, "name" to name, "birthday" to birthday)
        // A blank union id is left out of the request, not sent as an empty field.
        if (unionId.isNotEmpty()) param["unionId"] = unionId
        // launch passes no error callback, so a failed store reaches errorLiveData and liveData
        // keeps its old value.
        launch({ apiService().post("api/user/store", ParamUtils.buildParam(param)).toBean(UserBasicInfoBean::class.java) }, { liveData.value = it })
    }

    fun randomName(liveData: MutableLiveData<RandomNameBean>) {
        launch({ apiService().get("api/others/getNickName", ParamUtils.buildParam()).toBean(RandomNameBean::class.java) }, { liveData.value = it })
    }
}
