/*
 * Shows one paged user list, chosen by the "type" argument that newInstance stores: "miyou",
 * "fans" or "follow". initView reads the type and builds the adapter and RecyclerView. observeData
 * then wires the refresh layout, the error and list observers and a remarks-name event channel,
 * shows a loading dialog and requests page 1. Refresh marks the first page and reloads it,
 * load-more requests the page after the last one received, and the list observer replaces or
 * appends rows to match. Renames arriving on the event channel patch the matching row's name in
 * place.
 */
package normevex

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding3.FragmentViewBinding
import app.common.AppLogger
import app.common.ToastHelper
import app.router.PageRouter
import app.ui.base.BaseRefreshFragment
import app.util.LiveBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bririlor.service.event.UserRemarksNameEvent
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserFansAndFollowListBean
import com.bririlor.user.R
import app.binding.FansAndFollowBinding

class NormeVexFragment : BaseRefreshFragment() {

    companion object {
        fun newInstance(type: String): NormeVexFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            val fragment = NormeVexFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int? {
        return R.layout.fragment_fans_and_follow
    }

    private val binding by FragmentViewBinding(FansAndFollowBinding::class.java, this)

    private var viewModel: FansAndFollowViewModel? = null

    /**
     * Assigned in initView, and used by observeData, the listeners and onItemClick, so initView
     * must run before any of them.
     */
    private lateinit var adapter: NormeVexAdapter

    /**
     * Holds the last page response, whose current_page drives the next load-more.
     */
    private var pagingData: BasePagingBean<UserFansAndFollowListBean>? = null

    override fun initViewModel() {
        viewModel = getViewModel(FansAndFollowViewModel::class.java)
    }

    var type = ""

    private val refreshListener = object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            setNotFirstPage()
            // For example, current_page 2 loads page 3, and with no response yet it loads page 1.
            val currentPage = (pagingData?.current_page ?: 0) + 1
            loadData(currentPage)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            setFirstPage()
            loadData()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing type gives "", for which loadData requests nothing and the empty view gets
        // empty text and icon 0.
        type = requireArguments().getString("type", "")
        adapter = NormeVexAdapter(type)
        setupRecyclerView()
    }

    override fun observeData() {
        LiveBus.getChannelWithType(
            "user_remarks_name",
            UserRemarksNameEvent::class.java
        ).observe(this) {
            val targetId = it.targetId
            val remarksName = it.remarksName
            val list = adapter.data
            if (list.isNotEmpty()) {
                list.forEachIndexed { index, item ->
                    AppLogger.log("msgList --- targetId " + targetId + "   index" + index + "  size" + list.size)
                    // The row id is turned into a string before it is matched against the event's
                    // targetId.
                    if (item.id.toString() == targetId) {
                        if (item.name != remarksName) {
                            item.run {
                                name = remarksName
                            }
                            // Payload 1 makes the adapter rebind only the name. The return ends
                            // the scan after the first row is updated, and a row whose name
                            // already matches is skipped.
                            adapter.notifyItemChanged(index, 1)
                            return@observe
                        }
                    }
                }
            }
        }
        binding.srl.setOnRefreshLoadMoreListener(refreshListener)
        viewModel?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
            // On error the refresh layout is finished without paging data.
            finishRefreshWithPaging(binding.srl, null)
            notifyEmptyAdapter(adapter, 3)
        }
        viewModel?.listLiveData?.observe(this) {
            dismissLoadingDialog()
            val data = it.data
            pagingData = it
            // isFirstPage follows the last setFirstPage or setNotFirstPage call made by the
            // listeners: a first page replaces the list, and later pages append to it.
            if (isFirstPage()) {
                adapter.setList(data)
            } else {
                adapter.addData(data)
            }
            finishRefreshWithPaging(binding.srl, it)
            notifyEmptyAdapter(adapter, 1)
        }
        showLoadingDialog()
        loadData()
    }

    /**
     * The page defaults to 1, and a type other than the three known ones loads nothing.
     */
    private fun loadData(page: Int = 1) {
        when (type) {
            "miyou" -> viewModel?.loadCloseFriendList(page)
            "fans" -> viewModel?.loadFansList(page)
            "follow" -> viewModel?.loadFollowList(page)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(hostContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        val emptyText: String
        val iconRes: Int
        when (type) {
            "follow" -> {
                emptyText = "你还没有粉丝哦～\n快去寻找喜欢的Ta去关注哦～"
                iconRes = R.drawable.ic_empty_no_data_heart
            }

            "fans" -> {
                emptyText = "你还没有粉丝哦～\n快去寻找喜欢的Ta去关注哦～"
                iconRes = R.drawable.ic_empty_no_data_person
            }

            "miyou" -> {
                emptyText = "你还没有密友哦～\n快去寻找喜欢的Ta去互动吧～"
                iconRes = R.drawable.ic_empty_no_data_heart
            }

            else -> {
                emptyText = ""
                iconRes = 0
            }
        }
        emptyView.setIconRes(iconRes).setHintContent(emptyText)
        adapter.setEmptyView(emptyView)
        // The empty view is attached but stays hidden while isUseEmpty is false.
        adapter.isUseEmpty = false
        adapter.setOnItemClickListener(::onItemClick)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // this.adapter is needed because the parameter of the same name shadows the field.
        val data = this.adapter.getItem(position)
        // "miyou" rows open a conversation with the id as text and a null avatar replaced by "",
        // and other types open the user info page.
        if (type == "miyou") {
            PageRouter.openConversation(
                data.id.toString(),
                data.avatar ?: "",
                data.name,
                1
            )
        } else {
            PageRouter.openUserInfoPage(data.id, data.avatar, data.name)
        }
    }

}
