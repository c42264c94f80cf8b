/*
 * Sends the two requests of the real-name face flow: one posts a name and ID number to start a
 * face session, the other posts an order number to fetch the verification outcome. Each wraps a
 * POST in BaseRepo's request and hands the parsed bean to the caller's LiveData.
 */
package realauth

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserRealNameAuthGetFaceIdBean
import com.bririlor.service.model.UserRealNameAuthResultBean
import kotlinx.coroutines.CoroutineScope

class RealNameAuthRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepo(coroutineScope, errorLiveData) {

    fun getFaceId(certName: String, certNo: String, liveData: MutableLiveData<UserRealNameAuthGetFaceIdBean>) {
        request({
            // Parameters pass through ParamUtils.buildParam before posting, and the response is
            // parsed as the face-session bean.
            apiService.post("api/userverify/startFaceId", ParamUtils.buildParam(mutableMapOf<String, Any>(
                "name" to certName,
                "idCardNumber" to certNo
            ))).toBean(UserRealNameAuthGetFaceIdBean::class.java)
        }, {
            // This uses value rather than postValue, so the callback must run on the main thread.
            liveData.value = it
        })
    }

    fun queryRealNameAuth(agreementNo: String, liveData: MutableLiveData<UserRealNameAuthResultBean>) {
        request({
            apiService.post("api/userverify/faceVerify", ParamUtils.buildParam(mutableMapOf<String, Any>(
                "orderNo" to agreementNo
            ))).toBean(UserRealNameAuthResultBean::class.java)
        }, {
            liveData.value = it
        })
    }
}
