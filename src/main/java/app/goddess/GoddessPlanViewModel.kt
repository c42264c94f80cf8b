/*
 * Exposes the goddess plan screen's two requests as LiveData, passing them to a GoddessRepo built
 * from viewModelScope and the base errorLiveData. Plan data lands in planLiveData and the join
 * choice lands in joinLiveData.
 */
package app.goddess

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.GoddessPlanBean

class GoddessPlanViewModel : BaseViewModel() {
    val repo by lazy {
        GoddessRepo(viewModelScope, errorLiveData)
    }
    val joinLiveData = MutableLiveData<Boolean>()
    val planLiveData = MutableLiveData<GoddessPlanBean>()

    /**
     * The error callback is optional here but required by joinMission.
     */
    fun loadPlan(error: (suspend (ApiException) -> Unit)? = null) {
        repo.loadAnchorTaskInfo(planLiveData, error)
    }

    fun joinMission(isJoin: Boolean, error: suspend (ApiException) -> Unit) {
        repo.joinMission(isJoin, joinLiveData, error)
    }
}
