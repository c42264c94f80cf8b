/*
 * Exposes the conversation screen's data and actions as LiveData fields that the screen observes.
 * Every public method forwards its arguments, together with one or more of these MutableLiveData
 * fields, to ConversationRepo, which fills those fields with the outcome. A caller therefore
 * observes a field first and then calls the method that targets it. Sending methods also pass a
 * retry field, and media sends pass a progress field as well. Several fields are shared by more
 * than one method, so their observers see values from each of those calls.
 */
package app.conversation

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.JsonUtils
import app.ui.base.BaseViewModel
import com.bririlor.service.http.ApiException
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
import com.bririlor.service.model.im.IMCustomConversationGiftMessage
import com.bririlor.service.model.vo.IMCustomConversationGiftBean
import com.bririlor.service.model.vo.IMDeleteMessageResult
import com.bririlor.service.model.vo.IMRecallMessageResult
import com.bririlor.service.model.vo.IMSentImageMessageProgressVo
import com.bririlor.service.model.vo.IMSentMessageResult
import com.bririlor.service.model.vo.IMSentVoiceMessageProgressVo
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class ConversationViewModel : BaseViewModel() {

    /**
     * Built on first use with viewModelScope, so the repository's coroutines end when this
     * ViewModel is cleared. It also receives BaseViewModel's errorLiveData as a shared destination
     * for errors.
     */
    val repository: ConversationRepo by lazy { ConversationRepo(viewModelScope, errorLiveData) }

    val oftenTexts = MutableLiveData<List<UserLorleDexBean>>()
    val resultCode = MutableLiveData<Int>()
    val infoCard = MutableLiveData<UserConversationInfoCardBean>()
    val conversationUser = MutableLiveData<ConversationUserBean>()
    val rcvPositionAny = MutableLiveData<RcvPositionAnyBean>()
    val sollatixGiftCount = MutableLiveData<UserSollatixGiftCountBean>()
    val remarkName = MutableLiveData<UserRemarkNameBean>()
    val intimacy = MutableLiveData<IntimacyBean>()
    val prizeDraw = MutableLiveData<PrizeDrawBean>()
    val gameResult = MutableLiveData<GameResult>()
    val gameNow = MutableLiveData<GameNow>()
    val rewardRecord = MutableLiveData<List<String>>()
    val roundId = MutableLiveData<String>()
    val userStatus = MutableLiveData<String>()
    val userAlias = MutableLiveData<String>()
    val giftInfo = MutableLiveData<GiftBean>()
    val giftList = MutableLiveData<List<Gift>>()

    // Pre-send checks
    val textCheck = MutableLiveData<CheckTxtType>()
    /**
     * Each check field receives the repository's pre-send check result for its message kind;
     * giftCheck is filled by sendGift.
     */
    val imageCheck = MutableLiveData<CheckImageType>()
    val voiceCheck = MutableLiveData<CheckVoiceType>()
    val giftCheck = MutableLiveData<CheckGiftType>()

    // IM message list
    val messageList = MutableLiveData<List<Message>>()
    /**
     * Filled by deleteMessage. deleteMessageForAll calls the same repository method but targets
     * deleteAllResult, so the two outcomes are observed separately.
     */
    val deleteResult = MutableLiveData<IMDeleteMessageResult>()
    val deleteAllResult = MutableLiveData<IMDeleteMessageResult>()
    val recallResult = MutableLiveData<IMRecallMessageResult>()

    // IM outgoing
    val sentResult = MutableLiveData<IMSentMessageResult>()
    val sentResultAlt = MutableLiveData<IMSentMessageResult>()
    val sentTextResult = MutableLiveData<IMSentMessageResult>()
    /**
     * Each send passes both its result field and its retry field to the repository, which decides
     * which one to fill, so an observer must watch both to see every outcome of that message kind.
     */
    val sentTextRetryResult = MutableLiveData<IMSentMessageResult>()
    val sentGiftResult = MutableLiveData<IMSentMessageResult>()
    val sentGiftRetryResult = MutableLiveData<IMSentMessageResult>()
    val sentImageResult = MutableLiveData<IMSentMessageResult>()
    val sentImageRetryResult = MutableLiveData<IMSentMessageResult>()
    /**
     * Shared by sendImageMessage and sendVoiceMessage, along with sentImageResult and
     * sentImageRetryResult, so an observer cannot tell which of the two calls produced a value.
     */
    val imageProgress = MutableLiveData<IMSentImageMessageProgressVo>()
    val sentVoiceResult = MutableLiveData<IMSentMessageResult>()
    val sentVoiceRetryResult = MutableLiveData<IMSentMessageResult>()
    /**
     * Shared by sendVideoMessage and sendVoiceMessageWithDuration, together with sentVoiceResult
     * and sentVoiceRetryResult.
     */
    val voiceProgress = MutableLiveData<IMSentVoiceMessageProgressVo>()

    fun fetchGameResult() = repository.loadRewardOutcome(gameResult)

    fun fetchRewardRecord() = repository.loadRewardRecord(rewardRecord)

    fun fetchConversationUser(targetId: String) = repository.loadConversationUser(targetId, conversationUser)

    fun fetchRcvPosition(toUid: String) = repository.loadRcvPosition(toUid, rcvPositionAny)

    /**
     * Calls the repository's setInvisible for uid and routes its outcome into userAlias.
     */
    fun fetchUserAlias(uid: String) = repository.setInvisible(uid, userAlias)

    /**
     * Calls the repository's blockUser for uid and routes its outcome into userStatus.
     */
    fun fetchUserStatus(uid: String) = repository.blockUser(uid, userStatus)

    /**
     * Calls the repository's deleteLorleDex with id and type and routes its result code into
     * resultCode.
     */
    fun fetchTagCount(id: Long, type: Int) = repository.deleteLorleDex(id, type, resultCode)

    /**
     * Only runs the repository's gift check, with the outcome landing in giftCheck; sending the
     * gift message itself is done by sendCustomGift.
     */
    fun sendGift(tabType: String, targetId: String, giftName: String, giftUrl: String, strNum: Int, type: Int, entry: String)  = repository.checkGift(tabType, targetId, giftName, giftUrl, strNum, type, entry, giftCheck)

    fun fetchOftenTexts() = repository.loadLorleDexList(oftenTexts)

    fun checkImage(targetId: String, filePath: String) = repository.checkImage(targetId, filePath, imageCheck)

    fun fetchGiftInfo() = repository.loadPropsList(giftInfo)

    /**
     * Unlike the other checks, this one hands a caller-supplied suspend error callback to the
     * repository alongside textCheck, so the caller can react to an ApiException from this call
     * itself.
     */
    fun checkText(targetId: String, content: String, error: suspend (ApiException) -> Unit) =
        repository.checkText(targetId, content, error, textCheck)

    fun fetchGiftList() = repository.loadUserProps(giftList)

    fun checkVoiceMessage(targetId: String, filePath: String, voiceTime: Int) =
        repository.checkVoice(targetId, filePath, voiceTime, voiceCheck)

    /**
     * Calls the repository's receiveReward with round_id and routes its outcome into roundId.
     */
    fun fetchRoundId(round_id: String) = repository.receiveReward(round_id, roundId)

    fun deleteMessage(message: Message, from_id: Int) = repository.deleteMessage(message, from_id, deleteResult)

    /**
     * this.remarkName is needed because the parameter remarkName shadows the field.
     */
    fun updateRemarkName(uid: String, remarkName: String) = repository.setRemarkName(uid, remarkName, this.remarkName)

    fun fetchGameNow() = repository.loadGameNow(gameNow)

    fun fetchPrizeDraw() = repository.loadPrizeDraw(prizeDraw)

    fun sendImageMessage(targetId: String, uri: Uri) =
        repository.sendImageUri(targetId, uri, sentImageResult, imageProgress, sentImageRetryResult)

    fun fetchSollatixGiftCount() = repository.loadSollatixGiftCount(sollatixGiftCount)

    fun deleteMessageForAll(message: Message, from_id: Int) = repository.deleteMessage(message, from_id, deleteAllResult)

    fun fetchIntimacy(toUid: String) = repository.loadChatIntimacy(toUid, intimacy)

    /**
     * Sends the Uri through the repository's sendVoiceUri with voiceTime, reporting into the voice
     * result, progress and retry fields.
     */
    fun sendVideoMessage(targetId: String, uri: Uri, voiceTime: Int) =
        repository.sendVoiceUri(targetId, uri, voiceTime, sentVoiceResult, voiceProgress, sentVoiceRetryResult)

    fun fetchMessages(targetId: String, sendTimes: Int, type: Conversation.ConversationType) =
        repository.loadMessages(targetId, sendTimes, type, messageList)

    fun sendCustomGift(targetId: String, imgPath: Int, giftName: String, giftUrl: String, strNum: Int, giftSvga: String) {
        // The two trailing Long fields of the bean are always passed as 0L here.
        val giftBean = IMCustomConversationGiftBean(imgPath, giftName, giftUrl, strNum, giftSvga, 0L, 0L)
        // The bean is serialized to JSON and wrapped in the custom gift message, so the gift
        // fields travel as one JSON string.
        val content = IMCustomConversationGiftMessage.obtain(JsonUtils.toJson(giftBean))
        // Results go to sentGiftResult or sentGiftRetryResult, not to sentResult.
        repository.sendMessageContent(targetId, content, sentGiftResult, sentGiftRetryResult)
    }

    /**
     * Sends filePath through the repository's sendImageFile, reporting into the image result,
     * progress and retry fields.
     */
    fun sendVoiceMessage(targetId: String, filePath: String) =
        repository.sendImageFile(targetId, filePath, sentImageResult, imageProgress, sentImageRetryResult)

    fun sendTextMessage(targetId: String, content: String) =
        repository.sendText(targetId, content, sentTextResult, sentTextRetryResult)

    /**
     * Uses the same voice fields as sendVideoMessage, but starts from a file path instead of a
     * Uri.
     */
    fun sendVoiceMessageWithDuration(targetId: String, filePath: String, voiceTime: Int) =
        repository.sendVoiceFile(targetId, filePath, voiceTime, sentVoiceResult, voiceProgress, sentVoiceRetryResult)

    fun fetchConversationInfoCard(targetId: String) = repository.loadUserInfoCard(targetId, infoCard)
}
