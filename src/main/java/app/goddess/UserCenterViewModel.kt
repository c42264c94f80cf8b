package app.goddess

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.AppOnlineCustomerServiceBean
import com.bririlor.service.model.BanUsersBean
import com.bririlor.service.model.HomeBannerBean
import com.bririlor.service.model.UserCenterInfoBean
import com.bririlor.service.model.UserQueryRealStatusBean
import com.bririlor.service.model.UserWalletBean
import com.bririlor.user.im.conversation.MsgBean

class UserCenterViewModel : BaseViewModel() {
    /**
     * Created on first access. The repository is given viewModelScope, which is cancelled when
     * this ViewModel is cleared.
     */
    val repository: MeRepo by lazy { MeRepo(viewModelScope, errorLiveData) }
    val customerService = MutableLiveData<AppOnlineCustomerServiceBean>()
    val userCenterInfo = MutableLiveData<UserCenterInfoBean>()
    val loadingState = MutableLiveData<Boolean>()
    val text = MutableLiveData<String>()
    val wallet = MutableLiveData<UserWalletBean>()
    val bannedUsers = MutableLiveData<List<BanUsersBean>>()
    val realStatus = MutableLiveData<UserQueryRealStatusBean>()
    val aacResult = MutableLiveData<Any>()
    val messages = MutableLiveData<List<MsgBean>>()
    val banners = MutableLiveData<List<HomeBannerBean>>()

    /**
     * Results are delivered through the LiveData passed to the repository, not returned.
     */
    fun loadBanners() {
        repository.loadBanners("1", banners)
    }

    fun loadUserCenter() {
        repository.loadUserInfo(userCenterInfo)
    }

    fun refreshUserCenter() {
        repository.loadUserInfo(userCenterInfo)
    }

    fun loadBannedUsers() {
        repository.loadBanUsers(bannedUsers)
    }

    /**
     * last_timestamp is passed through to the repository unchanged.
     */
    fun loadMessages(last_timestamp: String) {
        repository.loadNewMessages(last_timestamp, messages)
    }

    /**
     * The outcome of the call is posted to aacResult, typed Any.
     */
    fun verifyAac(aacPassword: String, aacState: String) {
        repository.setAutoAcceptCall(aacPassword, aacState, aacResult)
    }

    fun loadWallet() {
        repository.loadWallet(wallet)
    }
}
