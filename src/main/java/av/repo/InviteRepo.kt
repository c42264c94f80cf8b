/*
 * Wraps the invite, wallet, real-name status and share-report HTTP endpoints, each as a method
 * that passes BaseRepo.request a block and a result callback. The block builds parameters with
 * ParamUtils.buildParam, issues a GET or POST on apiService(), and parses the response with toBean
 * or toList. The callback writes the parsed value into the LiveData the caller supplied, so
 * callers observe that LiveData rather than a return value. The three queryRecordBy methods differ
 * only in the map they hand to inviteQueryRecord, which makes the actual request. The coroutine
 * scope and error LiveData given to the constructor go straight to BaseRepo.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.blankj.utilcode.util.LogUtils
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.InviteBean
import com.bririlor.service.model.InviteExchangeBean
import com.bririlor.service.model.InviteIncomeBean
import com.bririlor.service.model.InviteList
import com.bririlor.service.model.UserQueryRealStatusBean
import com.bririlor.service.model.UserWalletBean
import kotlinx.coroutines.CoroutineScope
import app.common.JsonUtils as GiftUtils

class InviteRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {
    //邀请奖励兑换
    fun inviteBalance(liveData: MutableLiveData<InviteExchangeBean>) {
        request({
            apiService().get("api/invite/balance", ParamUtils.buildParam())
                .toBean(InviteExchangeBean::class.java)
        }) {
            // Setting value directly, not postValue, means this callback must run on the main
            // thread, as LiveData requires.
            liveData.value = it
        }
    }

    /**
     * isInviteFlag picks the endpoint: true posts to api/invite/changeBean and false to
     * api/finance/changeBean. Both receive the same single amount field, taken as the caller's
     * string without checks, so amount "100" yields {amount=100}.
     */
    fun inviteChangeBean(isInviteFlag: Boolean, amount: String, liveData: MutableLiveData<String>) {
        request({
            val param = ParamUtils.buildParam(LinkedHashMap<String, String>().apply {
                put("amount", amount)
            })
            // The response body is parsed as a plain String rather than a bean.
            apiService().post(
                if (isInviteFlag)
                    "api/invite/changeBean" else "api/finance/changeBean", param
            ).toBean(String::class.java)
        }) {
            liveData.value = it
        }
    }

    fun inviteIndex(liveData: MutableLiveData<InviteBean>) {
        request({
            apiService().get("api/invite/index", ParamUtils.buildParam())
                .toBean(InviteBean::class.java)
        }) {
            liveData.value = it
        }
    }

    /**
     * Shared by the three queryRecordBy methods. The map is copied with toMap before it reaches
     * buildParam.
     */
    fun inviteQueryRecord(map: Map<String, String>, data: MutableLiveData<InviteIncomeBean>) {
        request({
            apiService().get("api/invite/queryRecord", ParamUtils.buildParam(map.toMap()))
                .toBean(InviteIncomeBean::class.java)
        }) {
            data.value = it
        }
    }

    fun queryRecordByDay(day: String, liveData: MutableLiveData<InviteIncomeBean>) {
        inviteQueryRecord(
            LinkedHashMap<String, String>().apply {
                put("type", "DAY")
                // An empty day omits the key, so day "" sends only {type=DAY}.
                if (day.isNotEmpty()) {
                    put("day", day)
                }
            },
            liveData
        )
    }

    fun queryRecordByMonth(yearMonth: String, liveData: MutableLiveData<InviteIncomeBean>) {
        inviteQueryRecord(
            LinkedHashMap<String, String>().apply {
                put("type", "MONTH")
                // Unlike the day case, month is sent even when empty, so yearMonth "" gives
                // {type=MONTH, month=}.
                put("month", yearMonth)
            },
            liveData
        )
    }

    fun queryRecordByUser(liveData: MutableLiveData<InviteIncomeBean>) {
        inviteQueryRecord(
            LinkedHashMap<String, String>().apply {
                // Only the type is sent, with no date field added here.
                put("type", "USER")
            },
            liveData
        )
    }

    fun listInviteImage(liveData: MutableLiveData<List<InviteList>>) {
        request({
            apiService().get("api/invite/listInviteImage", ParamUtils.buildParam())
                .toList(InviteList::class.java)
        }) {
            liveData.value = it
        }
    }

    /**
     * 用户账户
     */
    fun payWallet(liveData: MutableLiveData<UserWalletBean>) {
        request({
            apiService().get("api/pay/wallet", ParamUtils.buildParam())
                .toBean(UserWalletBean::class.java)
        }) {
            liveData.value = it
        }
    }

    fun queryAuthStatus(liveData: MutableLiveData<UserQueryRealStatusBean>) {
        request({
            apiService().get("api/userverify/index", ParamUtils.buildParam())
                .toBean(UserQueryRealStatusBean::class.java)
        }) {
            liveData.value = it
        }
    }

    fun saveInviteImage(s_uid: String, urls: String, liveData: MutableLiveData<Any>) {
        request({
            // LinkedHashMap keeps s_uid ahead of urls in insertion order.
            val param = LinkedHashMap<String, String>().apply {
                put("s_uid", s_uid)
                put("urls", urls)
            }
            // log the raw request parameters before signing
            LogUtils.json(GiftUtils.makeParamsSign(param))
            // buildParam receives the plain param map. The makeParamsSign result above is used
            // only for the log output.
            apiService().post(
                "api/invite/saveInviteImage", ParamUtils.buildParam(
                    param
                )
            ).toBean(Any::class.java)
        }) {
            // Because the body was parsed as Any, the LiveData holds whatever untyped value toBean
            // produced.
            liveData.value = it
        }
    }

    fun share(liveData: MutableLiveData<String>) {
        request({
            // Sends a GET with no fields of its own and delivers the body as a String.
            apiService().get("api/common/reportShare", ParamUtils.buildParam())
                .toBean(String::class.java)
        }) {
            liveData.value = it
        }
    }
}
