/*
 * Posts an image URL to the face-compare endpoint and publishes the parsed result bean through the
 * caller's LiveData. The error LiveData is handed to BaseRepo.
 */
package realauth

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserRealPersonAuthResultBean
import kotlinx.coroutines.CoroutineScope

class RealPersonAuthRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepo(coroutineScope, errorLiveData) {

    fun authRealPerson(url: String, liveData: MutableLiveData<UserRealPersonAuthResultBean>) {
        request({
            apiService.post("api/userverify/compareFaceVerify", ParamUtils.buildParam(mutableMapOf<String, Any>(
                "image" to url
            ))).toBean(UserRealPersonAuthResultBean::class.java)
        }, {
            // This is set through value, not postValue, so it needs the main thread.
            liveData.value = it
        })
    }
}
