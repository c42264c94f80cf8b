/*
 * Holds the data of the user's own page as LiveData fields and starts every load through one
 * MeRepo. Each method hands the repository the field it should fill, so a screen observes that
 * field and then calls the method. Failures go to errorLiveData, which the repository also
 * receives.
 */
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

class MineViewModel : BaseViewModel() {
    /**
     * Created on first access. The repository is given viewModelScope, which is cancelled when
     * this ViewModel is cleared.
     */
    val repository: MeRepo by lazy { MeRepo(viewModelScope, errorLiveData) }
    val onlineCustomer = MutableLiveData<AppOnlineCustomerServiceBean>()
    val userInfo = MutableLiveData<UserCenterInfoBean>()
    val flagData = MutableLiveData<Boolean>()
    val videoPriceData = MutableLiveData<String>()
    val walletData = MutableLiveData<UserWalletBean>()
    val banUsers = MutableLiveData<List<BanUsersBean>>()
    val realNameStatus = MutableLiveData<UserQueryRealStatusBean>()
    val modeData = MutableLiveData<Any>()
    val unreadMessages = MutableLiveData<List<MsgBean>>()
    val banners = MutableLiveData<List<HomeBannerBean>>()

    /**
     * Results are delivered through the LiveData passed to the repository, not returned.
     */
    fun loadBanners() {
        repository.loadBanners("1", banners)
    }

    fun loadUserInfo() {
        // Same request as refreshUserInfo, delivered to the same userInfo field.
        repository.loadUserInfo(userInfo)
    }

    fun refreshUserInfo() {
        repository.loadUserInfo(userInfo)
    }

    fun initData() {
        // Loads only the banned-users list, into banUsers.
        repository.loadBanUsers(banUsers)
    }

    /**
     * last_timestamp is passed through to the repository unchanged.
     */
    fun setLastTimestamp(last_timestamp: String) {
        // The new messages land in unreadMessages.
        repository.loadNewMessages(last_timestamp, unreadMessages)
    }

    /**
     * The outcome of the call is posted to aacResult, typed Any.
     */
    fun switchMode(aacPassword: String, aacState: String) {
        // The outcome lands in modeData, which is typed Any.
        repository.setAutoAcceptCall(aacPassword, aacState, modeData)
    }

    fun refreshWallet() {
        // The wallet lands in walletData.
        repository.loadWallet(walletData)
    }
}
