/*
 * Shows call history records as a paged list, loading pages through CallHistoryViewModel and
 * placing video calls through LiveRoomViewModel. Pull-to-refresh calls loadPage with its default
 * argument and replaces the list. Load-more asks for the page after the last one received and
 * appends it. Tapping a row opens that user's info page. Tapping the video icon requests a call;
 * if the invite comes back without a user, a password dialog sends the request again for the same
 * row with the typed password. Remark-name events rename matching rows in place.
 */
package com.bririlor.user.ui.call

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CallHistoryBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.event.UserRemarksNameEvent
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.CallHistoryListBean
import com.bririlor.user.R
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate
import app.gift.PasswordInputDialog
import callhistory.CallHistoryAdapter
import callhistory.CallHistoryViewModel
import app.live.LiveRoomViewModel
import app.router.PageRouter
import app.util.LiveBus

@Route(path = "/user/call_history")
class CallHistoryActivity : MChatActivity() {
    private val binding by ViewBindingDelegate<CallHistoryBinding>(CallHistoryBinding::class.java, this)
    private var historyViewModel: CallHistoryViewModel? = null
    private var callViewModel: LiveRoomViewModel? = null
    private val adapter = CallHistoryAdapter()
    /**
     * Nothing in this class reassigns callType, so it stays 1 and only picks the password dialog
     * title.
     */
    private var callType = 1
    /**
     * The most recent page received, or null before the first response; its current_page is the
     * base for the next load-more request.
     */
    private var pagingBean: BasePagingBean<CallHistoryListBean>? = null
    /**
     * Row index of the last video-icon tap, which the password dialog reads to call the same user
     * again.
     */
    private var selectedPosition = 0

    private val refreshListener = object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // Turning load-more off here makes the data observer append the page that comes back.
            // With no page loaded yet, current_page counts as 0, so page 1 is requested.
            disableLoadMore()
            historyViewModel?.loadPage((pagingBean?.current_page ?: 0) + 1)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            // Turning load-more back on marks the request as a refresh, so the data observer
            // replaces the list instead of appending to it.
            enableLoadMore()
            historyViewModel?.loadPage()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_call_history
    }

    override fun init(savedInstanceState: Bundle?) {

        initTitleBar(binding)
        setupRecyclerView()
    }

    override fun initViewModel() {
        historyViewModel = getActivityViewModel(CallHistoryViewModel::class.java)
        callViewModel = getActivityViewModel(LiveRoomViewModel::class.java)
    }

    override fun observe() {
        // Remark-name changes arrive over LiveBus. Every row whose uid matches targetId gets the
        // new name. Only rows whose name really changed are redrawn, with payload 1 passed to
        // notifyItemChanged.
        LiveBus.getChannelWithType("user_remarks_name", UserRemarksNameEvent::class.java).observe(this) { event ->
            val targetId = event.targetId
            val remarksName = event.remarksName
            if (!adapter.data.isEmpty()) {
                for ((index, item) in adapter.data.withIndex()) {
                    // The uid is compared as a string, so uid 1024 matches targetId "1024".
                    if (item.uid.toString() == targetId) {
                        if (item.name != remarksName) {
                            item.name = remarksName
                            adapter.notifyItemChanged(index, 1)
                        }
                    }
                }
            }
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(refreshListener)
        // On a failed page load this closes the loader, shows the message, ends the refresh or
        // load state with no page, and shows empty-state mode 3.
        historyViewModel?.errorLiveData()?.observe(this) { it ->
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
            finishPagingRefresh(binding.refreshLayout, null)
            showEmptyStateIfNeeded(adapter, 3)
        }
        historyViewModel?.getCallHistoryLiveData()?.observe(this) { it ->
            dismissLoadingDialog()
            val data = it.data
            pagingBean = it
            // Load-more being on means a refresh caused this page, so it replaces the rows;
            // otherwise it is appended after them.
            if (isLoadMoreEnabled()) {
                adapter.setList(data)
            } else {
                adapter.addData(data)
            }
            finishPagingRefresh(binding.refreshLayout, pagingBean)
            showEmptyStateIfNeeded(adapter, 1)

        }

        callViewModel?.errorLiveData()?.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        }
        callViewModel?.callInvite?.observe(this) {

            // An invite with no user means the call needs a password; an invite with a user is
            // handed straight to PageRouter.startCall.
            if (it.user == null) {
                showPasswordDialog()
            } else {
                PageRouter.startCall(it)
            }
        }
        // The first load starts only after every observer above is attached, behind a loading
        // dialog that each result or error observer dismisses.
        showLoadingDialog()
        historyViewModel?.loadPage()
    }

    private fun setupRecyclerView() {
        // Registering the video icon as a child click view sends its taps to onItemChildClick
        // instead of the row click listener.
        adapter.addChildClickViewIds(R.id.item_iv_call_video)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(getEmptyView())
        // The empty view starts switched off, so it does not show before the first result or error
        // arrives.
        adapter.isUseEmpty = false
        adapter.setOnItemClickListener { fastRecyclerView, view, position ->
            val item = adapter.getItem(position)
            PageRouter.openUserInfoPage(item.uid, item.avatar, item.name)
        }

        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapters: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position)
                when (view.id) {
                    R.id.item_iv_call_video -> {
                        // The position is kept so a password retry in showPasswordDialog targets
                        // this same row.
                        selectedPosition = position
                        callViewModel?.requestPermissionThenCall("ENTER_CALL_HISTORY", item.uid.toString(), "1")
                    }
                }
            }
        })
    }
    private fun showPasswordDialog() {
        val dialog = PasswordInputDialog(272, 250, true)
        dialog.cancelText = "取消"
        dialog.confirmText = "立即开启"
        dialog.message = "输入密码后直接和TA进入语音/视频聊天"
        dialog.title = "${if (callType == 2) "语音房" else "视频房"}密码"
        dialog.cancelListener = View.OnClickListener {
            dialog.hideKeyboard()
            dialog.dismiss()
        }
        dialog.confirmListener = View.OnClickListener {
            // Input shorter than 6 characters, such as "12345", shows a toast and leaves the
            // dialog open.
            if (dialog.inputText.isEmpty() || dialog.inputText.length < 6) {
                ToastHelper.show("请输入6位数字密码")
                return@OnClickListener
            }
            // Sends the same call request as the icon tap for the row at selectedPosition, adding
            // the typed password as a fourth argument.
            callViewModel?.requestPermissionThenCall("ENTER_CALL_HISTORY", adapter.getItem(selectedPosition).uid.toString(), "1", dialog.inputText)
            dialog.hideKeyboard()
            dialog.dismiss()
        }
        dialog.showDialog(supportFragmentManager)
    }
}
