/*
 * Lists blocked users with pull-to-refresh, load-more and a remove button on each row. observe
 * registers the refresh listener and the error, page and unblock observers before it shows the
 * loading dialog and requests the first page. Tapping a row or its avatar opens that user's
 * profile. The remove button sends the row's id and position to the view model, and the position
 * that comes back removes that row.
 */
package com.bririlor.user.ui.blacklist

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.blacklist.BlackListAdapter
import app.blacklist.BlackListViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.BasePagingBean
import com.bririlor.user.R
import app.binding.ActivityBlackListBinding
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate
import app.router.PageRouter

/**
 * 黑名单
 */
@Route(path = "/user/black_list")
class BlackListActivity : MChatActivity() {

    private var viewModel: BlackListViewModel? = null
    /**
     * Last page response; its current_page is the base for the next load-more request, and null
     * means page 1 comes next.
     */
    private var pagingBean: BasePagingBean<*>? = null
    private val bindingDelegate = ViewBindingDelegate(ActivityBlackListBinding::class.java, this)
    private val binding by bindingDelegate
    private val adapter = BlackListAdapter()

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BlackListActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@BlackListActivity.adapter
        }
        getEmptyView().setIconRes(R.drawable.ic_empty_no_data_person).setHintContent("当前无黑名单用户")
        adapter.apply {
            setEmptyView(this@BlackListActivity.getEmptyView())
            isUseEmpty = false
            setOnItemClickListener { _, _, position ->
                val data = this@BlackListActivity.adapter.getItem(position)
                // Row taps pass avatar and name unchanged, while the avatar tap below falls back
                // to empty strings for nulls.
                PageRouter.openUserInfoPage(data.id, data.avatar, data.name)
            }
        }

    }

    /**
     * 获取布局文件id
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_black_list
    }

    /**
     * 初始化数据，View等
     */
    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        initRecyclerView()
    }

    /**
     * 初始化ViewModel
     */
    override fun initViewModel() {
        viewModel = getActivityViewModel(BlackListViewModel::class.java)
    }

    /**
     * 订阅/接收 事件
     */
    override fun observe() {
        binding.srl.setOnRefreshLoadMoreListener(refreshListener)

        viewModel?.error?.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
            binding.srl.finishPagingRefresh(null)
            adapter.showEmptyStateIfNeeded(3)
        }
        viewModel?.blackListLiveData?.observe(this) {
            dismissLoadingDialog()
            val data = it.data
            pagingBean = it
            // Refresh turns the flag on, so this page replaces the list; load-more turns it off,
            // so the page is appended.
            if (isLoadMoreEnabled)
                adapter.setList(data)
            else
                adapter.addData(data)
            binding.srl.finishPagingRefresh(it)
            adapter.showEmptyStateIfNeeded(1)
        }
        viewModel?.unblockLiveData?.observe(this) {
            dismissLoadingDialog()
            // The emitted value is the row index sent with unblockUser, so the row at that index
            // is removed.
            adapter.removeAt(it)
            adapter.showEmptyStateIfNeeded(1)
        }
        showLoadingDialog()
        viewModel?.loadPage()
    }

    /**
     * 设置控件的监听等
     */
    override fun onClick() {
        // Child click callbacks fire only for the view ids registered here.
        adapter.addChildClickViewIds(
            R.id.item_civ_avatar,
            R.id.item_tv_remove
        )
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_civ_avatar -> {
                    val data = adapter.getItem(position)
                    PageRouter.openUserInfoPage(data.id, data.avatar ?: "", data.name ?: "")
                }
                R.id.item_tv_remove -> {
                    val data = adapter.getItem(position)
                    showLoadingDialog()
                    // The id is sent as a string; the position is passed through so the result can
                    // remove this exact row.
                    viewModel?.unblockUser(data.id.toString(), position)
                }
            }
        }
    }


    private val refreshListener = object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            disableLoadMore()
            // Example: current_page 4 requests page 5; before any page has loaded, 0 + 1 requests
            // page 1.
            val nextPage = (pagingBean?.current_page ?: 0) + 1
            viewModel?.loadPage(nextPage)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            enableLoadMore()
            // Called without a page number, as on the first load, so a refresh restarts from the
            // same page as the initial request.
            viewModel?.loadPage()
        }
    }
}
