/*
 * Backs a live room screen by turning UI requests into AvRepo calls, each handed the
 * MutableLiveData field that should receive its result, so observers watch those fields rather
 * than return values. Requests that take a callback pass it through to the repository with their
 * target field. Starting a call has its own logic: it shows a permission explanation, requests the
 * permissions for the call type, and reaches repository.startCall only once all are granted. Some
 * fields are shared between requests.
 */
package app.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.common.PermissionRequester
import app.common.ToastHelper
import app.gift.FloatMessageManager
import app.ui.base.BaseViewModel

import av.repo.AvRepo

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.CheckGiftType
import com.bririlor.service.model.GameNow
import com.bririlor.service.model.GameResult
import com.bririlor.service.model.Gift
import com.bririlor.service.model.GiftBean
import com.bririlor.service.model.LiveRealTimeStartOrSpendBean
import com.bririlor.service.model.PayProductInfoBean
import com.bririlor.service.model.PrizeDrawBean
import com.bririlor.service.model.QueryChannelBean
import com.bririlor.service.model.UserFollowUserBean
import com.bririlor.service.model.VideoCallPriceBean
import com.bririlor.service.model.im.MessageCallInviteBean

import com.blankj.utilcode.util.ThreadUtils

class LiveRoomViewModel : BaseViewModel() {
    /**
     * Built on first access, so nothing is created until a request method runs; it is tied to
     * viewModelScope and reports errors through errorLiveData.
     */
    val repository by lazy { AvRepo(viewModelScope, errorLiveData) }
    val joinResult = MutableLiveData<String>()
    val transferResult = MutableLiveData<String>()
    val liveSpendData = MutableLiveData<LiveRealTimeStartOrSpendBean>()
    val ticketResult = MutableLiveData<String>()
    val liveStartData = MutableLiveData<LiveRealTimeStartOrSpendBean>()
    val callInvite = MutableLiveData<MessageCallInviteBean>()
    val callInviteReply = MutableLiveData<MessageCallInviteBean>()
    val chatNameResult = MutableLiveData<String>()
    val channelQuery = MutableLiveData<QueryChannelBean>()
    val channelInfo = MutableLiveData<QueryChannelBean>()
    val giftData = MutableLiveData<GiftBean>()
    val giftList = MutableLiveData<List<Gift>>()
    val giftCheck = MutableLiveData<CheckGiftType>()
    val giftSingleFlow = MutableLiveData<Any>()
    val giftBottomEvent = MutableLiveData<Any>()
    val followUser = MutableLiveData<UserFollowUserBean>()
    val booleanState = MutableLiveData<Boolean>()
    val priceResult = MutableLiveData<String>()
    val videoCallPrice = MutableLiveData<VideoCallPriceBean>()
    val chatAppear = MutableLiveData<Any>()
    val prizeDraw = MutableLiveData<PrizeDrawBean>()
    val gameResult = MutableLiveData<GameResult>()
    val gameItems = MutableLiveData<List<String>>()
    val roundId = MutableLiveData<String>()
    val gameNow = MutableLiveData<GameNow>()
    val payProducts = MutableLiveData<PayProductInfoBean>()
    val extraParams = MutableLiveData<Map<String, Any>>()

    fun requestGameResult() = repository.getRewardOutcome(gameResult)
    fun requestGameItems() = repository.getRewardRecord(gameItems)
    fun requestVideoCallPrice() = repository.getVideoPrice(videoCallPrice)
    /**
     * The callback defaults to null, so callers may omit it; the reply lands in callInviteReply,
     * while startCall fills callInvite.
     */
    fun requestCallStatus(type: String, callback: (suspend (ApiException) -> Unit)? = null) = repository.inviteCall(type, callInviteReply, callback)
    fun requestChannelQuery(chName: String, callback: suspend (ApiException) -> Unit) = repository.queryChannel(chName, channelQuery, callback)
    fun requestSpendStart(chName: String, toUid: String, callback: suspend (ApiException) -> Unit) = repository.getLiveRealTimeStatus(chName, toUid, liveSpendData, callback)
    fun requestGiftData() = repository.propsListNew(giftData)
    fun requestGiftList() = repository.propsListUser(giftList)
    /**
     * Writes into channelQuery just as requestChannelQuery does, so an observer of channelQuery
     * receives results from both requests.
     */
    fun requestChannelExit(chName: String, callback: suspend (ApiException) -> Unit) = repository.queryChannelDetail(chName, channelQuery, callback)

    /**
     * @param sysType 1视频通话 2语音通话
     */
    fun requestPermissionThenCall(entry: String, targetId: String, sysType: String, aacPassword: String = "") {
        // Shared result handler for both call types; it hides the "per" float before acting on the
        // result, whether permissions were granted or not.
        val cb = PermissionUtils.SingleCallback { allGranted, _, _, _ ->
            FloatMessageManager.hideFloat("per")
            // The call starts only when every requested permission is granted, and its invite
            // result is posted into callInvite.
            if (allGranted) repository.startCall(entry, targetId, sysType, callInvite, aacPassword)
            else ThreadUtils.getMainHandler().post {
                // The toast text names the permissions matching sysType: storage, camera and audio
                // for "1", storage and audio for "2".
                ToastHelper.show(
                    when (sysType) {
                        "1" -> "请开启【读写权限，相机权限，录音权限】，避免影响功能正常使用！"
                        "2" -> "请开启【读写权限，录音权限】，避免影响功能正常使用！"
                        else -> ""
                    }
                )
                // Opens the app's system settings page so the user can grant the denied
                // permissions by hand.
                PermissionUtils.launchAppDetailsSettings()
            }
        }
        // For any sysType other than "1" or "2", no explanation is shown, no permission is
        // requested and the call never starts.
        when (sysType) {
            "1" -> {
                FloatMessageManager.showPermission(ActivityUtils.getTopActivity(), "读写权限，相机权限，录音权限使用说明", "需要获取读写权限，相机权限，录音权限用于和其他用户视频语音通话")
                PermissionRequester.requestPermissions(null, cb, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
            }
            "2" -> {
                FloatMessageManager.showPermission(ActivityUtils.getTopActivity(), "读写权限，录音权限使用说明", "需要获取读写权限，录音权限用于和其他用户语音通话")
                // Voice calls leave out the camera permission.
                PermissionRequester.requestPermissions(null, cb, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
            }
        }
    }

    fun requestChannelEnter(chName: String, type: String, callback: suspend (ApiException) -> Unit) = repository.updateChannelType(chName, type, joinResult, callback)
    fun requestChannelTransfer(chName: String, type: String, extra: String? = null, callback: suspend (ApiException) -> Unit) = repository.setChannelMode(chName, type, extra, transferResult, callback)
    /**
     * The index is sent as its decimal string, so 3 becomes "3".
     */
    fun requestRoomTicket(chName: String, index: Int, callback: suspend (ApiException) -> Unit) = repository.setHandupType(chName, index.toString(), ticketResult, callback)
    fun requestLiveStart(chName: String, callback: suspend (ApiException) -> Unit) = repository.getLiveRealTimeStart(chName, liveStartData, callback)
    /**
     * Shares liveSpendData with requestSpendStart, so the stop result and the spend-status result
     * arrive in the same field.
     */
    fun requestLiveStop(chName: String, callback: suspend (ApiException) -> Unit) = repository.getLiveRealTimeSpend(chName, liveSpendData, callback)
    fun requestRoundDetail(round_id: String) = repository.receivedReward(round_id, roundId)
    
    /**
     * Both price requests write to priceResult and differ only in the leading "1" or "2", so the
     * field alone does not show which one produced a value.
     */
    fun requestPriceOne(price: String) = repository.purchaseItem("1", price, priceResult)
    fun requestPriceTwo(price: String) = repository.purchaseItem("2", price, priceResult)
    fun requestChatName(chName: String) = repository.queryChannelStatus(chName, chatNameResult)
    fun requestExtraParams(page: Int, size: Int) = repository.queryStats(page, size, extraParams)
    fun requestCallInvite(chName: String, toUid: String, callback: suspend (ApiException) -> Unit) = repository.checkChannel(chName, toUid, channelInfo, callback)
    fun requestUserStatus(uid: String) = repository.checkUserState(uid, booleanState)
    /**
     * All gift details are forwarded unchanged to checkGift, and the outcome arrives through
     * giftCheck rather than as a return value.
     */
    fun sendGift(tabType: String, chName: String, targetId: String, giftName: String, giftUrl: String, count: Int, price: Int, entry: String) {
        repository.checkGift(tabType, chName, targetId, giftName, giftUrl, count, price, entry, giftCheck)
    }

    fun requestFollow(uid: String) = repository.getUserFollow(uid, followUser)
    fun requestGameNow() = repository.gameNow(gameNow)
    fun requestPrizeDraw() = repository.prizeDrawInit(prizeDraw)
}
