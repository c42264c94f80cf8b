/*
 * Wraps RongCloud IMLib for the chat screens. init registers the custom message types and routes
 * incoming messages and connection changes to LiveBus, connectRong then connects, and the suspend
 * helpers turn IMLib callbacks into results. Every send passes through one private send, which
 * picks a plain or media send and reports storage, progress and outcome separately. History pages
 * come back oldest first, and formatMessagesData maps them to chat rows, dropping unknown types
 * and marking time gaps, so checkMessageType must agree with the ConversationItemVo type codes.
 */
package com.bririlor.service.core

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.common.AppPrefs
import app.util.LiveBus
import com.bririlor.service.event.IMConnectionStatus
import com.bririlor.service.event.IMReceiveMessageEvent
import com.bririlor.service.model.im.IMCustomAnchorPassedMessage
import com.bririlor.service.model.im.IMCustomCallDurationMessage
import com.bririlor.service.model.im.IMCustomCallInviteMessage
import com.bririlor.service.model.im.IMCustomCallMissionAskMessage
import com.bririlor.service.model.im.IMCustomCancelInviteMessage
import com.bririlor.service.model.im.IMCustomConversationGiftMessage
import com.bririlor.service.model.im.IMCustomDenyInviteMessage
import com.bririlor.service.model.im.IMCustomGiftBannerMessage
import com.bririlor.service.model.im.IMCustomIncomeMessage
import com.bririlor.service.model.im.IMCustomIntimacyMessage
import com.bririlor.service.model.im.IMCustomLogMessage
import com.bririlor.service.model.im.IMCustomURLMessage
import com.bririlor.service.model.vo.ConversationItemVo
import com.bririlor.service.model.vo.IMDeleteMessageResult
import com.bririlor.service.model.vo.IMSentImageMessageProgressVo
import com.bririlor.service.model.vo.IMSentMessageResult
import com.bririlor.service.model.vo.IMSentVoiceMessageProgressVo
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.typingmessage.TypingStatus
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlin.coroutines.resume

/**
 * The app's door to the IM (RongCloud IMLib): connection, sending, history, read state and
 * typing. Received messages and connection changes go out on LiveBus ("im_receive_message",
 * "im_connection_status").
 */
object IMCore {

    /** Whether the IM is connected; false until the first connect succeeds. */
    val liveDataIMIsConnect: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The page size of the history; the conversation screen turns load-more off below it. */
    private const val HISTORY_PAGE = 30

    /** Two messages further apart than this get a time line between them. */
    private const val SHOW_TIME_GAP = 5 * 60 * 1000L

    /**
     * Lets callers pass a connect callback typed by IMCore, while IMLib receives it as its own
     * ConnectCallback.
     */
    abstract class IMConnectCallbackEx : RongIMClient.ConnectCallback()

    /**
     * IMCore adapts these listener types to IMLib's own in setTypingStatusListener and
     * setReadReceiptListener.
     */
    interface TypingStatusListenerEx {
        fun onTypingStatusChanged(type: Conversation.ConversationType, id: String, typingStatusSet: Collection<TypingStatus>)
    }

    interface ReadReceiptListenerEx {
        fun onReadReceiptReceived(message: Message)
    }

    /** Registers the app's message types and hands what the IM receives on to LiveBus. */
    fun init() {
        // Runs once from App.onCreate, before any connect, so that IMLib can decode the app's
        // custom message types.
        RongIMClient.registerMessageType(
            listOf(
                IMCustomAnchorPassedMessage::class.java, IMCustomCallDurationMessage::class.java,
                IMCustomCallInviteMessage::class.java, IMCustomCallMissionAskMessage::class.java,
                IMCustomCancelInviteMessage::class.java, IMCustomConversationGiftMessage::class.java,
                IMCustomDenyInviteMessage::class.java, IMCustomGiftBannerMessage::class.java,
                IMCustomIncomeMessage::class.java, IMCustomIntimacyMessage::class.java,
                IMCustomLogMessage::class.java, IMCustomURLMessage::class.java,
            )
        )
        // Every status change updates liveDataIMIsConnect, which is true only for CONNECTED, and
        // also posts the raw status for listeners that need more detail.
        RongIMClient.setConnectionStatusListener { status ->
            liveDataIMIsConnect.value = status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
            LiveBus.getChannel<IMConnectionStatus>("im_connection_status").post(IMConnectionStatus(status))
        }
        // Every received message is posted as is, with the left count and the package and offline
        // flags; nothing is filtered here.
        RongIMClient.setOnReceiveMessageListener { message, left, hasPackage, offline ->
            LiveBus.getChannel<IMReceiveMessageEvent>("im_receive_message")
                .post(IMReceiveMessageEvent(message, left, hasPackage, offline))
            true
        }
    }

    /** Connects to the IM of the server the app's requests go to (AppPrefs "NetURL"). */
    fun connectRong(token: String, callback: IMConnectCallbackEx? = null) {
        // The server info is set before connect so that this connection uses it.
        RongIMClient.setServerInfo(AppPrefs.getString("NetURL"), null)
        RongIMClient.connect(token, callback)
    }

    fun disconnect() {
        // Unlike logout, this leaves liveDataIMIsConnect to the status listener.
        RongIMClient.getInstance().disconnect()
    }

    fun logout() {
        // postValue works from any thread, and the flag drops to false before IMLib logs out.
        liveDataIMIsConnect.postValue(false)
        RongIMClient.getInstance().logout()
    }

    /**
     * Sends content to a user: liveDataToDatabase hears of the stored message (STATUS_DATABASE),
     * progressOf of the upload, the result tells whether it went out.
     */
    private suspend fun send(
        targetId: String,
        content: MessageContent,
        liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
        progressOf: ((Message, Int) -> Unit)? = null,
    ): IMSentMessageResult = suspendCancellableCoroutine { continuation ->
        val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content)
        // One callback covers both send paths. Each end state resumes the coroutine once, and the
        // isActive check stops a second resume or one after the caller was cancelled.
        val callback = object : RongIMClient.ISendMediaMessageCallback {
            override fun onAttached(message: Message) {
                // Fires when the message is stored locally, before the outcome is known, so the
                // screen can show it as pending; it only posts and does not resume the coroutine.
                liveDataToDatabase.postValue(IMSentMessageResult(IMSentMessageResult.STATUS_DATABASE, message))
            }

            override fun onProgress(message: Message, progress: Int) {
                progressOf?.invoke(message, progress)
            }

            override fun onSuccess(message: Message) {
                if (continuation.isActive) continuation.resume(IMSentMessageResult(IMSentMessageResult.STATUS_SUCCESS, message))
            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                if (continuation.isActive) continuation.resume(IMSentMessageResult(IMSentMessageResult.STATUS_ERROR, message))
            }

            override fun onCanceled(message: Message) {
                if (continuation.isActive) continuation.resume(IMSentMessageResult(IMSentMessageResult.STATUS_CANCEL, message))
            }
        }
        // Without a progress handler the message (text, custom gift) goes out through sendMessage;
        // with one, the content is uploaded through sendMediaMessage, whose progress reaches
        // progressOf.
        if (progressOf == null) {
            RongIMClient.getInstance().sendMessage(message, null, null, callback)
        } else {
            RongIMClient.getInstance().sendMediaMessage(message, null, null, callback)
        }
    }

    suspend fun sentTextMessage(
        targetId: String,
        content: String,
        liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
    ): IMSentMessageResult = send(targetId, TextMessage.obtain(content), liveDataToDatabase)

    /**
     * Upload progress goes to progressLiveData paired with its message, so several uploads can be
     * told apart.
     */
    suspend fun sentImageMessage(
        targetId: String,
        uri: Uri,
        liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
        progressLiveData: MutableLiveData<IMSentImageMessageProgressVo>,
    ): IMSentMessageResult? = send(targetId, ImageMessage.obtain(uri), liveDataToDatabase) { message, progress ->
        progressLiveData.postValue(IMSentImageMessageProgressVo(message, progress))
    }

    /**
     * Turns the file path into a file Uri and uses the Uri overload.
     */
    suspend fun sentImageMessage(
        targetId: String,
        filePath: String,
        liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
        progressLiveData: MutableLiveData<IMSentImageMessageProgressVo>,
    ): IMSentMessageResult = sentImageMessage(targetId, Uri.fromFile(File(filePath)), liveDataToDatabase, progressLiveData)!!

    /**
     * Sends an HQ voice message; duration passes to HQVoiceMessage.obtain unchanged.
     */
    suspend fun sentVoiceMessage(
        targetId: String,
        uri: Uri,
        duration: Int,
        liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
        progressLiveData: MutableLiveData<IMSentVoiceMessageProgressVo>,
    ): IMSentMessageResult? = send(targetId, HQVoiceMessage.obtain(uri, duration), liveDataToDatabase) { message, progress ->
        progressLiveData.postValue(IMSentVoiceMessageProgressVo(message, progress))
    }

    suspend fun sentVoiceMessage(
        targetId: String,
        filePath: String,
        duration: Int,
        liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
        progressLiveData: MutableLiveData<IMSentVoiceMessageProgressVo>,
    ): IMSentMessageResult =
        sentVoiceMessage(targetId, Uri.fromFile(File(filePath)), duration, liveDataToDatabase, progressLiveData)!!

    /**
     * The content is sent as given, on the plain send path, since no progress handler is passed.
     */
    suspend fun sentCustomGiftMessage(
        targetId: String,
        messageContent: MessageContent,
        liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
    ): IMSentMessageResult = send(targetId, messageContent, liveDataToDatabase)

    /** A page of the history before lastMessageId (-1: the latest), oldest first. */
    suspend fun getHistoryMessages(
        targetId: String,
        lastMessageId: Int,
        type: Conversation.ConversationType,
    ): MutableList<Message> = suspendCancellableCoroutine { continuation ->
        RongIMClient.getInstance().getHistoryMessages(type, targetId, lastMessageId, HISTORY_PAGE,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>) {
                    // The page is reversed here so the list comes back oldest first, ready for
                    // formatMessagesData.
                    continuation.resume(t.reversed().toMutableList())
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    // An error gives an empty list, so a caller can't tell it apart from a history
                    // with no older messages.
                    continuation.resume(mutableListOf())
                }
            })
    }

    /** Deletes a stored message; the result has the position on success, -1 and no message else. */
    suspend fun deleteMessage(message: Message, position: Int): IMDeleteMessageResult =
        suspendCancellableCoroutine { continuation ->
            RongIMClient.getInstance().deleteMessages(intArrayOf(message.messageId),
                object : RongIMClient.ResultCallback<Boolean>() {
                    override fun onSuccess(t: Boolean) {
                        // Success is taken from the callback alone; the Boolean it carries isn't
                        // checked.
                        continuation.resume(IMDeleteMessageResult(position, message))
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode) {
                        continuation.resume(IMDeleteMessageResult(-1, null))
                    }
                })
        }

    /**
     * Zeroes the unread count of one conversation, private by default; the callback, if given,
     * hears the outcome.
     */
    fun clearMessagesUnreadStatusFun(
        targetId: String,
        type: Conversation.ConversationType = Conversation.ConversationType.PRIVATE,
        callback: RongIMClient.ResultCallback<Boolean>? = null,
    ) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback)
    }

    /**
     * Marks one received message read by its id, with no callback, so a failure goes unreported.
     */
    fun setMessageRead(messageId: Int) {
        RongIMClient.getInstance().setMessageReceivedStatus(messageId, Message.ReceivedStatus(1), null)
    }

    /** A voice message that was played counts as read and listened to. */
    fun setMessageVoiceRead(messageId: Int) {
        RongIMClient.getInstance().setMessageReceivedStatus(messageId, Message.ReceivedStatus(3), null)
    }

    /**
     * The shown messages are read: the conversation counts none unread any longer (the unread
     * badges are told to refresh), and the other side gets the receipt.
     */
    fun sendReadReceiptMessage(targetId: String, timestamp: Long) {
        // The receipt below is sent right away, not after this clear finishes. Only a successful
        // clear posts the refresh signal; a failed one is ignored.
        clearMessagesUnreadStatusFun(targetId, callback = object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(t: Boolean) = LiveBus.getChannel<String>("im_refresh_unread_count").post("")

            override fun onError(errorCode: RongIMClient.ErrorCode) {}
        })
        RongIMClient.getInstance().sendReadReceiptMessage(Conversation.ConversationType.PRIVATE, targetId, timestamp)
    }

    /**
     * objectName names the kind of message being typed, as IMLib defines it.
     */
    fun sendTypingStatus(targetId: String, objectName: String) {
        RongIMClient.getInstance().sendTypingStatus(Conversation.ConversationType.PRIVATE, targetId, objectName)
    }

    fun setReadReceiptListener(listener: ReadReceiptListenerEx?) {
        // Wraps the listener's method as IMLib's listener; a null listener is passed on to IMLib
        // as null.
        RongIMClient.setReadReceiptListener(listener?.let { RongIMClient.ReadReceiptListener(it::onReadReceiptReceived) })
    }

    fun setTypingStatusListener(listener: TypingStatusListenerEx?) {
        RongIMClient.setTypingStatusListener(listener?.let { RongIMClient.TypingStatusListener(it::onTypingStatusChanged) })
    }

    /** The chat row type of a message (ConversationItemVo.TYPE_*), or -1 for one the chat doesn't show. */
    fun checkMessageType(objectName: String?, isReceived: Boolean): Int {
        // Each received type sits right after its sent type, so a received row is sent + 1: a
        // received RC:TxtMsg gives TYPE_TXT_SENT + 1. Income exists only as received; a sent
        // income message, like a null or unlisted object name, gives -1.
        val sent = when (objectName) {
            "RC:TxtMsg" -> ConversationItemVo.TYPE_TXT_SENT
            "RC:ImgMsg" -> ConversationItemVo.TYPE_IMAGE_SENT
            "RC:HQVCMsg" -> ConversationItemVo.TYPE_VOICE_SENT
            "Mchat:ConversationGift" -> ConversationItemVo.TYPE_GIFT_SENT
            "Mchat:CancelInvite" -> ConversationItemVo.TYPE_CANCEL_INVITE_SENT
            "Mchat:DenyInvite" -> ConversationItemVo.TYPE_DENY_INVITE_SENT
            "Mchat:CallDuration" -> ConversationItemVo.TYPE_CALL_FINISH_SENT
            "Mchat:Income" -> return if (isReceived) ConversationItemVo.TYPE_INCOME_NOTIFY else -1
            else -> return -1
        }
        return if (isReceived) sent + 1 else sent
    }

    /** A chat row for a message that follows one sent at lastSentTime. */
    fun formatMessageData(lastSentTime: Long, message: Message, avatarUrl: String?, type: Int): ConversationItemVo =
        ConversationItemVo(message, avatarUrl, message.sentTime - lastSentTime > SHOW_TIME_GAP, type)

    /** The chat rows of a history page, oldest first, leaving out the messages the chat doesn't show. */
    fun formatMessagesData(list: List<Message>, targetAvatarUrl: String?, selfAvatarUrl: String?): MutableList<ConversationItemVo> {
        val items = mutableListOf<ConversationItemVo>()
        // Starts at 0, so for any real sent time the first shown row gets a time line.
        var lastSentTime = 0L
        for (message in list) {
            val isReceived = message.messageDirection == Message.MessageDirection.RECEIVE
            val type = checkMessageType(message.objectName, isReceived)
            // Skipped messages don't move lastSentTime, so the gap is measured from the last shown
            // row.
            if (type == -1) continue
            // Rows at 10:00 and 10:04 are 240000 ms apart, under the 300000 ms gap, so the second
            // gets no line; 10:00 then 10:06 is 360000 ms, so it gets one. Received rows take the
            // target's avatar, and sent rows take the user's.
            items.add(formatMessageData(lastSentTime, message, if (isReceived) targetAvatarUrl else selfAvatarUrl, type))
            lastSentTime = message.sentTime
        }
        return items
    }
}
