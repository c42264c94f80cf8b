/*
 * Holds settings data as LiveData fields and hands each one to SettingRepo, which fills it when
 * its request succeeds. The UI observes these fields.
 */
package app.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.AppConfigs
import com.bririlor.service.model.UserCenterInfoBean

class SettingViewModel : BaseViewModel() {

    /**
     * Built lazily on first use, so the repo's requests run in viewModelScope and report errors to
     * BaseViewModel's errorLiveData.
     */
    val repo: SettingRepo by lazy {
        SettingRepo(viewModelScope, errorLiveData)
    }

    val appConfigs = MutableLiveData<AppConfigs>()
    val userInfo = MutableLiveData<UserCenterInfoBean>()
    val harassResult = MutableLiveData<String>()

    fun activationStatistics() {
        repo.activationStatistics()
    }

    fun fetchAppConfigs() {
        repo.fetchAppConfigs(appConfigs)
    }

    fun fetchUserInfo(){
        repo.fetchUserInfo(userInfo)
    }

    fun setHarass(type: String){
        repo.setHarass(type, harassResult)
    }

}
