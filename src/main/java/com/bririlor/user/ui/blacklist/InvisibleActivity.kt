/*
 * Shows a paged list of users for the invisible-to-them setting, reusing the blacklist layout and
 * binding with its own adapter and view model. The flow matches the blacklist screen. Observers
 * are registered before the first page request, pages replace or append the list according to the
 * load-more flag, and taps open a profile by uid. The remove button calls setInvisible with the
 * row's uid and position, and the position sent back through invisibleResult removes that row.
 */
package com.bririlor.user.ui.blacklist

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.blacklist.BlackListAdapterAlt
import app.blacklist.InvisibleViewModel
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
 * 对TA隐身
 */
@Route(path = "/user/invisible")
class InvisibleActivity : MChatActivity() {

    private var viewModel: InvisibleViewModel? = null
    /**
     * Holds the last page response; null means the next load-more asks for page 1.
     */
    private var pagingBean: BasePagingBean<*>? = null
    private val bindingDelegate = ViewBindingDelegate(ActivityBlackListBinding::class.java, this)
    private val binding by bindingDelegate
    private val adapter = BlackListAdapterAlt()

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@InvisibleActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@InvisibleActivity.adapter
        }
        getEmptyView().setIconRes(R.drawable.ic_empty_no_data_person).setHintContent("当前无隐身用户")
        adapter.apply {
            setEmptyView(this@InvisibleActivity.getEmptyView())
            // The empty view is attached but switched off, so an empty list does not show it yet.
            isUseEmpty = false
            setOnItemClickListener { _, _, position ->
                val data = this@InvisibleActivity.adapter.getItem(position)
                PageRouter.openUserInfoPage(data.uid, data.avatar, data.name)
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
        // The layout is shared with the blacklist screen, so the title is replaced here; the !!
        // throws if initTitleBar returns null.
        initTitleBar(binding)!!.apply {
            tvTitle.text = "对TA隐身"
        }
        initRecyclerView()
    }

    /**
     * 初始化ViewModel
     */
    override fun initViewModel() {
        viewModel = getActivityViewModel(InvisibleViewModel::class.java)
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
        viewModel?.listResult?.observe(this) {
            dismissLoadingDialog()
            val data = it.data
            pagingBean = it
            // The flag is on after onRefresh, so the page replaces the list; it is off after
            // onLoadMore, so the page is appended.
            if (isLoadMoreEnabled)
                adapter.setList(data)
            else
                adapter.addData(data)
            binding.srl.finishPagingRefresh(it)
            adapter.showEmptyStateIfNeeded(1)
        }
        viewModel?.invisibleResult?.observe(this) {
            dismissLoadingDialog()
            // Uses the emitted value as the row index passed to setInvisible, so that row leaves
            // the list.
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
        adapter.addChildClickViewIds(
            R.id.item_civ_avatar,
            R.id.item_tv_remove
        )
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_civ_avatar -> {
                    val data = adapter.getItem(position)
                    // Falls back to empty strings for a null avatar or name, unlike the row tap
                    // above.
                    PageRouter.openUserInfoPage(data.uid, data.avatar ?: "", data.name ?: "")
                }
                R.id.item_tv_remove -> {
                    val data = adapter.getItem(position)
                    showLoadingDialog()
                    // Sends the uid as a string together with the row position, which comes back
                    // through invisibleResult.
                    viewModel?.setInvisible(data.uid.toString(), position)
                }
            }
        }
    }


    private val refreshListener = object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            disableLoadMore()
            val nextPage = (pagingBean?.current_page ?: 0) + 1
            // Example: current_page 1 requests page 2.
            viewModel?.loadPage(nextPage)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            enableLoadMore()
            // Uses the same no-argument call as the initial load, so a refresh restarts at that
            // page.
            viewModel?.loadPage()
        }
    }
}
