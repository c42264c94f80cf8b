/*
 * Wraps the app's call, gift, channel, prize-draw and payment HTTP endpoints as fire-and-forget
 * methods that publish each result into a caller-supplied MutableLiveData. Every public method
 * hands BaseRepo a suspend fetch step, which builds form parameters with ParamUtils, posts or gets
 * one endpoint and converts the response with toBean or toList, plus a handler that receives the
 * converted value. The fetch step is either an inline lambda or a nested class whose operator
 * invoke is passed by reference. Methods taking onError use launchRequestWithError and forward
 * that callback.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.CheckGiftType
import com.bririlor.service.model.GameNow
import com.bririlor.service.model.GameResult
import com.bririlor.service.model.Gift
import com.bririlor.service.model.GiftBean
import com.bririlor.service.model.LiveRealTimeStartOrSpendBean
import com.bririlor.service.model.PayTradePayNew
import com.bririlor.service.model.PrizeDrawBean
import com.bririlor.service.model.QueryChannelBean
import com.bririlor.service.model.UserFollowUserBean
import com.bririlor.service.model.VideoCallPriceBean
import com.bririlor.service.model.im.MessageCallInviteBean
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope and error LiveData go straight to BaseRepo, and this class keeps no state of
 * its own, so one instance can serve many concurrent requests whose results reach only the
 * LiveData passed to each call.
 */
class AvRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepo(coroutineScope, errorLiveData) {

    /**
     * Going by the code, start_date is sent as payType and end_date as productId to
     * api/pay/tradePayNew, and start_date is echoed back under "payType" in the published map.
     */
    fun queryStats(start_date: Int, end_date: Int, liveData: MutableLiveData<Map<String, Any>>) {
        launchRequest(
            TradePayCall(start_date, end_date, this)::invoke,
            TradePayConsumer(start_date, liveData)::invoke
        )
    }

    /**
     * Sends type and price as-is to api/account/setPrice and publishes the converted string reply
     * unchanged.
     */
    fun purchaseItem(type: String, price: String, liveData: MutableLiveData<String>) {
        launchRequest(
            SetVideoPriceCall(type, price, this)::invoke,
            SetVideoPriceConsumer(liveData)::invoke
        )
    }

    /**
     * Posts chName to api/match/sysCallAsk and publishes the server's string reply.
     */
    fun queryChannelStatus(chName: String, liveData: MutableLiveData<String>) {
        launchRequest(
            SysCallAskCall(chName, this)::invoke,
            SysCallAskConsumer(liveData)::invoke
        )
    }


    /**
     * Same endpoint as QueryChannelCall, api/mission/queryChannel; the nullable onError is handed
     * to launchRequestWithError alongside the handler.
     */
    fun queryChannel(
        chName: String,
        liveData: MutableLiveData<QueryChannelBean>,
        onError: (suspend (e: ApiException) -> Unit)?
    ) {
        launchRequestWithError(
            QueryChannelCall(chName, this)::invoke,
            QueryChannelConsumer(liveData)::invoke,
            onError
        )
    }

    /**
     * Posts uid to api/relationship/unFollow; the reply is converted to Any, and UnFocusHandler is
     * passed as an object rather than as an invoke reference.
     */
    fun checkUserState(uid: String, liveData: MutableLiveData<Boolean>) {
        launchRequest(UnFollowCall(uid, this)::invoke, UnFocusHandler(liveData))
    }

    //查询房间
    fun checkChannel(
        chName: String,
        toUid: String,
        liveData: MutableLiveData<QueryChannelBean>,
        onError: (suspend (e: ApiException) -> Unit)?
    ) {
        launchRequestWithError(
            {
                // A fresh mutable map is built on every call, so chName and toUid from one request
                // never leak into another.
                val params = mutableMapOf<String, String>()
                params["chName"] = chName
                params["toUid"] = toUid
                val client = getApiService()
                ParamUtils.buildParam(params).run { client.post("api/match/checkChannel", this) }.toBean(QueryChannelBean::class.java)
            },
            CheckChannelResult(liveData)::invoke,
            onError
        )
    }

    /**
     * Only chName, targetId, count, type, entry and tabType reach the server; giftName and giftUrl
     * go solely to CheckGiftResult, together with targetId, count and type, for use once the reply
     * arrives.
     */
    fun checkGift(
        tabType: String,
        chName: String,
        targetId: String,
        giftName: String,
        giftUrl: String,
        count: Int,
        type: Int,
        entry: String,
        liveData: MutableLiveData<CheckGiftType>
    ) {
        launchRequest(
            CheckGiftRequest(chName, targetId, count, type, entry, tabType, this)::invoke,
            CheckGiftResult(liveData, targetId, count, giftName, giftUrl, type)::invoke
        )
    }

    fun getUserFollow(uid: String, liveData: MutableLiveData<UserFollowUserBean>) {
        launchRequest(
            FocusRequest(uid, this)::invoke,
            FocusResult(liveData)::invoke
        )
    }

    /**
     * Uses GET with an empty parameter set, unlike most endpoints here, which use POST.
     */
    fun gameNow(liveData: MutableLiveData<GameNow>) {
        launchRequest(
            {
                val client = getApiService()
                ParamUtils.buildParam().run { client.get("api/now", this) }.toBean(GameNow::class.java)
            },
            GameNowPublisher(liveData)::invoke
        )
    }

    /**
     * The converted PrizeDrawBean is assigned directly to the LiveData with no wrapping handler
     * class.
     */
    fun prizeDrawInit(liveData: MutableLiveData<PrizeDrawBean>) {
        launchRequest({
            val client = getApiService()
            ParamUtils.buildParam().run { client.post("api/props/prizeDraw/init", this) }.toBean(PrizeDrawBean::class.java)
        }, { liveData.value = it })
    }

    /**
     * Posts with no parameters and hands the GameResult to RewardOutcomePublisher.
     */
    fun getRewardOutcome(liveData: MutableLiveData<GameResult>) {
        launchRequest(
            {
                val client = getApiService()
                ParamUtils.buildParam().run { client.post("api/props/prizeDraw/getRewardOutcome", this) }.toBean(GameResult::class.java)
            }, RewardOutcomePublisher(liveData)::invoke
        )

    }

    fun getRewardRecord(liveData: MutableLiveData<List<String>>) {
        launchRequest({
            val client = getApiService()
            // toList rather than toBean, because this endpoint's reply is converted to a list of
            // strings.
            ParamUtils.buildParam().run { client.post("api/props/prizeDraw/getRewardRecord", this) }.toList(String::class.java)
        }, RewardRecordPublisher(liveData)::invoke)
    }

    /**
     * round_id is the only parameter, and its key keeps the underscore form.
     */
    fun receivedReward(round_id: String, liveData: MutableLiveData<String>) {
        launchRequest({
            val client = getApiService()
            val params = mutableMapOf<String, String>()
            params["round_id"] = round_id
            ParamUtils.buildParam(params).run { client.post("api/props/prizeDraw/receivedReward", this) }.toBean(String::class.java)
        }, ReceivedRewardPublisher(liveData)::invoke)
    }

    /**
     * GET with no parameters, converted to VideoCallPriceBean.
     */
    fun getVideoPrice(liveData: MutableLiveData<VideoCallPriceBean>) {
        launchRequest({
            val client = getApiService()
            ParamUtils.buildParam().run { client.get("api/account/getVideoPrice", this) }.toBean(VideoCallPriceBean::class.java)
        }, VideoPricePublisher(liveData)::invoke)
    }

    /**
     * Only type is passed to MissionAskCall; the MessageCallInviteBean reply is published by
     * MissionAskNewConsumer.
     */
    fun inviteCall(
        type: String,
        liveData: MutableLiveData<MessageCallInviteBean>,
        onError: (suspend (e: ApiException) -> Unit)?
    ) {
        launchRequestWithError(
            MissionAskCall(type, this)::invoke,
            MissionAskNewConsumer(liveData)::invoke,
            onError
        )
    }

    /**
     * Posts chName then toUid to api/mission/start through MissionStartCall and publishes the bean
     * as-is.
     */
    fun getLiveRealTimeStatus(
        chName: String,
        toUid: String,
        liveDataOrSpend: MutableLiveData<LiveRealTimeStartOrSpendBean>,
        onError: (suspend (e: ApiException) -> Unit)?
    ) {
        launchRequestWithError(
            MissionStartCall(chName, toUid, this)::invoke
            , MissionStartConsumer(liveDataOrSpend)::invoke
            , onError
        )
    }

    /**
     * GET api/props/propsList, converted to a single GiftBean; PropsListNewHandler is passed as an
     * object.
     */
    fun propsListNew(liveData: MutableLiveData<GiftBean>) {
        launchRequest({
            val client = getApiService()
            ParamUtils.buildParam().run { client.get("api/props/propsList", this) }.toBean(GiftBean::class.java)
        }, PropsListNewHandler(liveData))
    }

    /**
     * GET api/props/userProps, converted to a list of Gift.
     */
    fun propsListUser(liveData: MutableLiveData<List<Gift>>) {
        launchRequest(
            {
                val client = getApiService()
                ParamUtils.buildParam().run { client.get("api/props/userProps", this) }.toList(Gift::class.java)
            }, PropsListUserHandler(liveData)
        )
    }

    fun queryChannelDetail(
        chName: String,
        liveData: MutableLiveData<QueryChannelBean>,
        onError: (suspend (e: ApiException) -> Unit)?
    ) {
        // QueryChannelFetcher and QueryChannelHandler are passed as objects instead of invoke
        // references.
        launchRequestWithError(QueryChannelFetcher(chName, this), QueryChannelHandler(liveData), onError)
    }

    /**
     * All five inputs, including aacPassword, go to RealtimeAskRequest unchanged.
     */
    fun startCall(
        entry: String,
        touid: String,
        sysType: String,
        liveData: MutableLiveData<MessageCallInviteBean>,
        aacPassword: String
    ) {
        launchRequest(
            RealtimeAskRequest(entry, touid, sysType, aacPassword, this)::invoke,
            RealtimeAskResult(liveData)::invoke
        )
    }

    fun updateChannelType(
        chName: String,
        type: String,
        liveData: MutableLiveData<String>,
        onError: (suspend (e: ApiException) -> Unit)?
    ) {
        launchRequestWithError(RealtimeCancelRequest(chName, type, this)::invoke, RealtimeCancelResult(liveData)::invoke, onError)
    }

    /**
     * hid may be null and is forwarded as-is to RealtimeDenyRequest.
     */
    fun setChannelMode(
        chName: String,
        type: String,
        hid: String?,
        liveData: MutableLiveData<String>,
        onError: (suspend (e: ApiException) -> Unit)?
    ) {
        launchRequestWithError(RealtimeDenyRequest(chName, type, hid, this)::invoke, RealtimeDenyResult(liveData)::invoke, onError)
    }

    fun setHandupType(
        chName: String,
        handupType: String,
        liveData: MutableLiveData<String>,
        onError: (suspend (e: ApiException) -> Unit)?
    ) {
        launchRequestWithError(
            RealtimeEndCall(chName, handupType, this)::invoke
            , RealtimeEndPublisher(liveData)::invoke
            , onError
        )
    }

    /**
     * Calls RealtimeSpendCall and RealtimeSpendPublisher, despite the method name.
     */
    fun getLiveRealTimeStart(
        chName: String,
        liveData: MutableLiveData<LiveRealTimeStartOrSpendBean>,
        onError: (suspend (e: ApiException) -> Unit)?
    ) {
        launchRequestWithError(
            RealtimeSpendCall(chName, this)::invoke
            , RealtimeSpendPublisher(liveData)::invoke
            , onError
        )
    }

    /**
     * Calls RealtimeStartCall and RealtimeStartPublisher, despite the method name.
     */
    fun getLiveRealTimeSpend(
        chName: String,
        liveDataOrSpend: MutableLiveData<LiveRealTimeStartOrSpendBean>,
        onError: (suspend (e: ApiException) -> Unit)?
    ) {
        launchRequestWithError(
            RealtimeStartCall(chName, this)::invoke
            , RealtimeStartPublisher(liveDataOrSpend)::invoke
            , onError
        )
    }


    /**
     * Each fetch class holds its inputs plus the repo, because apiService is reached through the
     * repo instance; invoke is an operator so that ::invoke fits launchRequest's function
     * parameter.
     */
    class UnFollowCall(private val uid: String, private val repo: AvRepo) {
        suspend operator fun invoke(): Any? {
            val param = ParamUtils.buildParam(
                mapOf(
                    "uid" to uid
                )
            )
            val response = repo.apiService.post("api/relationship/unFollow", param)
            // Converts to Any because the caller only needs the call to complete, not a typed
            // body.
            return response.toBean(Any::class.java)
        }
    }

    /**
     * Integers are turned to strings because the parameter map passed to ParamUtils here has only
     * string values.
     */
    class TradePayCall(private val payType: Int, private val productId: Int, private val repo: AvRepo) {
        suspend operator fun invoke(): PayTradePayNew {
            val build = ParamUtils.buildParam(
                mapOf(
                    "payType" to payType.toString(),
                    "productId" to productId.toString()
                )
            )
            val response = repo.apiService.post("api/pay/tradePayNew", build)
            return response.toBean(PayTradePayNew::class.java)
        }
    }

    class TradePayConsumer(private val payType: Int,val liveData: MutableLiveData<Map<String, Any>>) {
        operator fun invoke(ptpn: PayTradePayNew) {
            // Null payData or orderNo become "", so every value in the map is non-null. For
            // example, payType 2 with orderNo null publishes {payType=2, data=<payData>,
            // orderNo=""}.
            liveData.value = mapOf(
                "payType" to payType,
                "data" to (ptpn.payData ?: ""),
                "orderNo" to (ptpn.orderNo ?: "")
            )
        }
    }

    class MissionStartCall(private val chName: String, private val toUid: String, private val repo: AvRepo) {
        suspend operator fun invoke(): LiveRealTimeStartOrSpendBean {
            val build = ParamUtils.buildParam(
                linkedMapOf(
                    "chName" to chName,
                    "toUid" to toUid)
            )
            val response = repo.apiService.post("api/mission/start", build)
            return response.toBean(LiveRealTimeStartOrSpendBean::class.java)
        }
    }

    class MissionStartConsumer(private val liveDataOrSpend: MutableLiveData<LiveRealTimeStartOrSpendBean>) {
        operator fun invoke(obj: LiveRealTimeStartOrSpendBean) {
            liveDataOrSpend.value = obj
        }
    }

    /**
     * The reply body is converted straight to a String rather than a bean.
     */
    class SysCallAskCall(private val chName: String, private val repo: AvRepo) {
        suspend operator fun invoke(): String {
            val build = ParamUtils.buildParam(
                linkedMapOf(
                    "chName" to chName
                )
            )
            val response = repo.apiService.post("api/match/sysCallAsk", build)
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
    class QueryChannelCall(private val chName: String, private val repo: AvRepo) {
        /**
         * Suspends until the post to api/mission/queryChannel returns, then converts the reply to
         * QueryChannelBean.
         */
        suspend operator fun invoke(): QueryChannelBean {
            val build = ParamUtils.buildParam(
                linkedMapOf(
                    "chName" to chName)
            )
            val response = repo.apiService.post("api/mission/queryChannel", build)
            return response.toBean(QueryChannelBean::class.java)
        }
    }

    class QueryChannelConsumer(private val liveData: MutableLiveData<QueryChannelBean>) {
        operator fun invoke(obj: QueryChannelBean) {
            liveData.value = obj
        }
    }

    /**
     * type and price are sent as the caller's strings, with no validation here.
     */
    class SetVideoPriceCall(private val type: String, private val price: String, private val repo: AvRepo) {
        suspend operator fun invoke(): String {
            val build = ParamUtils.buildParam(
                mapOf(
                    "type" to type,
                    "price" to price
                )
            )
            val response = repo.apiService.post("api/account/setPrice", build)
            return response.toBean(String::class.java)
        }
    }

    /**
     * Assigns through value, which on LiveData must run on the main thread.
     */
    class SetVideoPriceConsumer(private val liveData: MutableLiveData<String>) {
        operator fun invoke(s: String) {
            liveData.value = s
        }
    }

    /**
     * Used by inviteCall; it publishes the invite bean without changing it.
     */
    class MissionAskNewConsumer(private val liveData: MutableLiveData<MessageCallInviteBean>) {
        operator fun invoke(obj: MessageCallInviteBean) {
            liveData.value = obj
        }
    }
}
