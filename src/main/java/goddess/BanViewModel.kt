/*
 * requestBans asks MeRepo to load the ban list into bans, and errors go to the shared
 * errorLiveData. The repo is built on first use and runs in viewModelScope.
 */
package goddess

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.goddess.MeRepo
import app.ui.base.BaseViewModel
import com.bririlor.service.model.BanUsersBean

/** The users banned this month, as the server lists them (MeRepo.loadBanUsers). */
class BanViewModel : BaseViewModel() {
    val repo by lazy { MeRepo(viewModelScope, errorLiveData) }
    val bans = MutableLiveData<List<BanUsersBean>>()

    fun requestBans() = repo.loadBanUsers(bans)
}
