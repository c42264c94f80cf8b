/*
 * Wraps the chat screen's server calls and instant-messaging operations, turning each into one
 * asynchronous job whose outcome lands in a LiveData supplied by the caller. Every public method
 * hands the inherited launch (or launchWithError) two pieces: a request step, then a result step
 * that receives the request's return value. HTTP requests are written inline against apiService,
 * with parameters from ParamUtils.buildParam, and parsed with toBean or toList. IM sends, history
 * loads, message deletion and several user lookups use separately defined request objects instead.
 * Image and voice sends also take a progress LiveData, and every send takes a second result
 * LiveData, liveDataToDatabase.
 */
package app.conversation

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.CheckGiftType
import com.bririlor.service.model.CheckImageType
import com.bririlor.service.model.CheckTxtType
import com.bririlor.service.model.CheckVoiceType
import com.bririlor.service.model.ConversationUserBean
import com.bririlor.service.model.GameNow
import com.bririlor.service.model.GameResult
import com.bririlor.service.model.Gift
import com.bririlor.service.model.GiftBean
import com.bririlor.service.model.IntimacyBean
import com.bririlor.service.model.PrizeDrawBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserSollatixGiftCountBean
import com.bririlor.service.model.UserConversationInfoCardBean
import com.bririlor.service.model.UserLorleDexBean
import com.bririlor.service.model.UserRemarkNameBean
import com.bririlor.service.model.vo.IMDeleteMessageResult
import com.bririlor.service.model.vo.IMSentImageMessageProgressVo
import com.bririlor.service.model.vo.IMSentMessageResult
import com.bririlor.service.model.vo.IMSentVoiceMessageProgressVo

import app.ui.base.BaseRepo

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

import kotlinx.coroutines.CoroutineScope

class ConversationRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepo(coroutineScope, errorLiveData) {
    /**
     * Only round_id is sent, and the reply is parsed as a plain String, not a bean, before it goes
     * to ReceivedRewardUpdate.
     */
    fun receiveReward(round_id: String, liveData: MutableLiveData<String>) {
        launch({
            apiService.post("api/props/prizeDraw/receivedReward", ParamUtils.buildParam(mapOf("round_id" to round_id))).toBean(String::class.java)
        }, ReceivedRewardUpdate(liveData))
    }

    /**
     * uid goes to both steps, while remarkName goes only to the request. RemarkNameCall also
     * receives this repo as a constructor argument.
     */
    fun setRemarkName(uid: String, remarkName: String, liveData: MutableLiveData<UserRemarkNameBean>) {
        launch(
            RemarkNameCall(uid, remarkName, this), RemarkNameUpdate(uid, liveData)
        )
    }

    /**
     * liveDataToDatabase is handed to the request object and liveData to the result step, so one
     * send can feed two observers through separate LiveData.
     */
    fun sendMessageContent(
        targetId: String,
        messageContent: MessageContent,
        liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
        liveData: MutableLiveData<IMSentMessageResult>
    ) {
        launch(
            SentCustomGiftCall(targetId, messageContent, liveDataToDatabase),
            SentCustomGiftCoroutine(liveData)
        )
    }

    /**
     * Same shape as sendImageFile, except that the image is given as a Uri; progress updates go to
     * progressLiveData from inside the request object.
     */
    fun sendImageUri(
        targetId: String,
        uri: Uri,
        liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
        progressLiveData: MutableLiveData<IMSentImageMessageProgressVo>,
        liveData: MutableLiveData<IMSentMessageResult>,
    ) {
        launch(
            SendImageUriCoroutine(
                targetId,
                uri,
                liveDataToDatabase,
                progressLiveData
            ), SentImageDatabaseCoroutine(liveData)
        )
    }

    /**
     * The image is identified by a path string, and the result step here is
     * SentImageResultCoroutine rather than the database-named step used for Uri sends.
     */
    fun sendImageFile(
        targetId: String,
        filePath: String,
        liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
        progressLiveData: MutableLiveData<IMSentImageMessageProgressVo>,
        liveData: MutableLiveData<IMSentMessageResult>,
    ) {
        launch(
            SendImageFileCoroutine(
                targetId,
                filePath,
                liveDataToDatabase,
                progressLiveData
            ), SentImageResultCoroutine(liveData)
        )
    }

    /**
     * Text sends take no progress LiveData.
     */
    fun sendText(targetId: String, content: String, liveDataToDatabase: MutableLiveData<IMSentMessageResult>, liveData: MutableLiveData<IMSentMessageResult>) {
        launch(SendTextMessageCoroutine(targetId, content, liveDataToDatabase), SentTextResultCoroutine(liveData))
    }

    /**
     * duration is passed through to the request unchanged; this method does not check or convert
     * its unit.
     */
    fun sendVoiceUri(
        targetId: String,
        uri: Uri,
        duration: Int,
        liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
        progressLiveData: MutableLiveData<IMSentVoiceMessageProgressVo>,
        liveData: MutableLiveData<IMSentMessageResult>
    ) {
        launch(SentVoiceMessageRequest(targetId, uri, duration, liveDataToDatabase, progressLiveData), SentVoiceMessagePublisher(liveData))
    }

    /**
     * File-path counterpart of sendVoiceUri, with its own request and result classes.
     */
    fun sendVoiceFile(
        targetId: String,
        filePath: String,
        duration: Int,
        liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
        progressLiveData: MutableLiveData<IMSentVoiceMessageProgressVo>,
        liveData: MutableLiveData<IMSentMessageResult>
    ) {
        launch(SentVoiceFileRequest(targetId, filePath, duration, liveDataToDatabase, progressLiveData), SentVoiceResultCollector(liveData))
    }

    fun loadUserInfoCard(targetId: String, liveData: MutableLiveData<UserConversationInfoCardBean>) {
        launch({
            // This endpoint takes the target under the key "uid", while the chat endpoints below
            // use "toUid" and setInvisible uses "to_uid". Each key must match its endpoint.
            apiService.get("api/im/getUserTapInfo", ParamUtils.buildParam(mapOf("uid" to targetId))).toBean(UserConversationInfoCardBean::class.java)
        }, UserInfoCardPublisher(liveData))
    }

    fun loadRcvPosition(toUid: String, liveData: MutableLiveData<RcvPositionAnyBean>) {
        // SollatixUserRequest gets the repo for its request, as ConversationUserRequest does.
        launch(SollatixUserRequest(toUid, this), SollatixUserPublisher(liveData))
    }

    fun blockUser(uid: String, liveData: MutableLiveData<String>) {
        launch({
            // The block reply is parsed as a String, and only BlockListPublisher sees it.
            apiService.post("api/relationship/block", ParamUtils.buildParam(mapOf("uid" to uid))).toBean(String::class.java)
        }, BlockListPublisher(liveData))
    }

    /**
     * The arguments are split between the two steps. tabType and entry go only to the request,
     * giftName and giftUrl only to the publisher, and targetId, giftId and giftCount to both.
     */
    fun checkGift(
        tabType: String,
        targetId: String,
        giftName: String,
        giftUrl: String,
        giftId: Int,
        giftCount: Int,
        entry: String,
        liveData: MutableLiveData<CheckGiftType>,
    ) {
        launch(
            CheckGiftRequest(targetId, giftId, giftCount, entry, tabType, this),
            CheckGiftPublisher(liveData, targetId, giftId, giftName, giftUrl, giftCount)
        )
    }

    fun checkImage(
        targetId: String,
        filePath: String,
        liveData: MutableLiveData<CheckImageType>,
    ) {
        launch({
            // The three check methods share "api/im/check" and differ by "type": "1" for text, "2"
            // for image and "3" for voice. No file is sent here; filePath reaches only
            // CheckImageUpdate.
            apiService.post("api/im/check", ParamUtils.buildParam(mapOf("toUid" to targetId, "type" to "2"))).toBean(String::class.java)
        }, CheckImageUpdate(liveData, targetId, filePath))
    }

    fun checkText(
        targetId: String,
        content: String,
        error: suspend (ApiException) -> Unit,
        liveData: MutableLiveData<CheckTxtType>,
    ) {
        // Errors go to the caller's handler instead of the shared error LiveData
        launchWithError({
            // Only the text check sends its content to the server.
            apiService.post("api/im/check", ParamUtils.buildParam(mapOf("toUid" to targetId, "type" to "1", "content" to content))).toBean(String::class.java)
        }, CheckTxtUpdate(liveData, targetId, content), error)
    }

    fun checkVoice(
        targetId: String,
        filePath: String,
        duration: Int,
        liveData: MutableLiveData<CheckVoiceType>,
    ) {
        launch({
            // filePath and duration stay on the device; only toUid and type "3" are posted.
            apiService.post("api/im/check", ParamUtils.buildParam(mapOf("toUid" to targetId, "type" to "3"))).toBean(String::class.java)
        }, CheckVoiceUpdate(liveData, targetId, filePath, duration))
    }

    fun deleteMessage(message: Message, deleteType: Int, liveData: MutableLiveData<IMDeleteMessageResult>) {
        // Runs through request and update objects rather than apiService, taking the IM Message
        // itself and an integer deleteType.
        launch(DeleteMessageCall(message, deleteType), DeleteMessageUpdate(liveData))
    }

    fun loadGameNow(liveData: MutableLiveData<GameNow>) {
        launch({
            // buildParam is called with no map here, so the request carries only whatever the
            // helper adds by default.
            apiService.get("api/now", ParamUtils.buildParam()).toBean(GameNow::class.java)
        }, GameNowUpdate(liveData))
    }

    /** The prize game's state: whether it is open, the second of its round, the user's reward. */
    fun loadPrizeDraw(liveData: MutableLiveData<PrizeDrawBean>) {
        launch({
            apiService.post("api/props/prizeDraw/init", ParamUtils.buildParam()).toBean(PrizeDrawBean::class.java)
        }, { liveData.value = it })
    }

    fun loadSollatixGiftCount(liveData: MutableLiveData<UserSollatixGiftCountBean>) {
        launch({
            // The endpoint path and the bean name use different wording, and this is the only call
            // that fills UserSollatixGiftCountBean.
            apiService.get("api/props/userStrikeupProps", ParamUtils.buildParam()).toBean(UserSollatixGiftCountBean::class.java)
        }, SollatixGiftCountCoroutine(liveData))
    }

    fun loadChatIntimacy(toUid: String, liveData: MutableLiveData<IntimacyBean>) {
        launch({
            // The path is spelled "getChatImtimacyNew" exactly as the server route needs it.
            apiService.get("api/im/getChatImtimacyNew", ParamUtils.buildParam(mapOf("toUid" to toUid))).toBean(IntimacyBean::class.java)
        }, ChatIntimacyCoroutine(liveData))
    }

    fun loadMessages(targetId: String, count: Int, type: Conversation.ConversationType, liveData: MutableLiveData<List<Message>>) {
        // count and type are handed to the history request unchanged, so the
        // Conversation.ConversationType must match the conversation that targetId names.
        launch(HistoryMessagesFetchCoroutine(targetId, count, type), HistoryMessagesResultCoroutine(liveData))
    }

    fun loadRewardOutcome(liveData: MutableLiveData<GameResult>) {
        launch({
            apiService.post("api/props/prizeDraw/getRewardOutcome", ParamUtils.buildParam()).toBean(GameResult::class.java)
        }, RewardOutcomeCoroutine(liveData))
    }

    fun loadRewardRecord(liveData: MutableLiveData<List<String>>) {
        launch({
            // The reply is parsed as a list of plain strings, not beans.
            apiService.post("api/props/prizeDraw/getRewardRecord", ParamUtils.buildParam()).toList(String::class.java)
        }, RewardRecordCollector(liveData))
    }

    fun loadConversationUser(targetId: String, liveData: MutableLiveData<ConversationUserBean>) {
        // Like the remark and gift requests, GetUserInfoRequest receives this repo.
        launch(GetUserInfoRequest(targetId, this), UserInfoPublisher(liveData))
    }

    fun setInvisible(uid: String, liveData: MutableLiveData<String>) {
        launch({
            // state is always "1" from this method; nothing here sends any other state.
            apiService.post("api/vip/setInvisible", ParamUtils.buildParam(mapOf("to_uid" to uid, "state" to "1"))).toBean(String::class.java)
        }, InvisiblePublisher(liveData))
    }

    fun deleteLorleDex(id: Long, position: Int, liveData: MutableLiveData<Int>) {
        launch({
            // id is a Long but is converted to a String so that the map matches the String values
            // used elsewhere. position is not sent; it goes only to the publisher.
            apiService.post("api/phrase/del", ParamUtils.buildParam(mapOf("id" to id.toString()))).toBean(String::class.java)
        }, LorleDexDeletePublisher(liveData, position))
    }

    fun loadLorleDexList(liveData: MutableLiveData<List<UserLorleDexBean>>) {
        launch({
            // Unlike loadPropsList, which parses a single GiftBean, both this call and
            // loadUserProps parse a list.
            apiService.get("api/phrase/getList", ParamUtils.buildParam()).toList(UserLorleDexBean::class.java)
        }, LorleDexListUpdate(liveData))
    }

    fun loadPropsList(liveData: MutableLiveData<GiftBean>) {
        launch({
            apiService.get("api/props/propsList", ParamUtils.buildParam()).toBean(GiftBean::class.java)
        }, PropsListNewUpdate(liveData))
    }

    fun loadUserProps(liveData: MutableLiveData<List<Gift>>) {
        launch({
            // User props arrive as a list of Gift, not the GiftBean shape used for the full props
            // list.
            apiService.get("api/props/userProps", ParamUtils.buildParam()).toList(Gift::class.java)
        }, PropsListUserUpdate(liveData))
    }
}
