package av.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.LiveRealTimeStartOrSpendBean
import com.bririlor.service.model.PayTradePayNew
import com.bririlor.service.model.QueryChannelBean
import com.bririlor.service.model.im.MessageCallInviteBean

class AvRepo {


    /**
     * Each call object fixes its arguments when it is built. Every invoke() sends one new POST, so
     * invoking twice repeats the request.
     */
    inner class UnFollowCall(private val uid: String) {
        suspend operator fun invoke(): Any? {
            val param = ParamUtils.buildParam(
                mapOf(
                    "uid" to uid
                )
            )
            val response = apiService.post("api/relationship/unFollow", param)
            return response.toBean(Any::class.java)
        }
    }

    inner class TradePayCall(private val payType: Int, private val productId: Int) {
        suspend operator fun invoke(): PayTradePayNew {
            // Both numbers go out as decimal text, e.g. productId 12 becomes "12".
            val build = ParamUtils.buildParam(
                mapOf(
                    "payType" to payType.toString(),
                    "productId" to productId.toString()
                )
            )
            val response = apiService.post("api/pay/tradePayNew", build)
            return response.toBean(PayTradePayNew::class.java)
        }
    }

    /**
     * Not inner: a consumer only pushes a result into the LiveData it was given, so it needs no
     * AvRepo instance.
     */
    class TradePayConsumer(private val payType: Int,val liveData: MutableLiveData<Map<String, Any>>) {
        /**
         * Assigning LiveData.value must happen on the main thread, so invoke this from there.
         */
        operator fun invoke(ptpn: PayTradePayNew) {
            // Null payData or orderNo become empty strings, so observers always read non-null
            // values under the keys payType, data and orderNo. payType stays an Int here, while
            // the request sent it as text.
            liveData.value = mapOf(
                "payType" to payType,
                "data" to (ptpn.payData ?: ""),
                "orderNo" to (ptpn.orderNo ?: "")
            )
        }
    }

    inner class MissionStartCall(private val chName: String, private val toUid: String) {
        suspend operator fun invoke(): LiveRealTimeStartOrSpendBean {
            val build = ParamUtils.buildParam(
                linkedMapOf(
                    "chName" to chName,
                    "toUid" to toUid)
            )
            val response = apiService.post("api/mission/start", build)
            return response.toBean(LiveRealTimeStartOrSpendBean::class.java)
        }
    }

    class MissionStartConsumer(private val liveDataOrSpend: MutableLiveData<LiveRealTimeStartOrSpendBean>) {
        operator fun invoke(obj: LiveRealTimeStartOrSpendBean) {
            liveDataOrSpend.value = obj
        }
    }

    inner class SysCallAskCall(private val chName: String) {
        suspend operator fun invoke(): String {
            val build = ParamUtils.buildParam(
                linkedMapOf(
                    "chName" to chName
                )
            )
            val response = apiService.post("api/match/sysCallAsk", build)
            return response.toBean(String::class.java)
        }
    }

    class SysCallAskConsumer(private val liveData: MutableLiveData<String>) {
        operator fun invoke(obj: String) {
            liveData.value = obj
        }
    }

    /**
     * 查询频道信息
     */
    inner class QueryChannelCall(private val chName: String) {
        suspend operator fun invoke(): QueryChannelBean {
            val build = ParamUtils.buildParam(
                linkedMapOf(
                    "chName" to chName)
            )
            val response = apiService.post("api/mission/queryChannel", build)
            return response.toBean(QueryChannelBean::class.java)
        }
    }

    class QueryChannelConsumer(private val liveData: MutableLiveData<QueryChannelBean>) {
        operator fun invoke(obj: QueryChannelBean) {
            liveData.value = obj
        }
    }

    /**
     * type and price are sent exactly as given, with no numeric check here.
     */
    inner class SetVideoPriceCall(private val type: String, private val price: String) {
        suspend operator fun invoke(): String {
            val build = ParamUtils.buildParam(
                mapOf(
                    "type" to type,
                    "price" to price
                )
            )
            val response = apiService.post("api/account/setPrice", build)
            return response.toBean(String::class.java)
        }
    }

    class SetVideoPriceConsumer(private val liveData: MutableLiveData<String>) {
        operator fun invoke(s: String) {
            liveData.value = s
        }
    }

    /**
     * This only republishes an invite it is handed; no request is made.
     */
    class MissionAskNewConsumer(private val liveData: MutableLiveData<MessageCallInviteBean>) {
        operator fun invoke(obj: MessageCallInviteBean) {
            liveData.value = obj
        }
    }
}
