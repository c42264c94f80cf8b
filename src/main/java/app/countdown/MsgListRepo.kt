/*
 * Wraps RongIMClient calls for the private conversation list and hands each result to a LiveData
 * supplied by the caller. New customer-service messages go to a CustomRepo built on the same scope
 * and error LiveData. The shared callback helper posts success values and turns an IM error code
 * into an ApiException. The system-conversation, removal and pinning calls use their own
 * callbacks, which drop errors. Results are written with LiveData.value, which Android allows only
 * on the main thread.
 */
package app.countdown

import androidx.lifecycle.MutableLiveData
import app.conversation.CustomRepo
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.CodeConstant
import com.bririlor.service.model.vo.ConversationListItemVo
import com.bririlor.user.im.conversation.MsgBean
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.CoroutineScope

/**
 * The conversation list's data: the IM's conversations and unread state, and the new customer
 * service messages (listNewMessage, as CustomRepo asks for them). A failed IM call goes to
 * errorLiveData.
 */
class MsgListRepo(coroutineScope: CoroutineScope, private val errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {

    private val customRepo = CustomRepo(coroutineScope, errorLiveData)

    fun listNewMessage(last_timestamp: String, liveData: MutableLiveData<List<MsgBean>>) =
        customRepo.listNewMessage(last_timestamp, liveData)

    /**
     * Fetched anew on every use rather than held in a field.
     */
    private val im get() = RongIMClient.getInstance()

    /**
     * Builds a fresh callback per call, so each request writes only to the LiveData it was given.
     */
    private fun <T> callback(liveData: MutableLiveData<T>) = object : RongIMClient.ResultCallback<T>() {
        override fun onSuccess(t: T) {
            liveData.value = t
        }

        override fun onError(errorCode: RongIMClient.ErrorCode) {
            // The error code's enum name becomes the message, paired with the generic
            // unknown-error code.
            errorLiveData.value = ApiException(errorCode.name, CodeConstant.ERROR_CODE_UNKNOWN)
        }
    }

    fun getConversationList(liveData: MutableLiveData<List<Conversation>>) {
        im.getConversationList(callback(liveData), Conversation.ConversationType.PRIVATE)
    }

    fun conversationListByPage(currentTime: Long, liveData: MutableLiveData<List<Conversation>>) {
        // currentTime is the anchor the page is taken from, and PAGE_SIZE caps how many come back.
        im.getConversationListByPage(callback(liveData), currentTime, PAGE_SIZE, Conversation.ConversationType.PRIVATE)
    }

    fun getConversation(targetId: String, liveData: MutableLiveData<Conversation>) {
        im.getConversation(Conversation.ConversationType.PRIVATE, targetId, callback(liveData))
    }

    /** The latest system conversation; none when the system has said nothing. */
    fun getSystemConversation(liveData: MutableLiveData<Conversation>) {
        im.getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(t: List<Conversation>) {
                // Only the first conversation returned is posted, and the LiveData keeps its
                // previous value otherwise.
                t.firstOrNull()?.let { liveData.value = it }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
            }
        }, Conversation.ConversationType.SYSTEM)
    }

    /** Removes the conversation; unreadCount gets the total unread count left. */
    fun removeConversation(targetId: String, conversationType: Int, unreadCount: MutableLiveData<Int>) {
        // The int type is turned back into the IM's ConversationType before the call.
        val type = Conversation.ConversationType.setValue(conversationType)
        im.removeConversation(type, targetId, object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(t: Boolean) {
                // The Boolean result is not read; any success triggers a fetch of the unread total
                // over all conversations.
                im.getTotalUnreadCount(callback(unreadCount))
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
            }
        })
    }

    /** Pins the conversation, or unpins a pinned one; liveData gets it with its new state. */
    fun setConversationToTop(liveData: MutableLiveData<Conversation>, conversation: Conversation) {
        // The new state is worked out before the call: a pinned conversation is sent false and an
        // unpinned one true.
        val top = !conversation.isTop
        im.setConversationToTop(conversation.conversationType, conversation.targetId, top, object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(t: Boolean) {
                // The object is changed only on success, so a failed call leaves isTop as it was
                // and posts nothing.
                conversation.isTop = top
                liveData.value = conversation
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
            }
        })
    }

    /** Marks every listed conversation read; liveData gets the items with no unread count. */
    fun clearAllUnreadStatus(conversations: List<ConversationListItemVo?>, liveData: MutableLiveData<List<ConversationListItemVo>>) {
        // Null entries are dropped before anything else, so the posted list holds only real items.
        val items = conversations.filterNotNull()
        for (item in items) {
            // Each request goes out with a null callback, and the local count is zeroed without
            // waiting for its result.
            im.clearMessagesUnreadStatus(item.conversation.conversationType, item.conversation.targetId, null)
            item.conversation.unreadMessageCount = 0
        }
        // The same item objects, now with zero unread, are posted right after the requests are
        // sent.
        liveData.value = items
    }

    companion object {
        /**
         * The fragment compares a page's size against this to tell when paging has reached its
         * end.
         */
        const val PAGE_SIZE = 20
    }
}
