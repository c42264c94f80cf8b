/*
 * Shows the current user's fans as a paged list with pull-to-refresh and load-more. The fragment
 * asks UserFansViewModel for pages, and the view model's pagingData delivers each BasePagingBean
 * back. The first-page flag, set by the refresh and load-more callbacks, decides whether that page
 * replaces or extends the adapter's rows. pagingBean keeps the last page so load-more can ask for
 * the next one. Errors close the loading dialog, show a toast and end the refresh animation.
 * Becoming visible with an empty list and no empty view starts the first load.
 */
package app.contacts

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bririlor.service.model.BasePagingBean
import com.bririlor.user.R
import app.binding.MyFansBinding
import app.common.ToastHelper
import app.router.PageRouter
import app.ui.base.BaseRefreshFragment
import app.binding3.FragmentViewBinding

/**
 * 我的粉丝
 */
class MyFansFragment : BaseRefreshFragment() {

    private val binding: MyFansBinding by FragmentViewBinding(MyFansBinding::class.java, this)

    private lateinit var vm: UserFansViewModel
    /**
     * Last received page; its current_page is the base for the next load-more request.
     */
    private var pagingBean: BasePagingBean<*>? = null
    private val adapter = FansAdapter()

    override fun getLayoutId(): Int? {
        return R.layout.fragment_my_fans
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(hostContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        emptyView.setIconRes(R.drawable.ic_empty_no_data_heart)
            .setHintContent("你还没有亲密的Ta\n快去寻找喜欢的Ta去关注哦～")
        adapter.setEmptyView(emptyView)
        adapter.isUseEmpty = false
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).let { item ->
                PageRouter.openUserInfoPage(item.id , item.avatar , item.name)
            }
        }
    }

    override fun initViewModel() {
        vm = getViewModel(UserFansViewModel::class.java)
    }

    override fun observeData() {

        vm.errorLiveData.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        }

        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setNotFirstPage()
                // The next page is current_page plus one: after page 2 this requests 3, and before
                // any page arrives the null falls back to 0, so it requests 1.
                vm.loadPage((pagingBean?.current_page ?: 0) + 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                setFirstPage()
                // loadPage is called with no argument, so the view model's default page applies.
                vm.loadPage()
            }

        })

        // Ends the refresh or load-more animation with no paging data so it does not keep spinning
        // after a failed request.
        vm.errorLiveData.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
            binding.srl.finishRefreshWithPaging(null)
            adapter.notifyEmptyAdapter(3)
        }

        // Stores each page before using it, so the next load-more counts from this page's
        // current_page.
        vm.pagingData.observe(this) {
            dismissLoadingDialog()
            val dataList = it.data
            pagingBean = it
            if (isFirstPage()) {
                // toMutableList hands the adapter a new mutable list instead of the page's own
                // list.
                adapter.setNewData(dataList.toMutableList())
            } else {
                adapter.addData(dataList)
            }
            // The whole page object goes to the refresh layout, not just its rows.
            binding.srl.finishRefreshWithPaging(it)
            adapter.notifyEmptyAdapter(1)
        }
    }

    override fun onVisible() {
        super.onVisible()
        if (adapter.data.size == 0) {
            // The first page is loaded only when the list is empty and hasEmptyView returns false,
            // so showing the fragment again does not start a second load.
            val hasContent = adapter.hasEmptyView()
            if (!hasContent) {
                vm.loadPage()
            }
        }
    }
}
