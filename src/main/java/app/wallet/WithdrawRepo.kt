/*
 * Wraps four wallet HTTP calls: wallet balance, real-name status, withdraw init and withdraw
 * submit. Each goes through BaseRepo's launch with two blocks. The request block parses the
 * response into a bean, and the result block stores that bean in the LiveData the caller passed.
 * The repo keeps no state of its own, and the caller owns each LiveData.
 */
package app.wallet

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserQueryRealStatusBean
import com.bririlor.service.model.UserWalletBean
import com.bririlor.service.model.WithDrawInitBean
import kotlinx.coroutines.CoroutineScope

class WithdrawRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>)
    : BaseRepo(coroutineScope, errorLiveData) {

    fun payWallet(liveData: MutableLiveData<UserWalletBean>) {
        launch({
            // The bean parsed here is the value the second block receives and sets on liveData.
            service.get("api/pay/wallet", ParamUtils.buildParam()).toBean(UserWalletBean::class.java)
        }, { liveData.value = it })
    }

    fun queryAuthStatus(liveData: MutableLiveData<UserQueryRealStatusBean>) {
        launch({
            val map = ParamUtils.buildParam()
            service.get("api/userverify/index", map).toBean(UserQueryRealStatusBean::class.java)
        }, { liveData.value = it })
    }

    fun submitWithDraw(
        amountRmb: String,
        isQuickPay: String,
        isInvite: Boolean,
        realName: String,
        cardNo: String?,
        zhiFuBaoName: String?,
        liveData: MutableLiveData<String>
    ) {
        launch({
            // paytype follows whichever account is given; alipay wins when both are set
            val param: Map<String, String> = mutableMapOf(
                "amountRmb" to amountRmb,
                "isQuickPay" to isQuickPay,
            ).apply {
                // If cardNo and zhiFuBaoName are both null, the map holds only amountRmb and
                // isQuickPay, so no paytype is sent.
                cardNo?.let { put("paytype", "bank") }
                zhiFuBaoName?.let { put("paytype", "alipay") }
            }
            // true sends to the invite withdraw endpoint, false to the regular user withdraw
            // endpoint.
            val apiUrl = if (isInvite) "api/invite/withdraw" else "api/user/withDraw"
            // The response is parsed as a plain String and passed as it stands to liveData.
            service.post(apiUrl, ParamUtils.buildParam(param))
                .toBean(String::class.java)
        }, {
            liveData.value = it
        })
    }

    fun withDrawInit(liveData: MutableLiveData<WithDrawInitBean>) {
        launch({
            // The map is empty, so the request carries only what ParamUtils.buildParam adds by
            // itself.
            val param = mutableMapOf<String, String>()
            service.get("api/user/withDrawInit", ParamUtils.buildParam(param))
                .toBean(WithDrawInitBean::class.java)
        }, {
            liveData.value = it
        })
    }
}
