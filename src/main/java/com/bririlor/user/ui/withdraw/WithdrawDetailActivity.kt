/*
 * Shows a paged list of withdrawal detail records that the view model loads, passing the routed
 * flag on every request. Observers registered in observe() receive either a page or an error. A
 * page is kept in pagingBean and either replaces or extends the adapter list, depending on whether
 * load-more is currently enabled. Pull-to-refresh re-enables load-more and reloads from the start,
 * while load-more disables it first and asks for the page after the stored one.
 */
package com.bririlor.user.ui.withdraw

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.WithdrawDetailBinding
import app.common.ToastHelper
import app.wallet.WithdrawDetailAdapter
import app.wallet.WithdrawDetailViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.BasePagingBean
import com.bririlor.user.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.binding3.ViewBindingDelegate

@Route(path = "/user/withdraw_detail")
class WithdrawDetailActivity : MChatActivity() {

    /**
     * Route extra "flag", forwarded unchanged to every loadWithdrawDetails call.
     */
    @JvmField
    @Autowired(name = "flag")
    var fromFlag = false


    private val binding by ViewBindingDelegate(WithdrawDetailBinding::class.java, this)
    private var viewModel: WithdrawDetailViewModel? = null
    private val adapter = WithdrawDetailAdapter()
    /**
     * Last page received; its current_page picks the next page number for load-more.
     */
    private var pagingBean: BasePagingBean<*>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_detail
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        initList()
    }

    private fun initList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        emptyView.setIcon(R.drawable.ic_empty_no_money).setHint("暂无明细")
        adapter.setEmptyView(emptyView)
        // The empty view is attached but kept hidden, so it does not show before the first
        // response arrives.
        adapter.isUseEmpty = false
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(WithdrawDetailViewModel::class.java)
    }

    override fun observe() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(refreshListener)

        viewModel?.let {
            it.errorLive.observe(this) { apiException ->
                dismissLoadingDialog()
                ToastHelper.show(apiException.errorMessage)
                finishPagingRefresh(binding.refreshLayout, null) //关闭刷新
                showEmptyStateIfNeeded(adapter, 3)
            }

            it.withdrawLive.observe(this) {
                dismissLoadingDialog()

                it.let {
                    val list = it.data
                    pagingBean = it
                    // onRefresh enables load-more before requesting, so its response replaces the
                    // list; onLoadMore disables it before requesting, so its response is appended
                    // to what is already shown.
                    if (isLoadMoreEnabled()) {
                        adapter.setList(list.filterNotNull())
                    } else {
                        adapter.addData(list.filterNotNull())
                    }

                    finishPagingRefresh(binding.refreshLayout, it) //关闭刷新

                    showEmptyStateIfNeeded(adapter, 1)
                }
            }
        }
        // Runs after both observers are registered; whichever observer fires first dismisses this
        // dialog.
        showLoadingDialog()
        viewModel?.loadWithdrawDetails(fromFlag) //获取明细
    }


    private val refreshListener = object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            disableLoadMore()
            // Without a loaded page yet, the next page is the first one
            viewModel?.let { viewModel ->
                viewModel.loadWithdrawDetails(fromFlag, (pagingBean?.current_page ?: 0) + 1)
            }

        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            enableLoadMore()
            viewModel?.let {
                it.loadWithdrawDetails(fromFlag)
            }
        }


    }

}
