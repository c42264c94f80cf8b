/*
 * Shows the bill history as a paged list with pull-to-refresh and load-more. observe attaches the
 * refresh listener and the error and page observers before it shows the loading dialog and
 * requests the first page. Each page response is kept in pagingBean, and its current_page sets the
 * next load-more request. The load-more flag also picks the mode: refresh enables it so the next
 * response replaces the list, and load-more disables it so the next response is appended.
 */
package com.bririlor.user.ui.bill

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import bill.BillAdapter
import bill.BillViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.BasePagingBean
import com.bririlor.user.R
import app.binding.ActivityBillBinding
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate

/**
 * 账单
 */
@Route(path = "/user/bill")
class BillActivity : MChatActivity() {

    private var viewModel: BillViewModel? = null

    /**
     * Last page response; it stays null until the first page arrives, so a load-more before then
     * asks for page 1.
     */
    private var pagingBean: BasePagingBean<*>? = null
    private val bindingDelegate = ViewBindingDelegate(ActivityBillBinding::class.java, this)
    private val binding by bindingDelegate
    private val adapter = BillAdapter()

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BillActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@BillActivity.adapter
        }
        getEmptyView().setIconResId(R.drawable.ic_empty_no_data_note).setTipText("暂无账单数据")
        adapter.apply {
            setEmptyView(this@BillActivity.getEmptyView())
            // The empty view is attached but switched off, so an empty list does not show it yet.
            isUseEmpty = false
        }
    }

    /**
     * 获取布局文件id
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_bill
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
        viewModel = getActivityViewModel(BillViewModel::class.java)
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
        viewModel?.pageLiveData?.observe(this) {
            dismissLoadingDialog()
            val data = it.data
            pagingBean = it
            // onRefresh turns the flag on, so that page replaces the list; onLoadMore turns it
            // off, so that page is appended.
            if (isLoadMoreEnabled())
                adapter.setList(data)
            else
                adapter.addData(data)
            binding.srl.finishPagingRefresh(it)
            adapter.showEmptyStateIfNeeded(1)
        }
        // Runs after the observers are registered, so the first response has a listener.
        showLoadingDialog()
        viewModel?.requestPage()
    }

    private val refreshListener = object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            disableLoadMore()
            // Example: current_page 2 gives page 3; with no page loaded yet, 0 + 1 gives page 1.
            val nextPage = (pagingBean?.current_page ?: 0) + 1
            viewModel?.loadNextPage(nextPage)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            enableLoadMore()
            viewModel?.requestPage()
        }
    }
}
