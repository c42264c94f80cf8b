/*
 * Sends every call through one InviteRepo, made on first use and bound to viewModelScope and the
 * shared error LiveData. Each method hands the repository the LiveData it should fill. Screens
 * observe those through getters or public fields, and the getters return the mutable LiveData
 * itself.
 */
package app.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import av.repo.InviteRepo
import com.bririlor.service.model.InviteBean
import com.bririlor.service.model.InviteExchangeBean
import com.bririlor.service.model.InviteIncomeBean
import com.bririlor.service.model.InviteRule
import com.bririlor.service.model.UserQueryRealStatusBean
import com.bririlor.service.model.UserWalletBean

/**
 * The exchange of gold beans into diamonds (ExchangeActivity), from the wallet's beans or from
 * those earned by inviting; the invite page (InviteActivity), the invite income and invited users
 * (InviteIncomeActivity, InviteNumberActivity), over InviteRepo.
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

    /**
     * The repository posts its message for the exchange into toast.
     */
    fun submitExchange(isInviteFlag: Boolean, amount: String) = repository.inviteChangeBean(isInviteFlag, amount, toast)

    /**
     * dayIncome is shared by queryTodayIncome and queryDayIncome, so observers see whichever
     * answer arrives last.
     */
    private val dayIncome = MutableLiveData<InviteIncomeBean>()
    private val totalIncome = MutableLiveData<InviteIncomeBean>()
    private val inviteNumber = MutableLiveData<InviteIncomeBean>()

    fun getDayIncomeLiveData() = dayIncome

    fun getTotalIncomeLiveData() = totalIncome

    fun getInviteNumberLiveData() = inviteNumber

    /** The invite income of today. */
    fun queryTodayIncome() = repository.queryRecordByDay("", dayIncome)

    /** The invite income of one day ("2024-3-5"). */
    fun queryDayIncome(day: String) = repository.queryRecordByDay(day, dayIncome)

    /** The invite income of one month ("2024-3"). */
    fun queryMonthIncome(yearMonth: String) = repository.queryRecordByMonth(yearMonth, totalIncome)

    /** The users one invited, each with the beans they brought in. */
    fun queryInviteRecords() = repository.queryRecordByUser(inviteNumber)

    val inviteLiveData = MutableLiveData<InviteBean>()

    /** The rules InviteActivity shows in its dialog once they are given. */
    val ruleLiveData = MutableLiveData<InviteRule>()

    val realStatusLiveData = MutableLiveData<UserQueryRealStatusBean>()

    private val shareReported = MutableLiveData<String>()

    /** The invite page: code, balances, shares, marquee. */
    fun loadData() = repository.inviteIndex(inviteLiveData)

    /** After a share: the server is told, and the page reloaded. */
    fun refresh() {
        // loadData starts right after the share is sent, without waiting for its result.
        repository.share(shareReported)
        loadData()
    }

    /** Inviting needs the real-name state first; the screen shares once it is verified. */
    fun onInviteClick() = repository.queryAuthStatus(realStatusLiveData)
}
