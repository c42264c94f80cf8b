/*
 * Posts an account-deletion request for a uid and, on success, hands the server's String reply to
 * the caller's LiveData. Errors go to errorLiveData through BaseRepo.request.
 */
package app.setting

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import kotlinx.coroutines.CoroutineScope

class DestroyAccountRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {

    fun destroyAccount(uid: String, liveData: MutableLiveData<String>) {
        request({
            val params = ParamUtils.buildParam(mutableMapOf("uid" to uid))
            apiService.post("api/authorizations/delAccount", params).toBean(String::class.java)
        }, {
            liveData.value = it
        })
    }
}
