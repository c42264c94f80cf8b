/*
 * Shows a paged, pull-to-refresh list of users, set up from the type argument that newInstance
 * stores and initView reads. observeData relies on adapter and viewModel, which initView and
 * initViewModel set. It wires the refresh layout, subscribes to the view model's list and error
 * streams, and starts the first load. Each page arrives through listLiveData, and pagingBean keeps
 * the latest one so load-more can ask for the next. A bus channel for remark-name changes patches
 * a matching row in place.
 */
package normevex

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.FragmentViewBinding
import app.common.AppLogger
import app.common.ToastHelper
import app.router.PageRouter
import app.ui.base.BaseRefreshFragment
import app.util.LiveBus
import com.bririlor.service.event.UserRemarksNameEvent
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserFansAndFollowListBean
import com.bririlor.user.R
import app.binding.FansAndFollowBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FansAndFollowFragment : BaseRefreshFragment() {

    private val binding by FragmentViewBinding(FansAndFollowBinding::class.java, this)
    /**
     * Set only in initView; it picks the adapter, the empty-view content, the click target and the
     * request that loadPage sends.
     */
    var type: String = ""
        private set
    /**
     * Stays null until the first page arrives; its current_page drives the next load-more request.
     */
    private var pagingBean: BasePagingBean<UserFansAndFollowListBean>? = null
    private lateinit var adapter: FansAdapter
    private var viewModel: FansAndFollowViewModel? = null

    companion object {
        fun newInstance(type: String): FansAndFollowFragment {
            val args = Bundle().apply {
                putString("type", type)
            }
            return FansAndFollowFragment().apply {
                arguments = args
            }
        }
    }

    override fun getLayoutId(): Int? = R.layout.fragment_fans_and_follow

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Must run before the adapter is built, because FansAdapter takes the type.
        type = requireArguments().getString("type", "")
        adapter = FansAdapter(type)
        setupList()
    }

    override fun initViewModel() {
        viewModel = getViewModel(FansAndFollowViewModel::class.java)
    }

    private fun setupList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(hostContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // Any type other than "miyou" leaves the icon id at 0 and the hint text empty.
        var emptyText = ""
        var resId = 0
        when (type) {
            "miyou" -> {
                resId = R.drawable.ic_empty_no_data_heart
                emptyText = "你还没有密友哦～\n快去寻找喜欢的Ta去互动吧～"
            }
        }

        emptyView.setIconRes(resId).setHintContent(emptyText)
        adapter.setEmptyView(emptyView)
        // The empty view is attached but switched off here; notifyEmptyAdapter is called after
        // each response.
        adapter.isUseEmpty = false
        adapter.setOnItemClickListener {
                _, _, position ->
            val item = adapter.getItem(position) as UserFansAndFollowListBean

            when (type) {
                "miyou" -> {
                    // Close-friend rows open a conversation, passing an empty avatar when none is
                    // set; every other type opens the profile page.
                    PageRouter.instance.openConversation(item.id.toString(), item.avatar ?: "", item.name, 1)
                }
                else -> {
                    PageRouter.instance.openUserInfoPage(item.id, item.avatar, item.name)
                }
            }

        }
    }

    override fun observeData() {
        LiveBus.getChannelWithType("user_remarks_name", UserRemarksNameEvent::class.java)
            .observe(this, Observer { event ->
                val targetId = event.targetId
                val remarksName = event.remarksName

                val msgList = adapter.data
                if (msgList.isNotEmpty()) {
                    msgList.forEachIndexed { index, msg ->
                        AppLogger.log("msgList --- targetId $targetId   index$index  size${msgList.size}")
                        // Ids are compared as strings, because targetId is matched against
                        // id.toString().
                        if (msg.id.toString() == targetId) {
                            // 如果ID相同，但是备注不同则修改备注
                            if (msg.name != remarksName) {
                                msg.name = remarksName
                                // Only this row is redrawn, with payload 1. The return ends the
                                // observer after the first rename. A matching row whose name
                                // already equals the remark does not stop the loop.
                                adapter.notifyItemChanged(index, 1)
                                return@Observer
                            }
                        }
                    }
                }
            })

        binding.srl.setOnRefreshLoadMoreListener(refreshListener)
        // On an API error the dialog closes, the message is toasted, the refresh layout finishes
        // with no paging data, and the empty state is updated with code 3.
        viewModel?.getErrorLiveData()?.observe(this, Observer { o ->
            val it = o as ApiException
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
            finishRefreshWithPaging(binding.srl, null)
            notifyEmptyAdapter(adapter, 3)
        })
        viewModel?.listLiveData?.observe(this, Observer { o ->
            val it = o as BasePagingBean<UserFansAndFollowListBean>
            // 停止刷新UI
            dismissLoadingDialog()
            val listData = it.data
            pagingBean = it
            // When the base class's first-page flag is set, the page replaces the rows; otherwise
            // it is appended.
            if (isFirstPage()) {
                adapter.setList(listData)
            } else {
                adapter.addData(listData)
            }
            finishRefreshWithPaging(binding.srl, it)
            notifyEmptyAdapter(adapter, 1)
        })
        // The initial request uses loadPage's default page 1 and shows a loading dialog.
        showLoadingDialog()
        loadPage()
    }

    private val refreshListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            setFirstPage()
            loadPage()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            setNotFirstPage()
            // For example, a current_page of 2 requests page 3; before any page has arrived, it
            // requests page 1.
            val nextPage = (pagingBean?.current_page ?: 0) + 1
            loadPage(nextPage)
        }
    }

    private fun loadPage(page: Int = 1) {
        // Only "miyou" sends a request; other types load nothing.
        when (type) {
            "miyou" -> { // 密友列表
                viewModel?.loadCloseFriendList(page)
            }
        }
    }
}
