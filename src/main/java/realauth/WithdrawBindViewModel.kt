/*
 * Exposes withdrawal setup to the UI: binding an Alipay account, binding a bank card and loading
 * withdrawal init data. Each call is forwarded to RealAuthCardRepo along with the LiveData that
 * receives its result.
 */
package realauth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.user.ui.real.WithDrawInitBean

class WithdrawBindViewModel : BaseViewModel() {
    /**
     * The repo is created on first use and bound to viewModelScope, which is cancelled when this
     * ViewModel is cleared.
     */
    private val repo by lazy { RealAuthCardRepo(viewModelScope, errorLiveData) }
    val bankBindResult = MutableLiveData<Any>()
    val alipayBindResult = MutableLiveData<Any>()
    val withdrawInitResult = MutableLiveData<WithDrawInitBean>()

    fun bindAlipay(realname: String, id_card_number: String, alipay_account: String, phone_number: String) {
        repo.bindAlipayAccount(realname, id_card_number, alipay_account, phone_number, alipayBindResult)
    }

    fun bindBankCard(realName: String, certificateNo: String, accountNo: String, bankName: String, reservePhone: String) {
        repo.bindBankCard(realName, certificateNo, accountNo, bankName, reservePhone, bankBindResult)
    }

    fun loadWithdrawInit() {
        repo.withDrawInit(withdrawInitResult)
    }
}
