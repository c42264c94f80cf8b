/*
 * Shows a vertical contact list through FansAdapter inside a pull-to-refresh layout, with an
 * empty-state view and taps that open the tapped user's profile page. initView wires the
 * RecyclerView, adapter and empty view. initViewModel fetches ChatContactsViewModel through
 * getViewModel. observeData hooks that view model's errors to the loading dialog, toast and
 * refresh layout. Refresh and load-more only switch the base fragment's first-page flag, which
 * data handlers read to choose between replacing and appending rows.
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
import app.binding.ChatHistoryListBinding
import app.common.ToastHelper
import app.router.PageRouter
import app.ui.base.BaseRefreshFragment
import app.binding3.FragmentViewBinding

class ChatHistoryFragment : BaseRefreshFragment() {

    /**
     * The binding is produced by FragmentViewBinding from the binding class and this fragment.
     */
    private val binding: ChatHistoryListBinding by FragmentViewBinding(ChatHistoryListBinding::class.java, this)
    private lateinit var vm: ChatContactsViewModel

    /**
     * Paging metadata of the last received page; it stays null until a page arrives.
     */
    private var pagingBean: BasePagingBean<*>? = null
    private val adapter = FansAdapter()

    override fun getLayoutId(): Int? {
        return R.layout.fragment_chat_history_list
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(hostContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // emptyView comes from the base fragment; the icon and hint are set before it is handed to
        // the adapter.
        emptyView.setIconRes(R.drawable.ic_empty_no_data_chat)
            .setHintContent("你还没有与喜欢的Ta聊天\n快去寻找喜欢的Ta吧")
        adapter.setEmptyView(emptyView)
        // Turning isUseEmpty off keeps the empty view hidden while the list has no data yet.
        adapter.isUseEmpty = false
        // The tapped row's id, avatar and name are passed as they are to the profile page.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).let { item ->
                PageRouter.openUserInfoPage(item.id , item.avatar , item.name)
            }
        }
    }

    override fun initViewModel() {
        vm = getViewModel(ChatContactsViewModel::class.java)
    }

    override fun observeData() {

        vm.errorLiveData.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        }

        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Marks the next result as a following page, so it would be appended rather than
                // replace the list.
                setNotFirstPage()
                pagingBean?.current_page
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Marks the next result as the first page, so it would replace the current rows.
                setFirstPage()
            }

        })

        // Besides the toast, this observer ends the refresh or load-more animation with no paging
        // data and calls notifyEmptyAdapter with 3.
        vm.errorLiveData.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
            binding.srl.finishRefreshWithPaging(null)
            adapter.notifyEmptyAdapter(3)
        }
    }

    override fun onVisible() {
        super.onVisible()
        // hasEmptyView is called only when the adapter holds no rows as the fragment becomes
        // visible.
        if (adapter.data.size == 0) {
            adapter.hasEmptyView()
        }
    }
}
