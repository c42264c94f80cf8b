/*
 * Exposes LiveData for the conversation list screen and forwards each load request to a lazily
 * built MsgListRepo. Each method is a one-line delegation that hands the repo the LiveData it
 * should fill. Observers watch the fields, and callers trigger loads in any order. Repo failures
 * go to the error LiveData from BaseViewModel, not to these fields.
 */
package app.countdown

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.vo.ConversationListItemVo
import com.bririlor.user.im.conversation.MsgBean
import io.rong.imlib.model.Conversation

class ConversationListViewModel : BaseViewModel() {

    /**
     * The repo is built on first access and is handed viewModelScope and the shared error
     * LiveData.
     */
    val repository: MsgListRepo by lazy { MsgListRepo(viewModelScope, getErrorLiveData()) }


    //会话最新消息
    val latestConversation: MutableLiveData<Conversation> = MutableLiveData<Conversation>()
    //用户聊天会话
    val targetConversation: MutableLiveData<Conversation> = MutableLiveData<Conversation>()
    // 分页列表数据
    val pagedConversations: MutableLiveData<List<Conversation>> = MutableLiveData<List<Conversation>>()

    //最新所有列表数据数据
    val allConversations: MutableLiveData<List<Conversation>> = MutableLiveData<List<Conversation>>()

    /**
     * This field is filled only through setConversationItems, which passes it to
     * clearAllUnreadStatus.
     */
    val conversationItems: MutableLiveData<List<ConversationListItemVo>> = MutableLiveData<List<ConversationListItemVo>>()

    //角标
    val unreadCount: MutableLiveData<Int> = MutableLiveData<Int>()

    //会话被点击了，顶置
    val currentConversation: MutableLiveData<Conversation> = MutableLiveData<Conversation>()

    /**
     * The list may hold null entries; the repo receives it unchanged along with conversationItems
     * as the target.
     */
    fun setConversationItems(conversations: List<ConversationListItemVo?>){
        repository.clearAllUnreadStatus(conversations,conversationItems)
    }


    fun loadTargetConversation(targetId: String){
        repository.getConversation(targetId, targetConversation)
    }



    fun loadTopConversations() {
        repository.getConversationList(allConversations)
    }

    fun loadPagedConversations(currentTime: Long) {
        repository.conversationListByPage(currentTime, pagedConversations)
    }


    fun loadLatestConversation() {
        repository.getSystemConversation(latestConversation)
    }


    //获取最新消息
    val messages = MutableLiveData<List<MsgBean>>()
    fun loadMessages(last_timestamp: String) {
        repository.listNewMessage(last_timestamp, messages)
    }


    /**
     * This calls repository.removeConversation for the given target and type, and unreadCount is
     * the LiveData passed to receive its result.
     */
    fun loadUnreadCount(targetId:String,conversationType:Int) {
        repository.removeConversation(targetId,conversationType, unreadCount)
    }

    /**
     * currentConversation goes first as the target, and the clicked conversation second as the
     * value.
     */
    fun updateCurrentConversation(conversation: Conversation) {
        repository.setConversationToTop(currentConversation, conversation)
    }
}
