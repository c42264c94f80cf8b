/*
 * Shows a paged feed of user posts in a RecyclerView, loading pages through CommunityViewModel and
 * turning its LiveData results into adapter rows. Pull-to-refresh sets the first-page flag and
 * reloads. Load-more asks for the page after the last one received, and the list observer uses
 * that flag to either replace or append rows. LiveBus channels for likes, comments, remark names
 * and sollatix status change the matching beans in place and rebind only part of each affected
 * row. Row taps open details, profile, chat, sollatix, delete and report flows, and image taps
 * open a full-screen preview bound to that row's image grid.
 */
package app.dynamic

import com.hitomi.tilibrary.style.index.CircleIndexIndicator
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.NetworkUtils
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
import app.gift.SollatixSelectDialog
import app.gift.HintDialog
import app.gift.HintMsgDialog
import app.gift.SimpleListDialog
import app.common.GlideImageLoader
import app.common.ToastHelper
import app.binding.MyDynamicBinding
import app.router.PageRouter
import app.ui.base.BaseBindingFragment
import app.ui.dynamic.ImageGridAdapter
import app.user.UserSession
import app.user.UserSession.appContext
import app.util.LiveBus
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

class DynamicFragment : BaseBindingFragment() {

    /**
     * Assigned in initViewModel. initData, the refresh listener and the click handlers all read
     * it, so it has to be set before any of them runs, or the lateinit access throws.
     */
    private lateinit var viewModel: CommunityViewModel

    /**
     * Created on first use with the application context. onDestroyView destroys it together with
     * the view.
     */
    private val previewHelper by lazy {
        Transferee.getDefault(appContext)
    }

    private val glideImageLoader by lazy {
        GlideImageLoader.create(appContext)
    }

    /**
     * One lazily built adapter serves the RecyclerView, the empty view, every click listener and
     * every LiveBus observer, so all of them see the same data list.
     */
    private val adapter by lazy {
        DynamicCommonAdapter(appContext, 3)
    }

    /**
     * Holds the last page returned by the view model. Load-more reads current_page from it, and it
     * stays null until the first page arrives.
     */
    private var pagingBean: BasePagingBean<UserDynamicBean>? = null

    /**
     * Assigned in createViewBinding. initView and initData both reach the RecyclerView and refresh
     * layout through it.
     */
    lateinit var binding: MyDynamicBinding
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): View {
        binding = MyDynamicBinding.inflate(inflater, container, attachToRoot)
        return binding.root
    }

    private val refreshListener = object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            setNotFirstPage()
            // Example: after page 2 has arrived, current_page is 2 and page 3 is requested. With
            // no page yet, 0 + 1 asks for page 1.
            val page = (pagingBean?.current_page ?: 0) + 1
            viewModel.loadUserDynamicList(page)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            // Marking the first page before loading makes the list observer replace the rows and
            // scroll to the top instead of appending.
            setFirstPage()
            viewModel.loadUserDynamicList()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun initViewModel() {
        viewModel = getViewModel(CommunityViewModel::class.java)
    }

    /**
     * The first load is issued only at the end, after every observer is registered. The LiveBus
     * observers are tied to this fragment as lifecycle owner.
     */
    override fun initData() {
//        video 点赞
        LiveBus.getChannelWithType("dynamic_like", Long::class.java)
            .observe(this) { dynamicId ->
                val list = adapter.data
                // Every row is scanned rather than stopping at the first match, so each row with
                // this post id is toggled.
                if (list.isNotEmpty()) {
                    list.forEachIndexed { index, bean ->
                        val tmpVideoBean = bean.dynamicBean
                        if (tmpVideoBean.id == dynamicId) {
                            tmpVideoBean.isLike = !tmpVideoBean.isLike
                            // Example: isLike false with likeNum 5 becomes true with 6. Going from
                            // liked to unliked with likeNum 0 stays at 0 instead of going to -1.
                            tmpVideoBean.likeNum =
                                if (tmpVideoBean.isLike) tmpVideoBean.likeNum + 1 else if (tmpVideoBean.likeNum == 0L) 0 else tmpVideoBean.likeNum - 1
                            // Refreshes are sent with a small integer payload (4 like, 5 comment,
                            // 3 name, 2 sollatix, 1 follow), so the adapter can rebind part of a row
                            // instead of the whole item.
                            refreshItem(index, 4)
                        }
                    }
                }
            }

        // video评论
        LiveBus.getChannelWithType("dynamic_comment", Long::class.java)
            .observe(this) {
                val list = adapter.data
                if (list.isNotEmpty()) {
                    list.forEachIndexed { index, bean ->
                        val tmpVideoBean = bean.dynamicBean
                        // Each event adds exactly one comment to every matching row. Nothing is
                        // subtracted here.
                        if (tmpVideoBean.id == it) {
                            tmpVideoBean.commentNum += 1
                            refreshItem(index, 5)
                        }
                    }
                }
            }

        LiveBus.getChannelWithType("user_remarks_name", UserRemarksNameEvent::class.java)
            .observe(this) {
                val targetUserId = it.targetId
                val remarksName = it.remarksName

                val list = adapter.data
                if (list.isNotEmpty()) {
                    list.forEachIndexed { index, bean ->
                        val tmpVideoBean = bean.dynamicBean
                        // The uid is compared as a string against targetId. Rows whose name
                        // already equals remarksName are skipped, so they are not rebound for
                        // nothing.
                        if (tmpVideoBean.uid.toString() == targetUserId && tmpVideoBean.userName != remarksName) {
                            tmpVideoBean.userName = remarksName
                            refreshItem(index, 3)
                        }
                    }
                }
            }

        LiveBus.getChannelWithType("user_sollatix_status", UserSollatixStatusEvent::class.java)
            .observe(this) {
                val targetUserId = it.targetId
                val likeStatus = it.status

                val list = adapter.data
                if (list.isNotEmpty()) {
                    list.forEachIndexed { index, bean ->
                        val tmpVideoBean = bean.dynamicBean
                        // Every row by that author gets the event's status, so several posts by
                        // the same user update together.
                        if (tmpVideoBean.uid.toString() == targetUserId) {
                            tmpVideoBean.strikeup = likeStatus
                            refreshItem(index, 2)
                        }
                    }
                }
            }

        binding.srl2.setOnRefreshLoadMoreListener(refreshListener)
        // An error code of -1200 only opens the recharge dialog. Any other error shows its
        // message, ends the refresh or load-more with no page, and calls notifyEmptyAdapter with
        // 3.
        viewModel.errorLiveData.observe(this) {
            dismissLoadingDialog()
            if (it.errorCode == -1200) {
                // 余额不足
                showRechargeDialog()
            } else {
                ToastHelper.show(it.errorMessage)
                binding.srl2.finishRefreshWithPaging(null)
                adapter.notifyEmptyAdapter(3)
            }
        }

        // The view model emits the row position that was followed, and only that row is rebound,
        // with payload 1.
        viewModel.followResultLiveData.observe(this) { position ->
            dismissLoadingDialog()
            refreshItem(position, 1)
        }
        viewModel.sollatixResultLiveData.observe(this) {
            dismissLoadingDialog()
            val position = it.position
            refreshItem(position, 2)
            // The extra data is read as a map. If it is not a map, the row is still rebound but no
            // toast or broadcast follows. A missing key turns into the text "null" through
            // toString.
            val map = it.any as? MutableMap<*, *> ?: return@observe
            val toastStr = map["string"].toString()
            val userId = map["userId"].toString()
            ToastHelper.show(toastStr)
            // The sollatix status is broadcast so that other screens, and this fragment's own
            // "user_sollatix_status" observer, mark that user as accosted.
            UserSession.postSollatixStatus(UserSollatixStatusEvent(userId, true, 7))
        }
        // A like result is handled exactly like a sollatix result: rebind with payload 2, toast,
        // then broadcast the status.
        viewModel.likeResultLiveData.observe(this) {
            dismissLoadingDialog()
            val position = it.position
            refreshItem(position, 2)
            val map = it.any as? MutableMap<*, *> ?: return@observe
            val toastStr = map["string"].toString()
            val userId = map["userId"].toString()
            ToastHelper.show(toastStr)
            UserSession.postSollatixStatus(UserSollatixStatusEvent(userId, true, 7))
        }

        // Each page result is stored as pagingBean and mapped to item view types. Type 1 becomes
        // 4, and type 2 becomes 3 with more than one image or 2 otherwise. Any other type is
        // dropped. Example: a type 2 post with 3 images gets view type 3, and one with 1 image
        // gets 2.
        viewModel.userDynamicListLiveData.observe(this) {
            dismissLoadingDialog()
            pagingBean = it
            val videoBeanList = arrayListOf<UserDynamicItemVo>()
            for (bean in it.data) {
                if (bean.type == 1) {
                    videoBeanList.add(UserDynamicItemVo(bean, 4))
                } else if (bean.type == 2) {
                    videoBeanList.add(UserDynamicItemVo(bean, if (bean.image.size > 1) 3 else 2))
                }
            }
            // The first-page flag was set by onRefresh, refreshList or onLoadMore before the
            // request, so this branch follows whichever call started the load.
            if (isFirstPage()) {
                binding.recyclerView.scrollToPosition(0)
                adapter.setList(videoBeanList)
            } else {
                adapter.addData(videoBeanList)
            }
            // Passing the page lets the refresh layout finish the refresh or load-more from that
            // page's paging data.
            binding.srl2.finishRefreshWithPaging(it)
            adapter.notifyEmptyAdapter(1)
        }
        // Emits the position of a post whose delete was confirmed. The row is removed by its data
        // index, which unlike refreshItem does not add the header count.
        viewModel.commentCountLiveData.observe(this) { position ->
            dismissLoadingDialog()
            adapter.removeAt(position)
            binding.srl2.finishRefreshWithPaging(null)
            adapter.notifyEmptyAdapter(1)
        }

        viewModel.loadUserDynamicList()
    }

    /**
     * notifyItemChanged works on adapter positions that include header views, while callers pass a
     * data index, so the header count is added. The Int payload lets the adapter rebind only part
     * of the row.
     */
    private fun refreshItem(position: Int, payload: Int) {
        adapter.notifyItemChanged(position + adapter.headerLayoutCount, payload)
    }

    /**
     * With isLoading true, a loading dialog is shown and the list reloads directly. Otherwise the
     * refresh layout's autoRefresh runs the reload through refreshListener.onRefresh.
     */
    fun refreshList(isLoading: Boolean) {
        if (isLoading) {
            showLoadingDialog()
        }
        setFirstPage()
        if (isLoading) {
            viewModel.loadUserDynamicList()
        } else {
            binding.srl2.autoRefresh()
        }
    }

    /**
     * The empty view is attached but switched off with isUseEmpty = false. After that,
     * notifyEmptyAdapter is left to decide when it appears.
     */
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(appContext)
        binding.recyclerView.adapter = adapter

        getEmptyView().setIconRes(R.drawable.ic_empty_no_data_note)
            .setHintContent("没有发现任何动态")
        adapter.setEmptyView(getEmptyView())
        adapter.isUseEmpty = false
    }

    @SuppressLint("MissingPermission")
    override fun initListeners() {
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapterX: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Opens the details page for the tapped row's item, passing 1.
                val itemVo = adapter.getItem(position)
                PageRouter.openDynamicDetails(itemVo, 1)
            }
        })
        adapter.addChildClickViewIds(
            R.id.item_civ_avatar,
            R.id.item_iv_chat,
            R.id.item_iv_sollatix,
            R.id.item_lav_like_icon,
            R.id.item_lav_like_icon,
            R.id.item_iv_delete
        )
        // With no network connection, every child tap only shows a toast and stops before any
        // handling.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (!NetworkUtils.isConnected()) {
                ToastHelper.show("网络异常，请检查网络连接")
                return@setOnItemChildClickListener
            }
            val itemVo = this@DynamicFragment.adapter.getItem(position)
            when (view.id) {
                R.id.item_civ_avatar -> {
                    PageRouter.openUserInfoPage(
                        itemVo.dynamicBean.uid,
                        itemVo.dynamicBean.avatar ?: "",
                        itemVo.dynamicBean.userName ?: ""
                    )
                }
                R.id.item_iv_chat -> {
                    val dynamicBean = itemVo.dynamicBean
                    PageRouter.openConversation(
                        dynamicBean.uid.toString(),
                        dynamicBean.avatar ?: "",
                        dynamicBean.userName,
                        1
                    )
                    // Logs an analytics event each time a chat is opened from the feed.
                    MobclickAgent.onEvent(context, "home_chat_enter")
                }
                R.id.item_iv_sollatix -> {
                    // Female users pick an sollatix message from a dialog; everyone else sends a
                    // like straight away with a loading dialog.
                    if (UserSession.isFemale) {
                        showSollatixDialog(itemVo.dynamicBean.uid.toString(), itemVo.dynamicBean, position)
                    } else {
                        showLoadingDialog()
                        viewModel.likeUser(itemVo.dynamicBean.uid.toString(), 0)
                    }
                }
                // Acts only when the post is not liked yet. It plays the animation, marks the bean
                // liked and adds one to its count locally, then calls followUser with the post id
                // and row position. Tapping an already liked post does nothing.
                R.id.item_lav_like_icon -> {
                    if (view is LottieAnimationView) {
                        val videoBean = itemVo.dynamicBean
                        val isLike = videoBean.isLike
                        if (!isLike) {
                            if (!isLike) {
                                view.playAnimation()
                            } else {
                                view.setProgress(0F)
                            }
                            videoBean.isLike = !videoBean.isLike
                            videoBean.likeNum =
                                if (videoBean.isLike) videoBean.likeNum + 1 else if (videoBean.likeNum == 0L) 0 else videoBean.likeNum - 1
                            viewModel.followUser(videoBean.id, position)
                        }
                    }
                }
                R.id.item_iv_delete -> {
                    // Deleting is offered only for the current user's own posts. Taps on other
                    // users' posts are ignored.
                    if (UserSession.uid == itemVo.dynamicBean.uid) {
                        val dialog = HintDialog(272, 139)
                        dialog.setMessage("确定删除该动态吗？")
                        dialog.setListener(object : HintDialog.ConfirmListener {
                            override fun onConfirm() {
                                dialog.dismiss()
                                showLoadingDialog()
                                // The row position travels with the request, so
                                // commentCountLiveData can remove the same row afterwards.
                                viewModel.loadCommentCount(itemVo.dynamicBean.id.toString(), position)
                            }
                        })
                        dialog.showDialog(childFragmentManager)
                    }
                }
                R.id.iv_more -> {
                    showReportDialog(itemVo.dynamicBean.uid)
                }
            }
        }
        // Image taps inside a row arrive through the row's own ImageGridAdapter, so the preview
        // gets only that row's image list.
        adapter.itemChildClickListener = (object : DynamicCommonAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                childAdapter: ImageGridAdapter,
                v: View,
                position: Int
            ) {
                showPreview(position, childAdapter.data, v)
            }

        })
    }

    /**
     * Offers a single entry tagged "1". Choosing it opens the report page for the post author's
     * uid and closes the dialog.
     */
    private fun showReportDialog(uid: Long) {
        val dialog = SimpleListDialog(appContext)
        val list = listOf(SimpleBottomListBean("举报", "1"))
        dialog.setItems(list)
        dialog.setSelection { adapter, _, position ->
            (adapter.getItemOrNull(position) as? SimpleBottomListBean)?.let {
                if (it.tag == "1") {
                    PageRouter.openReport(uid.toString())
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    override fun lazyLoad() {
        super.lazyLoad()
    }

    /**
     * key is passed as the dialog's content. On send, the request goes out with the post author's
     * uid, the chosen entry id and the position the dialog returns. The result arrives through
     * sollatixResultLiveData.
     */
    private fun showSollatixDialog(key: String, bean: UserDynamicBean, position: Int) {
        val dialog = SollatixSelectDialog()
        dialog.setSollatixContent(key)
        dialog.setSelectedPosition(position)
        dialog.setListener(object : SollatixSelectDialog.SollatixSendListener {
            override fun onSend(userId: String, sollatixBean: UserSollatixListBean, position: Int) {
                dialog.dismiss()
                showLoadingDialog()
                viewModel.sollatixUser(bean.uid.toString(), sollatixBean.id.toString(), position)
            }

        })
        dialog.showDialog(childFragmentManager)
    }

    /**
     * The clicked view's parent is cast to RecyclerView and bound by item_qmui_iv_img, so the
     * preview can match each image to its thumbnail in that grid. Only the page that was hit is
     * loaded, with two pages kept offscreen.
     */
    private fun showPreview(index: Int, images: List<String>, view: View) {
        val options = TransferConfig.build()
            .setMissPlaceHolder(R.drawable.icon_image_placeholder)
            .setErrorPlaceHolder(R.drawable.icon_image_placeholder)
            .setProgressIndicator(ProgressBarIndicator())
            .setIndexIndicator(CircleIndexIndicator())
            .setImageLoader(glideImageLoader)
            .setOffscreenPageLimit(2)
            .enableHideThumb(false)
            .enableJustLoadHitPage(true)
            .enableDragPause(true)
            .setNowThumbnailIndex(index)
            .setSourceUrlList(images)
            .bindRecyclerView(view.parent as RecyclerView, R.id.item_qmui_iv_img)
        previewHelper.apply(options).show()
    }

    /**
     * Shown only for error code -1200. Confirming closes the dialog and opens the recharge page,
     * and cancelling just closes it.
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
        dialog.showDialog(childFragmentManager)
    }

    override fun onDestroyView() {
        // The preview helper is destroyed before the view hierarchy goes away, since it is bound
        // to RecyclerViews inside it.
        previewHelper.destroy()
        super.onDestroyView()
    }

}
