/*
 * Exposes three LiveData holders for a screen to observe, each filled by a matching call on a
 * lazily created EvaluateRepo. The repo gets viewModelScope and the inherited errorLiveData, so
 * results go to the passed LiveData and errors go to the shared error channel.
 */
package app.income

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.LiveRealTimeIncomeBean
import com.bririlor.service.model.UserBasicInfoBean

class IncomeViewModel : BaseViewModel() {

    private val repo by lazy { EvaluateRepo(viewModelScope, errorLiveData) }

    val reportResult = MutableLiveData<String>()
    val liveIncome = MutableLiveData<LiveRealTimeIncomeBean>()
    val userInfo = MutableLiveData<UserBasicInfoBean>()

    fun sendChannelMessage(chName: String, toUid: String, type: String, tagIds: String) {
        repo.realtimeEvaluate(chName, toUid, type, tagIds, reportResult)
    }

    fun fetchLiveIncome(chName: String, toUid: String) {
        repo.realtimeIncome(chName, toUid, liveIncome)
    }

    fun fetchUserInfo(userId: String) {
        repo.userBasicInfo(userId, userInfo)
    }
}
