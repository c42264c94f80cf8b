package app.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import av.repo.InviteRepo
import com.bririlor.service.model.InviteExchangeBean
import com.bririlor.service.model.UserWalletBean

/**
 * The exchange of gold beans into diamonds (ExchangeActivity), from the wallet's beans or from
 * those earned by inviting, over InviteRepo.
 */
class ExchangeViewModel : BaseViewModel() {
    private val repository by lazy { InviteRepo(viewModelScope, errorLiveData()) }
    private val inviteExchange = MutableLiveData<InviteExchangeBean>()
    private val wallet = MutableLiveData<UserWalletBean>()
    private val toast = MutableLiveData<String>()

    fun inviteExchangeLiveData() = inviteExchange

    fun walletLiveData() = wallet

    fun toastLiveData() = toast

    /** The invite earnings' beans and the diamonds. */
    fun loadInviteInfo() = repository.inviteBalance(inviteExchange)

    /** The wallet's beans and diamonds. */
    fun loadWalletInfo() = repository.payWallet(wallet)

    fun submitExchange(isInviteFlag: Boolean, amount: String) = repository.inviteChangeBean(isInviteFlag, amount, toast)
}
