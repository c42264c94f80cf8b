/*
 * Forwards each request to a lazily built SeeWxRepo, which gets viewModelScope and the base error
 * LiveData. Every call passes one of the three LiveData targets and an optional suspend error
 * callback, so observers receive the results.
 */
package app.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import av.repo.SeeWxRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.GetWxSetBean
import com.bririlor.service.model.SeeWxBean

class SetWxViewModel : BaseViewModel() {
    val repository by lazy { SeeWxRepo(viewModelScope, errorLiveData()) }
    val seeWxResult = MutableLiveData<SeeWxBean>()   // 查看主播微信
    val submitSuccess = MutableLiveData<Any>()      // 设置可看微信结果
    val wxSetData = MutableLiveData<GetWxSetBean>()  // 当前微信配置信息，

    /**
     * When given, onError is passed to the repository with the request. The result lands in seeWxResult.
     */
    fun requestSeeWx(anchorId: Long, onError: (suspend (ApiException) -> Unit)? = null) {
        repository.checkAnchorWx(anchorId, seeWxResult, onError)
    }

    /**
     * The expression body returns whatever getWxset returns to the caller, and submitWx does the
     * same for wxset.
     */
    fun loadWxSet(onError: (suspend (ApiException) -> Unit)? = null) =
        repository.getWxset(wxSetData, onError)

    fun submitWx(
        wx: String,
        duration: String,
        onError: (suspend (ApiException) -> Unit)? = null
    ) =
        repository.wxset(wx, duration, submitSuccess, onError)
}
