package app.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import av.repo.SeeWxRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.GetWxSetBean
import com.bririlor.service.model.SeeWxBean

class SetWxViewModel : BaseViewModel() {
    /**
     * Created on first use, bound to viewModelScope and the shared error LiveData.
     */
    val repository by lazy { SeeWxRepo(viewModelScope, errorLiveData()) }
    val seeWx = MutableLiveData<SeeWxBean>()   // 查看主播微信
    val wxBindResult = MutableLiveData<Any>()      // 设置可看微信结果
    val wxSetting = MutableLiveData<GetWxSetBean>()  // 当前微信配置信息，

    /**
     * When given, onError is passed to the repository with the request. The result lands in seeWx.
     */
    fun loadSeeWx(anchorId: Long, onError: (suspend (ApiException) -> Unit)? = null) {
        repository.checkAnchorWx(anchorId, seeWx, onError)
    }

    /**
     * Expression body, so this returns whatever getWxset returns.
     */
    fun loadWxSetting(onError: (suspend (ApiException) -> Unit)? = null) =
        repository.getWxset(wxSetting, onError)

    fun bindWx(
        wx: String,
        duration: String,
        onError: (suspend (ApiException) -> Unit)? = null
    ) =
        repository.wxset(wx, duration, wxBindResult, onError)
}
