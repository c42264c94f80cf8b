/*
 * Holds three LiveData values for the level screen. Each request method forwards to MyLevelRepo,
 * which fills the matching holder asynchronously.
 */
package ui.level

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.UserCenterInfoBean
import com.bririlor.service.model.UserLevelBean

class MyLevelViewModel : BaseViewModel() {

    /**
     * lazy builds the repo on the first request, which then runs on viewModelScope and shares
     * BaseViewModel's errorLiveData.
     */
    val repo by lazy { MyLevelRepo(viewModelScope, errorLiveData) }

    val levelLiveData = MutableLiveData<UserLevelBean>()
    val infoLiveData = MutableLiveData<UserCenterInfoBean>()
    val hideWealthLiveData = MutableLiveData<String>()
    fun requestInfo() {
        repo.fetchInfo(infoLiveData)
    }

    fun requestLevels() {
        repo.fetchLevels(levelLiveData)
    }

    fun setHideWealth(type: String) {
        repo.postHideWealth(type, hideWealthLiveData)
    }
}
