/*
 * Shows a paged feed of user posts in a RecyclerView with pull-to-refresh and load-more, backed by
 * NorraTroViewModel. Each page from dynamicListLiveData is wrapped into UserDynamicItemVo rows,
 * with a view type picked from the post type and image count, and then either replaces the list or
 * is appended to it, depending on the first-page flag. Taps on row children go through the view
 * model (like, sollatix), and their LiveData results dismiss the loading dialog and rebind one row
 * with a payload. LiveBus channels patch cached beans in place and rebind the matching rows, and
 * observeData fires the first load, so initViewModel must have run before it.
 */
package norratro

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.NetworkUtils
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
import app.user.UserSession
import app.util.LiveBus
import app.gift.SollatixSelectDialog
import app.gift.HintMsgDialog
import app.gift.SimpleListDialog
import app.common.ToastHelper
import app.common.GlideImageLoader
import app.binding.NorraTroBinding
import app.router.PageRouter
import app.ui.base.BaseBindingFragment
import app.ui.dynamic.ImageGridAdapter
import com.hitomi.tilibrary.transfer.Transferee as PreviewHelper
import com.hitomi.tilibrary.transfer.TransferConfig as PreviewOptionsBuilder
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator
import com.hitomi.tilibrary.style.index.CircleIndexIndicator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class DynamicFeedFragment : BaseBindingFragment() {
    companion object {
        /**
         * Item view types stored in UserDynamicItemVo: type 1 posts get 4, type 2 posts with more
         * than one image get 3, and the literal 2 is used for type 2 posts with zero or one image.
         */
        private const val VIEW_TYPE_IMG_ONE = 4
        private const val VIEW_TYPE_IMG_MANY = 3
        /**
         * Payload ids passed to notifyItemChanged so the adapter can rebind only part of a row
         * instead of the whole item.
         */
        private const val LIKE_STATUS = 1
        private const val STRIKEUP_STATUS = 2
        private const val REMARKS_STATUS = 3
        private const val COMMENT_STATUS = 5
    }


    private lateinit var vm: NorraTroViewModel

    private lateinit var binding: NorraTroBinding

    /**
     * Last received page; its current_page drives the next page number in onLoadMore, and while it
     * is still null the next load-more asks for page 1.
     */
    private var pagingBean: BasePagingBean<*>? = null

    private val imagePreviewer by lazy {
        PreviewHelper.getDefault(hostContext())
    }

    private val glideImageLoader by lazy {
        GlideImageLoader.create(hostContext())
    }

    private val adapter by lazy {
        DynamicCommonAdapter(hostContext(), 2)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        // binding is only assigned here, so every method that reads it must run after the view is
        // created.
        binding = NorraTroBinding.inflate(inflater, container, attachToRoot)
        return binding.root
    }

    // 搭讪弹窗的发送回调
    private class SollatixDialogCallback(
        private val dialog: SollatixSelectDialog,
        private val fragment: DynamicFeedFragment,
        private val bean: UserDynamicBean
    ) : SollatixSelectDialog.SollatixSendListener {
        /**
         * The dialog closes and a loading dialog opens; it is dismissed when anchorSollatixLiveData
         * or errorLiveData emits.
         */
        override fun onSend(userId: String, sollatixBean: UserSollatixListBean, position: Int) {
            dialog.dismiss()
            fragment.showLoadingDialog()
            fragment.vm.anchorSollatix(bean.uid.toString(), sollatixBean.id.toString(), position)
        }
    }

    /**
     * The dialog is shown on childFragmentManager. The callback keeps the dialog, this fragment
     * and the bean so that onSend can close the dialog and send the request with the bean's uid
     * rather than the userId argument.
     */
    private fun showSollatixDialog(uid: String, bean: UserDynamicBean, position: Int) {
        SollatixSelectDialog().apply {
            setUserId(uid)
            setSelectedPosition(position)
            setListener(SollatixDialogCallback(this, this@DynamicFeedFragment, bean))
            show(this@DynamicFeedFragment.childFragmentManager)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun initViewModel() {
        vm = getViewModel(NorraTroViewModel::class.java)
    }


    /**
     * A fresh builder is made on each preview. It uses one placeholder for both missing and failed
     * images, loads only the page being viewed and keeps 2 pages offscreen.
     */
    private fun buildImagePreviewConfig(): PreviewOptionsBuilder.Builder {
        val errorRes = R.drawable.icon_image_placeholder
        return PreviewOptionsBuilder.build()
            .setMissPlaceHolder(errorRes)
            .setErrorPlaceHolder(errorRes)
            .setProgressIndicator(ProgressBarIndicator())
            .setIndexIndicator(CircleIndexIndicator())
            .setImageLoader(glideImageLoader)
            .setOffscreenPageLimit(2)
            .enableHideThumb(false)
            .enableJustLoadHitPage(true)
            .enableDragPause(true)
    }

    /**
     * Every LiveBus observer below scans all adapter rows and mutates each matching bean in place,
     * so several rows from the same post or user can all be updated by one event.
     */
    override fun observeData() {
        // 全局事件
        LiveBus.getChannelWithType("dynamic_like", Long::class.java).observe(this) { dynamicId ->
            adapter.data.forEachIndexed { index, v, ->
                val dynamicBean = v.dynamicBean
                if (dynamicBean.id == dynamicId) {
                    dynamicBean.isLike = !dynamicBean.isLike
                    // Same toggle rule as the local like tap: not liked with 5 likes becomes liked
                    // with 6, liked with 5 becomes 4, and a count of 0 stays at 0 so it never goes
                    // negative.
                    dynamicBean.likeNum = when {
                        dynamicBean.isLike -> dynamicBean.likeNum + 1
                        dynamicBean.likeNum != 0L -> dynamicBean.likeNum - 1
                        else -> dynamicBean.likeNum
                    }
                    notifyItemChangedAt(index, 4)
                }
            }
        }

        // 监听动态评论数量变化
        LiveBus.getChannelWithType("dynamic_comment", Long::class.java).observe(this) { dynamicId ->
            adapter.data.forEachIndexed { index, v, ->
                val dynamicBean = v.dynamicBean
                if (dynamicBean.id == dynamicId) {
                    // Each event adds exactly one comment; nothing here ever lowers the count.
                    dynamicBean.commentNum = dynamicBean.commentNum + 1
                    notifyItemChangedAt(index, COMMENT_STATUS)
                }
            }
        }

        // 全局事件
        LiveBus.getChannelWithType("user_remarks_name", UserRemarksNameEvent::class.java).observe(this) { event ->
            val targetId = event.targetId
            val remarksName = event.remarksName
            adapter.data.forEachIndexed { index, v, ->
                val dynamicBean = v.dynamicBean
                // Rebinds only when the stored name really differs, and updates every post by that
                // user.
                if (dynamicBean.uid.toString() == targetId && dynamicBean.userName != remarksName) {
                    dynamicBean.userName = remarksName
                    notifyItemChangedAt(index, REMARKS_STATUS)
                }
            }
        }

        // 全局事件
        LiveBus.getChannelWithType("user_sollatix_status", UserSollatixStatusEvent::class.java).observe(this) { event ->
            val targetId = event.targetId
            val status = event.status
            adapter.data.forEachIndexed { index, v, ->
                val dynamicBean = v.dynamicBean
                // Every row from that user takes the new status and is rebound, even if the status
                // is unchanged.
                if (dynamicBean.uid.toString() == targetId) {
                    dynamicBean.strikeup = status
                    notifyItemChangedAt(index, STRIKEUP_STATUS)
                }
            }
        }


        // 监听下拉刷新
        binding.srl.setOnRefreshLoadMoreListener(refreshListener)

        vm.errorLiveData.observe(this) {
            dismissLoadingDialog()
            // Error code -1200 opens the recharge dialog and leaves the refresh layout and empty
            // view untouched. Any other error shows a toast, ends refresh or load-more with null
            // paging and updates the empty view.
            if (it.errorCode == -1200) {
                // 提示充值弹窗
                showRechargeDialog()
            } else {
                ToastHelper.show(it.errorMessage)
                binding.srl.finishRefreshWithPaging(null)
                adapter.notifyEmptyAdapter(3)
            }
        }

        // position is a data index; notifyItemChangedAt adds the header count before notifying.
        vm.likeLiveData.observe(this) { position ->
            dismissLoadingDialog()
            // 局部刷新某一项
            notifyItemChangedAt(position, LIKE_STATUS)
        }

        // 监听搭讪
        vm.anchorSollatixLiveData.observe(this) { bean ->
            dismissLoadingDialog()
            notifyItemChangedAt(bean.position, STRIKEUP_STATUS)
            (bean.any as? MutableMap<*, *>)?.let { map ->
                val message = map["string"].toString()
                val uid = map["userId"].toString()
                ToastHelper.show(message)
                // 发布全局事件
                UserSession.postSollatixStatus(UserSollatixStatusEvent(uid, true, 6))
            }
        }
        // 监听主播搭讪
        vm.sollatixUserLiveData.observe(this) { bean ->
            dismissLoadingDialog()
            notifyItemChangedAt(bean.position, STRIKEUP_STATUS)
            (bean.any as? MutableMap<*, *>)?.let { map ->
                val message = map["string"].toString()
                val uid = map["userId"].toString()
                ToastHelper.show(message)
                // 发布全局事件
                UserSession.postSollatixStatus(UserSollatixStatusEvent(uid, true, 6))
            }
        }

        // 监听动态列表
        vm.dynamicListLiveData.observe(this) { bean ->
            dismissLoadingDialog()
            pagingBean = bean
            val data = bean.data


            var type2List = mutableListOf<UserDynamicItemVo>()
            data.forEach {
                // Every item is cast to UserDynamicBean, so any other element type throws here.
                // Items whose type is neither 1 nor 2 are dropped.
                it as UserDynamicBean
                if (it.type == 1) {
                    type2List.add(UserDynamicItemVo(it, VIEW_TYPE_IMG_ONE))
                } else if (it.type == 2) {
                    // 多张图片
                    val isMany = it.image.size > 1
                    // Example: a type 2 post with 3 images gets VIEW_TYPE_IMG_MANY (3), while one
                    // with a single image gets 2.
                    val itemType = if (isMany) VIEW_TYPE_IMG_MANY else 2
                    type2List.add(UserDynamicItemVo(it, itemType))
                }
            }
            // The first-page flag is set by setFirstPage or setNotFirstPage in the refresh
            // listener and in onRefreshRequested, so the result of a refresh replaces the list and
            // the result of a load-more is appended.
            if (isFirstPage()) {
                binding.recyclerView.scrollToPosition(0)
                adapter.setList(type2List)
            } else {
                adapter.addData(type2List)
            }
            binding.srl.finishRefreshWithPaging(bean)
            adapter.notifyEmptyAdapter(1)
        }


        // 调用接口
        vm.loadDynamicList()
    }

    /**
     * 初始化列表控件
     */
    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(hostContext(), RecyclerView.VERTICAL, false)
            adapter = this@DynamicFeedFragment.adapter
        }
        // The empty view is configured here but disabled by isUseEmpty = false, so the hint is not
        // shown before any data arrives.
        getEmptyView().setIconRes(R.drawable.ic_empty_no_data_note).setHintContent("没有发现任何动态")
        adapter.setEmptyView(getEmptyView())
        adapter.isUseEmpty = false
    }

    @SuppressLint("MissingPermission")
    override fun initListeners() {
        // A tap on the row itself opens the detail page with the whole VO.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapterX: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val vo = this@DynamicFeedFragment.adapter.getItem(position)
                PageRouter.openDynamicDetails(vo, 2)
            }
        })

        // 全局设置事件
        adapter.apply {
            // Only these child ids are routed to the child click listener below.
            addChildClickViewIds(R.id.item_civ_avatar, R.id.item_iv_chat, R.id.item_iv_sollatix, R.id.item_lav_like_icon, R.id.iv_more)
            setOnItemChildClickListener { _, view, position ->
                if (!NetworkUtils.isConnected()) {
                    ToastHelper.show("网络异常，请检查网络连接")
                    return@setOnItemChildClickListener
                }
                val vo = this@DynamicFeedFragment.adapter.getItem(position)
                when (view.id) {
                    R.id.item_civ_avatar -> {
                        PageRouter.openUserInfoPage(
                            vo.dynamicBean.uid,
                            vo.dynamicBean.avatar ?: "",
                            vo.dynamicBean.userName ?: ""
                        )
                    }

                    R.id.item_iv_sollatix -> {
                        // 打招呼
                        if (UserSession.isFemale()) {
                            showSollatixDialog(vo.dynamicBean.uid.toString(), vo.dynamicBean, position)
                        } else {
                            showLoadingDialog()
                            vm.sollatixUser(vo.dynamicBean.uid.toString(), 0)
                        }
                    }

                    R.id.item_iv_chat -> {
                        // 开始聊天
                        vo.dynamicBean.run {
                            PageRouter.openConversation(uid.toString(), avatar ?: "", userName, 1)
                        }
                        // Records an analytics event each time a chat is opened from the feed.
                        MobclickAgent.onEvent(this@DynamicFeedFragment.context, "home_chat_enter")
                    }

                    R.id.item_lav_like_icon -> {
                        // 点赞
                        val likeIcon = view as? LottieAnimationView?
                        likeIcon?.run {
                            vo.dynamicBean.run {
                                if (!isLike) {
                                    when (isLike) {
                                        true -> setProgress(0.0f)
                                        false -> playAnimation()
                                    }
                                    isLike = !isLike
                                    likeNum = when {
                                        isLike -> likeNum + 1
                                        likeNum != 0L -> likeNum - 1
                                        else -> likeNum
                                    }
                                    vm.like(id, position)
                                }
                            }
                        }
                    }

                    R.id.iv_more -> {
                        vo.dynamicBean.run {
                            // Opens the report menu for the post's author.
                            showReportDialog(uid)
                        }
                    }
                }
            }

            // Image taps inside a row's nested grid open the previewer with that grid's URL list,
            // starting at the tapped index.
            itemChildClickListener = (object : DynamicCommonAdapter.OnItemChildClickListener {
                override fun onItemChildClick(childAdapter: ImageGridAdapter, v: View, position: Int) {
                    val bean = childAdapter.data
                    previewImage(position, bean, v)
                }
            })

        }
    }

    /**
     * The menu has one entry tagged "1"; only that tag opens the report page and closes the
     * dialog.
     */
    private fun showReportDialog(uid: Long) {
        val dialog = SimpleListDialog(hostContext())
        dialog.setItems(listOf(SimpleBottomListBean("举报", "1")))
        dialog.setSelection { b, _, position ->
            val bean = b.getItemOrNull(position) as? SimpleBottomListBean
            bean?.let {
                if (bean.tag == "1") {
                    // 举报
                    PageRouter.openReport(uid.toString())
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }


    /**
     * 开始走请求逻辑
     */
    fun onRefreshRequested(isFirstUse: Boolean) {
        // On first use it shows a loading dialog and loads directly. Otherwise autoRefresh
        // triggers onRefresh, which loads. setFirstPage runs in both cases so the result replaces
        // the list.
        if (isFirstUse) {
            showLoadingDialog()
        }
        setFirstPage()
        if (isFirstUse) {
            vm.loadDynamicList()
        } else {
            binding.srl.autoRefresh()
        }
    }

    // 下拉和滚动的监听事件
    private val refreshListener = object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            setNotFirstPage()
            // 第二页及以后
            val currentPage = pagingBean?.current_page ?: 0
            val page = currentPage + 1
            vm.loadDynamicList(page)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            // Resets the flag so the coming result replaces the list instead of being appended.
            setFirstPage()
            vm.loadDynamicList()  // 这里使用默认页码
        }
    }


    // 打开图片预览
    private fun previewImage(position: Int, bean: List<String>, view: View) {
        val builder: PreviewOptionsBuilder.Builder = buildImagePreviewConfig()
            .setNowThumbnailIndex(position)
            .setSourceUrlList(bean)
        // The tapped view's parent is cast to RecyclerView, the image grid. The previewer binds
        // thumbnails by item_qmui_iv_img in that grid, and any other parent type throws here.
        val parent: RecyclerView = view.parent as RecyclerView
        imagePreviewer
            .apply(builder.bindRecyclerView(parent, R.id.item_qmui_iv_img))
            .show()
    }


    private fun notifyItemChangedAt(position: Int, payloadsId: Int) {
        // Maps a data index to an adapter position: with one header, data index 0 is notified at
        // position 1.
        adapter.notifyItemChanged(position + adapter.headerLayoutCount, payloadsId)
    }


    /** 余额不足之后充值*/
    private fun showRechargeDialog() {
        val rechargeDialog = HintMsgDialog(272, 221)
        rechargeDialog.apply {
            setTitle("您的余额不足")
            setMessage("充值后就可以和Ta聊天了\n别让Ta等太久哦～")
            setCancelText("取消")
            setConfirmText("立即充值")
            // Cancel only closes the dialog; confirm closes it and then opens the recharge page.
            setCancelListener { rechargeDialog.dismiss() }
            setConfirmListener {
                rechargeDialog.dismiss()
                PageRouter.openRecharge()
            }
        }
        // Shown on childFragmentManager, so the dialog is tied to this fragment.
        rechargeDialog.show(childFragmentManager)
    }

    override fun onDestroyView() {
        // Releases the previewer before the base class tears the view down.
        imagePreviewer.destroy()
        super.onDestroyView()
    }


    override fun lazyLoad() {
        super.lazyLoad()
    }
}
