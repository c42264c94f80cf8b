/*
 * Shows a pull-to-refresh feed of posts and keeps each row in step with what happens elsewhere.
 * CommunityViewModel loads pages, and the dynamicListLiveData observer turns each post into a row
 * item. It replaces or appends those rows according to the first-page flag, which onRefresh,
 * onLoadMore and handleRefreshResult set before asking. LiveBus events and view-model results edit
 * the post objects in place and redraw single rows through notifyItemChangedAt with a payload.
 * Taps on a row's avatar, chat, greeting, like, more and image views open other pages or dialogs
 * or send requests, and most of those requests come back as the same results.
 */
package app.dynamic

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.NewDynamicBinding
import app.common.GlideImageLoader
import app.common.ToastHelper
import app.gift.SollatixSelectDialog
import app.gift.HintMsgDialog
import app.gift.SimpleListDialog
import app.router.PageRouter
import app.ui.base.BaseBindingFragment
import app.ui.dynamic.ImageGridAdapter
import app.user.UserSession
import app.util.LiveBus
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hitomi.tilibrary.style.index.CircleIndexIndicator
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import com.bririlor.service.event.UserSollatixStatusEvent
import com.bririlor.service.event.UserRemarksNameEvent
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.SimpleBottomListBean
import com.bririlor.service.model.UserSollatixListBean
import com.bririlor.service.model.UserDynamicBean
import com.bririlor.service.model.vo.UserDynamicItemVo
import com.bririlor.user.R
import com.bririlor.user.dynamic.DynamicCommonAdapter

class NewDynamicFragment : BaseBindingFragment() {
    /**
     * Set in createViewBinding. As a lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NewDynamicBinding

    /**
     * Made on the first image preview and released in onDestroyView.
     */
    private val imageViewer by lazy {
        Transferee.getDefault(hostContext())
    }
    private val imageLoaderHolder by lazy {
        GlideImageLoader.create(hostContext())
    }

    private lateinit var viewModel: CommunityViewModel

    /**
     * Lazy so that hostContext, which calls requireContext and throws while detached, is first
     * read from initRecyclerView once the fragment has a view.
     */
    private val adapter by lazy {
        DynamicCommonAdapter(hostContext(), 1)
    }

    /**
     * Null until the first page arrives, then replaced by every page result. Only its current_page
     * is read, by onLoadMore.
     */
    private var pagingBean: BasePagingBean<*>? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): View {
        binding = NewDynamicBinding.inflate(inflater, container, attachToParent)
        return binding.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun initViewModel() {
        // observeData and the tap handlers both read viewModel, so it has to be set before either
        // runs.
        viewModel = getViewModel(CommunityViewModel::class.java)
    }

    override fun observeData() {
        // The event value is a post id. Each event flips the liked state rather than setting it,
        // so two events for one id cancel out. Example: liked false with likeNum 5 becomes liked
        // true with 6.
        LiveBus.getChannelWithType("dynamic_like", Long::class.java).observe(this, Observer {
            val data = adapter.data
            if (data.isEmpty()) return@Observer
            // Walks the whole loaded list on every event, so the cost grows with the number of
            // rows loaded so far.
            data.forEachIndexed { index, item ->
                val bean: UserDynamicBean = item.dynamicBean
                // Every item whose id matches is updated, so the same dynamic listed twice is
                // refreshed in both rows.
                if (bean.id == it) {
                    bean.isLike = !bean.isLike
                    // Toggles the liked state and keeps the count at zero or above. A count of 0
                    // that gets un-liked stays 0 instead of going to -1.
                    bean.likeNum = if (bean.isLike) {
                        bean.likeNum + 1
                    } else if (bean.likeNum != 0L) {
                        bean.likeNum - 1
                    } else {
                        0
                    }
                    // The int payload lets the adapter rebind only the part that changed instead
                    // of the whole row.
                    notifyItemChangedAt(index, payload = 4)
                }
            }
        })

        LiveBus.getChannelWithType("dynamic_comment", Long::class.java).observe(this, Observer {
            val data = adapter.data
            if (data.isEmpty()) return@Observer
            data.forEachIndexed { index, item ->
                val bean: UserDynamicBean = item.dynamicBean
                if (bean.id == it) {
                    // The count only grows, by one per event. No event here lowers it.
                    bean.commentNum += 1
                    notifyItemChangedAt(index, payload = 5)
                }
            }
        })

        LiveBus.getChannelWithType("user_remarks_name", UserRemarksNameEvent::class.java).observe(this, Observer {
            val targetId = it.targetId
            val remarksName = it.remarksName
            val data = adapter.data
            if (data.isEmpty()) return@Observer
            data.forEachIndexed { index, item ->
                val bean: UserDynamicBean = item.dynamicBean
                // uid is a number and the event carries a string id, so the uid is compared as
                // text. The name is only rewritten when it differs, which avoids needless rebinds.
                if (bean.uid.toString() == targetId && bean.userName != remarksName) {
                    bean.userName = remarksName
                    notifyItemChangedAt(index, payload = 3)
                }
            }
        })
        LiveBus.getChannelWithType("user_sollatix_status", UserSollatixStatusEvent::class.java).observe(this, Observer {
            val targetId = it.targetId
            val status = it.status
            val data = adapter.data
            if (data.isEmpty()) return@Observer
            data.forEachIndexed { index, item ->
                val bean: UserDynamicBean = item.dynamicBean
                // The status is applied to every post by that user, not only to the tapped row.
                if (bean.uid.toString() == targetId) {
                    // The status is copied as given. The result observers below always post true.
                    bean.strikeup = status
                    notifyItemChangedAt(index, payload = 2)
                }
            }
        })

        // The listener is attached here, after the binding exists, rather than in setListeners.
        binding.srl.setOnRefreshLoadMoreListener(refreshListener)

        viewModel.errorLiveData.observe(this, Observer {
            dismissLoadingDialog()
            // This error code opens the recharge dialog. It skips the toast, the refresh finish
            // and the empty-state update, so the refresh layout stays as it was.
            if (it.errorCode == -1200) {
                showRechargeDialog()
            } else {
                ToastHelper.show(it.errorMessage)
                finishRefreshWithPaging(binding.srl, null)
                // The empty view is shown only after a failed load has left the list with no data.
                notifyEmptyAdapter(adapter, 3)
            }
        })

        // The value here is just a row position, taken as a data index and redrawn with payload 1.
        // It answers the followUser call made from a like tap.
        viewModel.followResultLiveData.observe(this, Observer {
            dismissLoadingDialog()
            notifyItemChangedAt(it, 1)
        })

        viewModel.sollatixResultLiveData.observe(this, Observer {
            dismissLoadingDialog()
            notifyItemChangedAt(it.position, 2)
            val any = it.any
            // Any other value in any skips the toast and the broadcast, but the row is still
            // redrawn.
            if (any is MutableMap<*, *>) {
                // A missing key gives null, whose toString is the text "null", so the toast and
                // the posted id then read "null".
                val string = any["string"].toString()
                val userId = any["userId"].toString()
                ToastHelper.show(string)
                // After a successful sollatix the shared status event is broadcast, so other screens
                // and this list mark the user as accosted.
                UserSession.postSollatixStatus(UserSollatixStatusEvent(userId, true, 7))
            }
        })
        // Answers the likeUser call made when a non-female user taps the greeting button. It is
        // handled exactly like the sollatix result: redraw with payload 2, a toast, then a status
        // broadcast.
        viewModel.likeResultLiveData.observe(this, Observer {
            dismissLoadingDialog()
            notifyItemChangedAt(it.position, 2)
            val any = it.any
            if (any is MutableMap<*, *>) {
                val string = any["string"].toString()
                val userId = any["userId"].toString()
                ToastHelper.show(string)
                UserSession.postSollatixStatus(UserSollatixStatusEvent(userId, true, 7))
            }
        })

        viewModel.dynamicListLiveData.observe(this, Observer { paging ->
            dismissLoadingDialog()
            // Kept so that load-more can read current_page and ask for the following page.
            this.pagingBean = paging
            val beans = paging.data
            val items = ArrayList<UserDynamicItemVo>()

            // Type 1 becomes a row of kind 4. Type 2 becomes kind 3 with more than one image and
            // kind 2 with one image or none. Any other type is dropped, so a page of ten posts can
            // give fewer than ten rows.
            beans.forEach { dynamicBean ->
                if (dynamicBean.type == 1) {
                    items.add(UserDynamicItemVo(dynamicBean, 4))
                } else if (dynamicBean.type == 2) {
                    val isMultiImg = dynamicBean.image.size > 1
                    if (isMultiImg) {
                        items.add(UserDynamicItemVo(dynamicBean, 3))
                    } else {
                        items.add(UserDynamicItemVo(dynamicBean, 2))
                    }
                }
            }
            // The first page replaces the list and scrolls to the top. Later pages are appended,
            // so the first-page flag must be set before each request.
            if (isFirstPage()) {
                binding.recyclerView.scrollToPosition(0)
                // setNewData drops every earlier row, including rows that events had edited.
                adapter.setNewData(items)
            } else {
                adapter.addData(items)
            }
            finishRefreshWithPaging(binding.srl, paging)
            notifyEmptyAdapter(adapter, 1)
        })

        // The first page loads only after all observers are registered, so no result is missed.
        viewModel.loadDynamicList()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(
            hostContext(), LinearLayoutManager.VERTICAL, false
        )
        binding.recyclerView.adapter = adapter
        getTransparentEmptyView()
            .setIconRes(R.drawable.ic_empty_no_data_note)
            .setHintContent("没有发现任何动态")

        // getTransparentEmptyView hands out one view, so this is the one configured just above.
        adapter.setEmptyView(getTransparentEmptyView())
        // The empty view is attached but kept hidden until a load result decides whether to show
        // it.
        adapter.isUseEmpty = false
    }

    // region local methods
    @SuppressLint("MissingPermission")
    override fun initListeners() {
        // The lambda's own adapter parameter shadows the field, hence this.adapter. The post and
        // the 1 are passed to the detail page as they are.
        adapter.setOnItemClickListener(
            OnItemClickListener { adapter, view, position ->
                val bean = this.adapter.getItem(position)
                PageRouter.openDynamicDetails(bean, 1)
            })
        // Only views registered here reach onItemChildClick. A new tappable view in a row needs
        // its id added here and a branch in the when below.
        adapter.addChildClickViewIds(
            R.id.item_civ_avatar,
            R.id.item_iv_chat,
            R.id.item_iv_sollatix,
            R.id.item_lav_like_icon,
            R.id.iv_more,
        )
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        // Taps on an image inside a row's grid come through this separate listener. The position
        // is the index within that grid, so it becomes the first image the viewer shows.
        adapter.itemChildClickListener = (object : DynamicCommonAdapter.OnItemChildClickListener {
            override fun onItemChildClick(childAdapter: ImageGridAdapter, v: View, position: Int) {
                previewImages(position, childAdapter.data, v)
            }
        })
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every child action needs the network, so nothing runs while offline.
        if (!NetworkUtils.isConnected()) {
            ToastHelper.show("网络异常，请检查网络连接")
            return
        }
        // Looked up on the fragment's list adapter, not on the adapter passed in by the callback.
        val item = this@NewDynamicFragment.adapter.getItem(position)
        when (view.id) {
            R.id.item_civ_avatar -> {
                // avatar
                val userId = item.dynamicBean.uid
                val avatarUrl = item.dynamicBean.avatar
                val userName = item.dynamicBean.userName
                // A null avatar or name is passed on as an empty string.
                PageRouter.openUserInfoPage(userId, avatarUrl ?: "", userName ?: "")
            }
            R.id.item_iv_sollatix -> {
                // sollatix
                if (UserSession.isFemale()) {
                    showSollatixDialog(item.dynamicBean.uid.toString(), item.dynamicBean, position)
                } else {
                    showLoadingDialog()
                    viewModel.likeUser(item.dynamicBean.uid.toString(), 0)
                }
            }
            R.id.item_iv_chat -> {
                // chat
                val userId = item.dynamicBean.uid.toString()
                val avatar = item.dynamicBean.avatar
                val userName = item.dynamicBean.userName
                PageRouter.openConversation(userId, avatar ?: "", userName, 1)
                // Records the chat entry as an analytics event after the page is opened.
                MobclickAgent.onEvent(context, "home_chat_enter")
            }
            R.id.item_lav_like_icon -> {
                // like
                (view as? LottieAnimationView)?.let {
                    val dynamicBean = item.dynamicBean
                    // An already-liked post is not un-liked from this button. The tap is ignored.
                    if (dynamicBean.isLike) {
                        return
                    }

                    if (dynamicBean.isLike) {
                        it.progress = 0f
                    } else {
                        it.playAnimation()
                    }
                    // At this point isLike was false, so it turns true and the count grows by one,
                    // for example likeNum 9 becomes 10. No redraw is asked for here;
                    // followResultLiveData redraws the row later.
                    dynamicBean.isLike = !dynamicBean.isLike
                    dynamicBean.likeNum = if (dynamicBean.isLike) {
                        dynamicBean.likeNum + 1
                    } else if (dynamicBean.likeNum != 0L) {
                        dynamicBean.likeNum - 1
                    } else {
                        0
                    }
                    val dynamicId = dynamicBean.id
                    // The like state is changed locally before the request is sent, so the row
                    // shows the new state at once. The result observer then refreshes this
                    // position.
                    viewModel.followUser(dynamicId, position)
                }
            }
            R.id.iv_more -> {
                // The report goes by the poster's uid, not by the post.
                showReportDialog(item.dynamicBean.uid)
            }
        }
    }

    private fun notifyItemChangedAt(position: Int, payload: Int) {
        // Adapter positions count header views, so the data index is shifted by headerLayoutCount.
        // Notifying the raw index would refresh the wrong row once a header is present.
        adapter.notifyItemChanged(position + adapter.headerLayoutCount, payload)
    }

    private fun previewImages(index: Int, images: MutableList<String>, view: View) {
        // The image view's parent is expected to be the grid RecyclerView, which the viewer binds
        // to for thumbnails.
        val recyclerView = view.parent as RecyclerView
        // index picks the image opened first. Thumbnails are matched to the item_qmui_iv_img views
        // inside the grid.
        val option = createImageOptions()
            .setNowThumbnailIndex(index)
            .setSourceUrlList(images)
            .bindRecyclerView(recyclerView, R.id.item_qmui_iv_img)
        imageViewer.apply(option).show()
    }

    private fun showSollatixDialog(userId: String, dynamicBean: UserDynamicBean, position: Int) {
        // The row position goes into the dialog and comes back through onSend, so the result can
        // redraw that row.
        val dialog = SollatixSelectDialog()
        dialog.setSollatixContent(userId)
        dialog.setSelectedPosition(position)
        dialog.setListener(SollatixCallback(dialog, this, dynamicBean))
        dialog.show(childFragmentManager)
    }

    /**
     * The loading dialog and the reload only happen on success. On failure the pull-to-refresh
     * indicator is closed with no request.
     */
    fun handleRefreshResult(refreshSuccess: Boolean) {
        if (refreshSuccess) {
            showLoadingDialog()
        }
        // Called on both outcomes, so whichever page result comes next replaces the list.
        setFirstPage()
        if (refreshSuccess) {
            viewModel.loadDynamicList()
        } else {
            binding.srl.finishRefresh()
        }
    }

    /**
     * Built as a property so the same listener is attached in observeViewModel.
     */
    private val refreshListener = object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // Set before the request so that its result is appended rather than put in place of
            // the list.
            setNotFirstPage()
            // With no page loaded yet this falls back to 0, so the request asks for page 1. After
            // page 3 it asks for page 4.
            var pageIndex = pagingBean?.current_page ?: 0
            pageIndex++
            viewModel.loadDynamicList(pageIndex)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            // This resets to the first page before loading, so the result replaces the list
            // instead of being appended.
            setFirstPage()
            viewModel.loadDynamicList()
        }
    }

    /**
     * A new builder is made for each preview. Only the image loader is shared between previews.
     */
    private fun createImageOptions(): TransferConfig.Builder {
        return TransferConfig.build()
            .setMissPlaceHolder(R.drawable.icon_image_placeholder)
            .setErrorPlaceHolder(R.drawable.icon_image_placeholder)
            .setProgressIndicator(ProgressBarIndicator())
            .setIndexIndicator(CircleIndexIndicator())
            .setImageLoader(imageLoaderHolder)
            .setOffscreenPageLimit(2)
            .enableHideThumb(false)
            .enableJustLoadHitPage(true)
            .enableDragPause(true)
    }

    /**
     * A nested class can read the outer private viewModel. It keeps the fragment and the post for
     * as long as the dialog holds the listener.
     */
    private class SollatixCallback(
        private val dialog: SollatixSelectDialog,
        private val fragment: NewDynamicFragment,
        private val dynamicBean: UserDynamicBean,
    ) : SollatixSelectDialog.SollatixSendListener {
        /**
         * The dialog is dismissed before the request is sent. The strikeup flag is set by the
         * status event that a successful sollatix posts.
         */
        override fun onSend(userId: String, sollatixBean: UserSollatixListBean, position: Int) {
            dialog.dismiss()
            fragment.showLoadingDialog()
            // The position reaches the sollatix result, which refreshes that row with payload 2.
            fragment.viewModel.sollatixUser(dynamicBean.uid.toString(), sollatixBean.id.toString(), position)
        }
    }

    /**
     * Both buttons close the dialog, and only confirm goes on to the recharge page.
     */
    private fun showRechargeDialog() {
        val dialog = HintMsgDialog(272, 221)
        dialog.setTitle("您的余额不足")
        dialog.setMessage("充值后就可以和Ta聊天了\n别让Ta等太久哦～")
        dialog.setCancelText("取消")
        dialog.setConfirmText("立即充值")
        dialog.setCancelListener {
            dialog.dismiss()
        }
        dialog.setConfirmListener {
            dialog.dismiss()
            PageRouter.openRecharge()
        }
        dialog.show(childFragmentManager)
    }

    private fun showReportDialog(userId: Long) {
        val simpleListDialog = SimpleListDialog(hostContext())
        simpleListDialog.setItems(listOf(SimpleBottomListBean("举报", "1")))
        simpleListDialog.setSelection { adapter, view, position ->
            val item = adapter.getItemOrNull(position) as? SimpleBottomListBean ?: return@setSelection
            val tag = item.tag ?: return@setSelection
            // Only the single "1" entry opens the report page. The dialog stays open for other
            // taps.
            if (tag != "1")return@setSelection
            PageRouter.openReport(userId.toString())
            simpleListDialog.dismiss()
        }
        simpleListDialog.show()
    }
    // endregion

    override fun onDestroyView() {
        // 页面销毁后，请及时释放
        imageViewer.destroy()
        // The viewer is destroyed before the view hierarchy goes away.
        super.onDestroyView()
    }

    override fun onDetachView() {
        super.onDetachView()
    }
}
