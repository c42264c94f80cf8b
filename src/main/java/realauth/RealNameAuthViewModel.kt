/*
 * Drives the real-name face flow. requestFaceId fills faceIdResult, and queryAuthResult then reads
 * that bean's agreementNo to fetch the outcome into authResult, so the two calls must run in that
 * order.
 */
package realauth

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.UserRealNameAuthGetFaceIdBean
import com.bririlor.service.model.UserRealNameAuthResultBean

class RealNameAuthViewModel : BaseViewModel() {
    private val repo by lazy { RealNameAuthRepo(viewModelScope, errorLiveData) }
    val faceIdResult = MutableLiveData<UserRealNameAuthGetFaceIdBean>()
    val authResult = MutableLiveData<UserRealNameAuthResultBean>()

    fun requestFaceId(name: String, idCardNumber: String) {
        repo.getFaceId(name, idCardNumber, faceIdResult)
    }

    fun queryAuthResult() {
        val faceIdBean = faceIdResult.value
        val agreementNo = faceIdBean?.agreementNo
        // If agreementNo is null or empty, for example before any face session arrives, error code
        // -11 is posted and no query is sent.
        if (TextUtils.isEmpty(agreementNo)) {
            errorLiveData.postValue(ApiException("数据异常，请稍后再试", -11))
        } else {
            // The elvis only satisfies the type, since null was already excluded above.
            repo.queryRealNameAuth(agreementNo ?: "", authResult)
        }
    }
}
