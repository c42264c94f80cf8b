/*
 * Sends the chosen gender, plus an invite code when one is given, to the user store endpoint. The
 * parsed user info is delivered through the caller's LiveData.
 */
package app.user.gender

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserBasicInfoBean

import kotlinx.coroutines.CoroutineScope

import app.ui.base.BaseRepo

class GenderSelectRepo(coroutineScope: CoroutineScope,errorLiveData: MutableLiveData<ApiException>)
    :BaseRepo(coroutineScope,errorLiveData) {
    fun userInfoModify(gender: Int,inviteCode:String?,data: MutableLiveData<UserBasicInfoBean?>) {
        // The first lambda builds and sends the request. Its parsed bean is passed to the second
        // lambda, which publishes it.
        launch({
            val param = mutableMapOf<String, String>()
            param["gender"] = gender.toString()
            // A null or empty code is left out of the parameters rather than sent blank.
            if(!inviteCode.isNullOrEmpty()) {
                param["inviteCode"] = inviteCode
            }
            getApiService().post("api/user/store", ParamUtils.buildParam(param))
                .toBean(UserBasicInfoBean::class.java)
        }, {
            data.value = it
        })
    }
}
