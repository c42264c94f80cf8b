/*
 * Shows the private IM conversations in a pull-to-refresh list whose rows pair each Conversation
 * with a partner profile. The profile is read from the local conversation-user table by numeric
 * target id, or else requested through UserInfoViewModel and patched into every matching row when
 * it arrives. A full load from ConversationListViewModel replaces the rows. Load-more asks for the
 * page before the last row's sent time and appends it, and both paths close the refresh layout's
 * spinner. A CountDownManager shared with the adapter lives from initView until onDetachView
 * releases it.
 */
package app.countdown

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentMsgListBinding
import app.binding3.FragmentViewBinding
import app.chat.UserInfoViewModel
import app.common.ToastHelper
import app.ext.setDebouncedClickListeners
import app.gift.HintMsgDialog
import app.router.PageRouter
import app.ui.base.BaseRefreshFragment
import app.util.LiveBus
import cache.UserCache
import com.bririlor.service.core.DaoCore
import com.bririlor.service.event.IMReceiveMessageEvent
import com.bririlor.service.model.vo.ConversationListItemVo
import com.bririlor.user.R
import io.rong.imlib.model.Conversation

/**
 * The conversation list of the messages tab: the IM's conversations, the latest first, each with its
 * partner's name and avatar (from the local cache, else api/im/getUserInfo), and the header's
 * shortcuts. It reloads when it shows and when a message comes in.
 */
class MsgListFragment : BaseRefreshFragment() {

    /**
     * Tied to the fragment's view, so the public entry points below check isAdded before they
     * reach it.
     */
    private val binding by FragmentViewBinding(FragmentMsgListBinding::class.java, this)
    private lateinit var vm: ConversationListViewModel
    private lateinit var userInfoVm: UserInfoViewModel
    /**
     * Its data list is what clicks, the load-more anchor and both bulk actions read, so it must
     * hold the rows in shown order.
     */
    private val adapter = MsgListAdapter()
    /**
     * Null before initView and after onDetachView; the adapter holds the same instance, so both
     * are set together.
     */
    private var countDownManager: CountDownManager? = null

    override fun getLayoutId(): Int? = R.layout.fragment_msg_list

    override fun initViewModel() {
        vm = getViewModel(ConversationListViewModel::class.java)
        userInfoVm = getViewModel(UserInfoViewModel::class.java)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.rcv.layoutManager = LinearLayoutManager(hostContext())
        binding.rcv.adapter = adapter
        // Built only once the list has its adapter and layout manager, then handed back to the
        // adapter it drives.
        countDownManager = CountDownManager(adapter, binding.rcv)
        adapter.countDownManager = countDownManager
        binding.srl.setOnRefreshListener { reloadOnRetry() }
        binding.srl.setOnLoadMoreListener {
            // Pages go backwards from the oldest shown row's sentTime; with no rows there is no
            // anchor, so load-more is closed at once instead of asking for a page.
            adapter.data.lastOrNull()?.let { vm.loadPagedConversations(it.conversation.sentTime) } ?: it.finishLoadMore()
        }
    }

    override fun observeData() {
        vm.allConversations.observe(viewLifecycleOwner) {
            adapter.setList(toItems(it))
            binding.srl.finishRefresh()
        }
        vm.pagedConversations.observe(viewLifecycleOwner) {
            adapter.addData(toItems(it))
            // A page shorter than PAGE_SIZE ends paging: 13 conversations returned mark no more
            // data, while exactly 20 leave load-more open for another request.
            binding.srl.finishLoadMore(0, true, it.size < MsgListRepo.PAGE_SIZE)
        }
        vm.errorLiveData.observe(viewLifecycleOwner) {
            // Any failed IM call reported by the view model surfaces as a toast of its message.
            ToastHelper.show(it.errorMessage)
            binding.srl.finishRefreshWithPaging(null)
        }
        vm.conversationItems.observe(viewLifecycleOwner) {
            // Redraws every row without replacing the data, then asks for the shared unread total
            // to be recounted.
            adapter.notifyDataSetChanged()
            refreshUnread()
        }
        vm.unreadCount.observe(viewLifecycleOwner) {
            refreshUnread()
            // Each new unread count also reloads the conversations.
            vm.loadTopConversations()
        }
        userInfoVm.userInfoLiveData.observe(viewLifecycleOwner) { user ->
            UserCache.save(user)
            // Every row whose targetId equals the uid's decimal string gets the profile and is
            // redrawn alone; with no match nothing changes.
            adapter.data.forEachIndexed { index, item ->
                if (item.conversation.targetId == user.uid.toString()) {
                    item.userInfo = user
                    adapter.notifyItemChanged(index)
                }
            }
        }
        LiveBus.getChannelWithType("im_receive_message", IMReceiveMessageEvent::class.java).observe(viewLifecycleOwner, Observer {
            // An incoming IM message reloads the list so its order and unread counts follow the
            // new message.
            vm.loadTopConversations()
        })
    }

    override fun initListeners() {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val user = item.userInfo
            // The avatar falls back to an empty string and the name may stay null; the last
            // argument is 1 when the partner is unknown or isUser, otherwise 3.
            PageRouter.openConversation(item.conversation.targetId, user?.avatar ?: "", user?.name, if (user == null || user.isUser) 1 else 3)
        }
        adapter.setOnItemLongClickListener { _, _, position ->
            vm.updateCurrentConversation(adapter.getItem(position).conversation)
            // Returning true marks the long press as handled.
            true
        }
        // Each change of the current conversation reloads the list.
        vm.currentConversation.observe(viewLifecycleOwner) { vm.loadTopConversations() }
        val header = binding.includeRecordItemLayout
        // One debounced listener serves all five header entries and dispatches on which view was
        // clicked.
        setDebouncedClickListeners(header.clCallRecordLayout, header.clFollowLayout, header.clKefuLayout, header.clMiyouLayout, header.clVisitorLayout) {
            when (it) {
                header.clCallRecordLayout -> PageRouter.openCallHistory()
                header.clFollowLayout -> PageRouter.openFansAndFollow()
                header.clKefuLayout -> PageRouter.openCustomService()
                header.clMiyouLayout -> PageRouter.openMiyou()
                header.clVisitorLayout -> PageRouter.openVisitor("访客")
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Reloads every time the tab becomes visible, not only on first creation.
        vm.loadTopConversations()
    }

    override fun onDetachView() {
        // Released with the view so the manager keeps no reference to the destroyed list.
        countDownManager?.release()
        countDownManager = null
    }

    /** The rows of the conversations, each with its partner as cached; missing partners are asked for. */
    private fun toItems(conversations: List<Conversation>): List<ConversationListItemVo> = conversations.map {
        // A targetId that is not a number skips the table and counts as uncached: "1024" is looked
        // up under key 1024L, while a non-numeric id always triggers a fetch.
        val cached = it.targetId.toLongOrNull()?.let { uid -> DaoCore.daoSession.conversationUserBeanDao.load(uid) }
        // No pending request is remembered, so each rebuild asks again for every partner still
        // missing.
        if (cached == null) userInfoVm.fetchUserInfo(it.targetId)
        // Rows of uncached partners start with a null userInfo, which the userInfoLiveData
        // observer fills in later.
        ConversationListItemVo(it, cached)
    }

    private fun refreshUnread() {
        // Tells whoever shows the unread total to recount; the post itself is the signal.
        LiveBus.getChannel<String>("im_refresh_unread_count").post("")
    }

    /** The follow shortcut's count is seen once the user opens the list it counts. */
    fun resetRecordCounts() {
        if (!isAdded) return
        // Only hides the follow entry's dot; no count is sent anywhere.
        binding.includeRecordItemLayout.vPointPlaceholderFollow.visibility = View.GONE
    }

    fun scrollListToTop(smooth: Boolean) {
        if (!isAdded) return
        // Smooth scrolling animates through the rows, while the other branch jumps straight to the
        // top.
        if (smooth) binding.rcv.smoothScrollToPosition(0) else binding.rcv.scrollToPosition(0)
    }

    fun reloadOnRetry() {
        if (!isAdded) return
        vm.loadTopConversations()
    }

    fun confirmClearAllUnread() {
        // After confirmation the current rows, as the adapter holds them, go to the view model.
        confirm("确定将所有消息标为已读吗？") { vm.setConversationItems(adapter.data) }
    }

    fun confirmDeleteAllMessages() {
        confirm("确定清空消息列表吗？") {
            // After confirmation the view model is called once per row with its targetId and its
            // conversation type's int value.
            adapter.data.forEach { vm.loadUnreadCount(it.conversation.targetId, it.conversation.conversationType.value) }
        }
    }

    private fun confirm(message: String, action: () -> Unit) {
        // The dialog is shown on childFragmentManager, so without the fragment attached nothing is
        // shown.
        if (!isAdded) return
        val dialog = HintMsgDialog()
        dialog.setMessage(message)
        dialog.setDualButton(true)
        dialog.setCancelListener { dialog.dismiss() }
        dialog.setConfirmListener {
            // Both buttons dismiss the dialog; confirm does so before running the action.
            dialog.dismiss()
            action()
        }
        dialog.show(childFragmentManager)
    }
}
