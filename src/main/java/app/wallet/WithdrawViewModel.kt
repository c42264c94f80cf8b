/*
 * Holds wallet, withdraw-init, real-name status and withdraw results as LiveData for the UI. Each
 * load or submit call is forwarded to WithdrawRepo, which writes into the matching field. Calling
 * a method again starts a new request, and whichever result arrives last overwrites the value.
 */
package app.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.UserQueryRealStatusBean
import com.bririlor.service.model.UserWalletBean
import com.bririlor.service.model.WithDrawInitBean

class WithdrawViewModel : BaseViewModel() {
    /**
     * Built lazily on first use and given viewModelScope, which is cancelled when this ViewModel
     * is cleared.
     */
    val repo by lazy { WithdrawRepo(viewModelScope, errorLiveData) }
    /**
     * Receives the raw String response of each withdraw submission.
     */
    val withdrawResult = MutableLiveData<String>()

    val walletLiveData = MutableLiveData<UserWalletBean>()
    val initLiveData = MutableLiveData<WithDrawInitBean>()
    val authStatusLiveData = MutableLiveData<UserQueryRealStatusBean>()

    fun loadWallet() {
        repo.payWallet(walletLiveData)
    }

    fun loadAuthStatus() {
        repo.queryAuthStatus(authStatusLiveData)
    }


    fun submitWithDraw(
        amountRmb: String,
        isQuickPay: String,
        isInvite: Boolean,
        realName: String,
        cardNo: String?,
        zhiFuBaoName: String?
    ) {
        repo.submitWithDraw(
            amountRmb,
            isQuickPay,
            isInvite,
            realName,
            cardNo,
            zhiFuBaoName,
            withdrawResult
        )
    }

    fun loadWithDrawInit() {
        repo.withDrawInit(initLiveData)
    }


}
