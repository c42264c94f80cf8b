/*
 * Shows one tab of the home feed as a paged list of users, with a header that holds a banner
 * carousel and a TV-wall strip. initView reads the page type and builds the adapter and layout,
 * then loads the first page and the banners. observeData turns view-model results and global bus
 * events into list changes, either by replacing or appending pages or by refreshing single rows
 * with a payload. Clicks on a row or its buttons lead to chat, a profile, a call or a greeting,
 * and a call invite may loop back through a password dialog.
 */
package app.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.HomeBannerAdapter
import app.binding.HomeBinding
import app.binding2.HomeCommonHeaderBinding
import app.common.AppLogger
import app.common.ToastHelper
import app.ext.dpToPx
import app.ext.resolveColor
import app.ext.setViewGone
import app.ext.setViewInvisible
import app.gift.SollatixSelectDialog
import app.gift.PasswordInputDialog
import app.live.LiveRoomViewModel
import app.live.TvWallRuleViewModel
import app.router.PageRouter
import app.ui.base.BaseBindingFragment
import app.user.UserSession
import app.util.LiveBus
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.umeng.analytics.MobclickAgent
import com.bririlor.home.R
import com.bririlor.service.event.UserSollatixStatusEvent
import com.bririlor.service.event.UserRemarksNameEvent
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.HomeBannerBean
import com.bririlor.service.model.HomeIndexItemBean
import com.bririlor.service.model.UserSollatixListBean
import com.youth.banner.indicator.CircleIndicator
import kotlin.math.abs
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.GsonUtils

class HomeListFragment : BaseBindingFragment() {
    private lateinit var binding: HomeBinding
    /**
     * Both nullable view models are assigned in initViewModel and read through safe calls, so any
     * call made before that does nothing.
     */
    private var homeViewModel: HomeViewModel? = null
    private var adapter: HomeIndexAdapter? = null
    /**
     * Must be assigned by initViewModel before observeData or requestCallInvite use it, or the
     * lateinit access throws.
     */
    lateinit var avVm: LiveRoomViewModel
    private var tvWallViewModel: TvWallRuleViewModel? = null
    /**
     * Last page result received; its current_page is the base for the next load-more request.
     */
    private var paging: BasePagingBean<HomeIndexItemBean>? = null

    /**
     * Tab key passed in through newInstance and read in initView. It selects which page loadPage
     * fetches, whether the recommend grid and banner row apply, and the page number sent in status
     * events.
     */
    var pageType: String = ""
        private set
    /**
     * The cast fails if this fragment is not hosted inside a HomeFragment.
     */
    private val hostFragment: HomeFragment by lazy { parentFragment as HomeFragment }
    /**
     * Adapter position of the full-width banner row on the recommend grid. The placeholder item
     * goes in at data index bannerPos - 1 = 4, which with one header view becomes adapter position
     * 5.
     */
    private val bannerPos = 5
    private val headerBinding: HomeCommonHeaderBinding by lazy { HomeCommonHeaderBinding.bind(
       headerView
    ) }
    /**
     * Inflated against the RecyclerView's parent only to get layout params; it is not attached
     * there, and the adapter adds it as a header later.
     */
    private val headerView: View by lazy { layoutInflater.inflate(R.layout.item_home_common_header_layout, binding.recyclerView.parent as ViewGroup,false) }
    /**
     * Target user and room type of the pending call invite, kept so a password retry can resend
     * the same request.
     */
    private var toUserId = ""
    private var roomType: Int = 0
    /**
     * Banner state guard: -1 untouched, 0 looping, 1 stopped. It lets the scroll listener call
     * start and stop on every state change without restarting the carousel each time.
     */
    private var bannerStatu = -1
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): View {
        binding = HomeBinding.inflate(inflater, container, attachToParent)
        return binding.root
    }

    /**
     * The isAdded check and the caught exception cover calls made while the fragment is detached,
     * when the header may not be usable.
     */
    fun startBanner() {
        try {
            if (isAdded) {
                if (bannerStatu == 0){
                    return
                }
                bannerStatu = 0
                // 启动自动轮播
                headerBinding.banner.isAutoLoop(true)
                headerBinding.banner.start()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Stores the room type before the request so that showPasswordDialog can title itself and
     * resend with the same type if the server asks for a password.
     */
    fun requestCallInvite(type: Int, pwd: String = "") {
        this.roomType = type
        avVm.requestPermissionThenCall("IM", toUserId, type.toString(), pwd)
    }


    /**
     * The banner carousel is built only when gender is not 1. Gender 1 users instead get the
     * banners through the adapter's banner row (see addBanners). The TV wall and the header view
     * are set up for every user.
     */
    private fun setupBanner(list: List<HomeBannerBean>) {
        if (UserSession.gender != 1) {
            headerBinding.itemQmuiRootLayout.setViewGone(false)
            headerBinding.itemQmuiRootLayout.radius = 12.dpToPx()
            val bannerAdapter = HomeBannerAdapter(list,)
            headerBinding.banner
                    .setAdapter(bannerAdapter)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(CircleIndicator(hostContext()))
                .setIndicatorNormalColor(resolveColor(R.color.color_white_40))
                    .setIndicatorSelectedColor(resolveColor(R.color.color_white))
            // The adapter serves as its own click listener for banner pages.
            bannerAdapter.setOnBannerListener(bannerAdapter)
        }
        headerBinding.customTvWall.setBanXin()
        tvWallViewModel?.loadTvWall()
        headerBinding.customTvWall.playAuto()
        adapter?.addHeaderView(headerView)
    }

    override fun initViewModel() {
        homeViewModel = getViewModel(HomeViewModel::class.java)
        tvWallViewModel = getViewModel(TvWallRuleViewModel::class.java)
        avVm = getViewModel(LiveRoomViewModel::class.java)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListeners() {
        // Claims vertical drags in the touch area so that a parent does not take them as
        // horizontal swipes.
        binding.touchArea.setOnTouchListener(object : View.OnTouchListener {
            private var initialX = 0f
            private var initialY = 0f
            private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event == null) return false

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 记录初始触摸位置
                        initialX = event.x
                        initialY = event.y
                        // Returning true on DOWN is required to receive the MOVE events that
                        // follow.
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // 检查用户意图，确保是垂直滑动
                        val xDiff = abs(event.x - initialX)
                        val yDiff = abs(event.y - initialY)

                        // With a touch slop of 8px, a move of 3px across and 10px down passes (10
                        // > 8 and 10 > 3), while 10px across and 9px down does not.
                        if (yDiff > touchSlop && yDiff > xDiff) {
                            // 用户意图是垂直滑动
                            v?.parent?.requestDisallowInterceptTouchEvent(true)
                            return true
                        }
                    }
                }
                // Any other action, or a move that has not yet shown a vertical intent, is left
                // for other handlers.
                return false
            }
        })

        // Pauses the banner while the user drags the list and resumes it once scrolling settles;
        // intermediate settling states change nothing.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        startBanner()
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        stopBanner()
                    }
                }
            }
        })
    }

    override fun observeData() {
        tvWallViewModel?.error?.observe(this) { error ->
            dismissLoadingDialog()
            ToastHelper.show(error.errorMessage)
        }
        tvWallViewModel?.tvWall?.observe(this) { tvWall ->
            val list = tvWall.list
            // An empty or null wall list hides the strip. Otherwise the list and the rule data are
            // pushed into it.
            if (list.isNullOrEmpty()) {
                headerBinding.customTvWall.setViewGone(true)
            } else {
                headerBinding.customTvWall.setViewInvisible(true)
                headerBinding.customTvWall.setWallList(list)
                headerBinding.customTvWall.setRuleData(tvWall.stateAnonyous, tvWall.rules)
            }
        }
        LiveBus.getChannelWithType(
            "user_remarks_name",
            UserRemarksNameEvent::class.java
        ).observe(this) { e ->
            val targetId = e.targetId
            val remarksName = e.remarksName
            // Only rows whose name actually differs are refreshed, with payload 2 so that only the
            // name is rebound.
            adapter?.data?.forEachIndexed { index, it ->
                if (it.uid.toString() == targetId && it.name != remarksName) {
                    it.name = remarksName
                    refreshItemAt(index, 2)
                }
            }
        }
        // 订阅全局事件：其他页面更新搭讪状态时，更新首页列表项
        LiveBus.getChannelWithType(
            "user_sollatix_status",
            UserSollatixStatusEvent::class.java
        ).observe(this) { bean ->
            val targetId = bean.targetId
            val status = bean.status
            val page = bean.page
            AppLogger.log("搭讪: recommend targetId $targetId   status: $status   page $page")
            // Every row for the target user is updated, so duplicates of the same uid in the list
            // all change. Payload 1 rebinds only the greeting state.
            adapter?.data?.forEachIndexed { index, item ->
                if (item.uid.toString() == targetId) {
                    item.strikeup = status
                    // 使用 payload 部分刷新单项
                    refreshItemAt(index, 1)
                }
            }
        }
        binding.srl.setOnRefreshLoadMoreListener(refreshListener)

        // On failure, load-more is finished with no paging data and the adapter is asked to show
        // empty state 3.
        homeViewModel?.error?.observe(this) { it ->
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
            adapter?.let { it1 ->
                finishLoadMoreWithPaging(binding.srl, it1.loadMoreModule, null)
                notifyEmptyAdapter(it1, 3)
            }
        }

        homeViewModel?.banners?.observe(this) { list ->
            addBanners(list)
            // Scrolls back to the top after the header is set up so that the banner area is in
            // view.
            binding.recyclerView.layoutManager!!.scrollToPosition(0)
        }
        homeViewModel?.pagingResult?.observe(this) { e ->
            // 处理列表数据
            LogUtils.d(GsonUtils.toJson(e))
            dismissLoadingDialog()
            // A null data field shows empty state 1 and returns early, leaving paging and the list
            // as they were.
            if (e.data == null){
                notifyEmptyAdapter(adapter!!, 1)
                return@observe
            }
            val list = e.data
            paging = e
            adapter?.let { it1 ->
                if (isFirstPage()) {
                    it1.setList(list)
                } else {
                    binding.srl.finishLoadMore()
                    it1.addData(list)
                }
                finishLoadMoreWithPaging(binding.srl, it1.loadMoreModule, e)
                notifyEmptyAdapter(it1, 1)
            }
            // On the first page of the recommend tab for gender 1, when more than 5 items arrive,
            // a copy of the first item marked with source "banner" is inserted at data index 4.
            // That slot lines up with bannerPos, the full-width grid cell.
            if (isFirstPage() && UserSession.gender == 1 && pageType == "1" && !list.isNullOrEmpty() && list.size > 5) {
                val itemData = list[0].copy(source = "banner")
                adapter?.addData(bannerPos - 1, itemData)
            }
        }

        // 更新“打招呼”按钮的状态
        homeViewModel?.sollatixState?.observe(this) { bean ->
            dismissLoadingDialog()
            // The row is refreshed at the position carried back by the view model, with the
            // greeting payload.
            refreshItemAt(bean.position, 1)
            val map = bean.any as? MutableMap<*, *>
            if (map != null) {
                val userId = map["string"].toString()
                val user = map["userId"].toString()
                // 发布全局事件，通知其他页面更新该用户的搭讪状态
                val page = when (pageType) {
                    "1" -> 1
                    "2" -> 4
                    "3" -> 3
                    "4" -> 2
                    "9" -> 9
                    else -> 0
                }
                UserSession.postSollatixStatus(
                    UserSollatixStatusEvent(
                        targetId = user,
                        status = true,
                        page = page
                    )
                )
            }
        }
        homeViewModel?.followState?.observe(this) { bean ->
            dismissLoadingDialog()
            // The row is refreshed at the returned position, and the user id from the result map
            // is then broadcast as a status event tagged with this tab's page number.
            refreshItemAt(bean.position, 1)
            val map = bean.any as? MutableMap<*, *>
            if (map != null) {
                val user = map["userId"].toString()
                // 发布全局事件，通知其他页面更新该用户的搭讪状态
                val page = when (pageType) {
                    "1" -> 1
                    "2" -> 4
                    "3" -> 3
                    "4" -> 2
                    "9" -> 9
                    else -> 0
                }
                UserSession.postSollatixStatus(
                    UserSollatixStatusEvent(
                        targetId = user,
                        status = true,
                        page = page
                    )
                )
            }
        }
        avVm.callInvite.observe(this) { e ->
            if (e.user == null) {
                showPasswordDialog()
                return@observe
            }
            dismissLoadingDialog()
            PageRouter.startCall(e)
        }
    }

    /**
     * Pull-to-refresh reloads from the first page and load-more requests the next page, and both
     * results arrive through pagingResult.
     */
    private val refreshListener = object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            onLoadMoreRequested()
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            onRefreshRequested()
            MobclickAgent.onEvent(hostContext(), "home_refresh")
        }
    }

    private val itemClickListener = OnItemClickListener { adapter, view, position ->
        onItemClick(adapter, view, position)
    }

    private val itemChildClickListener: OnItemChildClickListener =
       OnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }


    /**
     * Child clicks fire only for the view ids registered here, and onItemChildClick dispatches on
     * them.
     */
    override fun initListeners() {
        adapter?.addChildClickViewIds(
            R.id.item_iv_chat,
            R.id.item_iv_sollatix,
            R.id.item_iv_call_video,
            R.id.item_civ_avatar  // 添加头像点击监听
        )
        adapter?.setOnItemClickListener(itemClickListener)
        adapter?.setOnItemChildClickListener(itemChildClickListener)

    }

    private fun onLoadMoreRequested() {
        setNotFirstPage()
        // With no page loaded yet, paging is null and this requests page 1. After current_page 3
        // it requests page 4.
        val pageNo = (paging?.current_page ?: 0) + 1
        homeViewModel?.loadPage(pageType, pageNo)
    }

    private fun onRefreshRequested() {
        setFirstPage()
        homeViewModel?.loadPage(pageType)
    }

    /**
     * Each action needs the network and a row at the position; otherwise it returns with at most a
     * toast.
     */
    private fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 检查网络状态
        if (!NetworkUtils.isConnected()) {
            ToastHelper.show("网络异常，请检查网络连接")
            return
        }
        val e = adapter?.getItem(position) ?: return
        val id = view.id
        if (id == R.id.item_civ_avatar) {
            // A nonzero aac_state is used directly as the room type of a call invite, and the
            // online check below is skipped.
            if (e.aac_state !=0){
                toUserId = e.uid.toString()
                requestCallInvite(e.aac_state)
                return
            }
            // 用户在线时点击直接发起通话
            if (UserSession.gender == 2 || !e.isOnline){
                PageRouter.openUserInfoPage(e.uid, e.avatar, e.name)
            }else{
                PageRouter.openUserVideoCall(e.uid,e.avatar,e.name)
            }
        } else if (id == R.id.item_iv_call_video) {
            // Hands the uid to the parent HomeFragment instead of routing from here.
            hostFragment.loadList(e.uid.toString())
            MobclickAgent.onEvent(hostContext(), "home_video_enter")

        }else if (id == R.id.item_iv_chat) {
            PageRouter.openConversation(e.uid.toString(), e.avatar ?: "", e.name, 1)
            MobclickAgent.onEvent(hostContext(), "home_chat_enter")
        } else if (id == R.id.item_iv_sollatix) {
            // Gender 2 users pick an sollatix message from a dialog. Other users send the default
            // sollatix (id 0) at once.
            if (UserSession.gender == 2){
                // The selected position is passed on to the dialog, and the view model later
                // reports a position back to sollatixState for the row refresh.
                showSollatixDialog(e.uid.toString(), e, position)
            }else{
                showLoadingDialog()
                homeViewModel?.sendSollatix(e.uid.toString(), 0)
            }
        }
    }

    private fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 检查网络状态
        if (!NetworkUtils.isConnected()) {
            ToastHelper.show("网络异常，请检查网络连接")
            return
        }
        val e = adapter?.getItem(position) ?: return
        // 检查uid是否有效
        if (e.uid <=0) {
            ToastHelper.show("数据异常，请稍后再试~")
            return
        }
        val data = e.uid.toString()
        PageRouter.openConversation(data, e.avatar ?: "", e.name, 1)
    }

    private fun showSollatixDialog(id: String, e: HomeIndexItemBean, position: Int) {
        SollatixSelectDialog().apply {
            this.sollatixContent = id
            this.selectedPosition = position
            this.listener = object : SollatixSelectDialog.SollatixSendListener {
                override fun onSend(userId: String, sollatixBean: UserSollatixListBean, index: Int) {
                    // The dialog closes first, and a loading dialog then covers the request until
                    // sollatixState fires.
                    dismiss()
                    this@HomeListFragment.showLoadingDialog()
                    homeViewModel?.sendSollatixById(e.uid.toString(), sollatixBean.id.toString(), index)
                }
            }
        }.showDialog(childFragmentManager)
    }

    fun stopBanner() {
        try {
            if (isAdded) {
                if (bannerStatu == 1){
                    return
                }
                bannerStatu = 1
                headerBinding.banner.stop()
                headerBinding.banner.isAutoLoop(false)
                // Re-selects the current page without animation so the carousel stays on the page
                // it stopped on.
                headerBinding.banner.setCurrentItem(headerBinding.banner.currentItem,false)
            }
        } catch (_: Exception) {
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        if (isAdded) {
            // Pauses the TV wall while the tab is hidden. onVisible reloads its data rather than
            // resuming it directly.
            headerBinding.customTvWall.onPause()
        }
    }

    override fun onVisible() {
        super.onVisible()
        if (isAdded) {
            tvWallViewModel?.loadTvWall()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 初始化主页类型
        pageType = arguments?.getString("type") ?: ""
        // Gender 1 uses the v4 item layout in a two-column grid; other users get the v2 layout in
        // a vertical list.
        val curLayoutRes = if (UserSession.gender == 1) R.layout.item_home_common_v4_layout else R.layout.item_home_common_v2_layout
        adapter = HomeIndexAdapter(curLayoutRes)
        adapter?.setRecommendPage(pageType == "1")
        setupRecyclerView()
        setupTouchListeners()
        loadInitialData()
    }

    private fun loadInitialData() {
        // 列表为空时主动加载第一页
        if (adapter!!.data.isEmpty()) {
            showLoadingDialog()
            homeViewModel?.loadPage(pageType)
        }
        // 所有页面的轮播都加载总轮播接口
        homeViewModel?.loadBanners()
    }

    private fun setupRecyclerView() {
        if (UserSession.gender == 1) {
            val gridLayoutManager = GridLayoutManager(hostContext(), 2)
            // Only the recommend tab needs the span lookup: position 5 takes both columns and
            // every other cell takes one.
            if (UserSession.gender == 1 && pageType == "1") {
                // 设置 SpanSize 查询器
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // 位置为 bannerPos 的条目独占一行
                        return if (position == bannerPos) 2 else 1
                    }
                }
            }
            binding.recyclerView.setLayoutManager(gridLayoutManager)
            binding.recyclerView.setAdapter(adapter)
        } else {
            binding.recyclerView.setLayoutManager(LinearLayoutManager(hostContext(), RecyclerView.VERTICAL, false))
            binding.recyclerView.setAdapter(adapter)
        }

        getEmptyView().setIconRes(R.drawable.ic_empty_no_data_search)
            .setHintContent("暂无数据，请稍后再试～")
        adapter?.setEmptyView(getEmptyView())
        // The empty view is registered but kept hidden until a result calls notifyEmptyAdapter.
        adapter?.isUseEmpty = false
    }

    /**
     * Data indices are shifted by a.headerLayoutCount to become adapter positions before notifying. payloadType
     * 1 refreshes the sollatix state and 2 refreshes the name, so the whole row is not rebound.
     */
    private fun refreshItemAt(index: Int, payloadType: Int) {
        adapter?.let { a ->
            a.notifyItemChanged(index + a.headerLayoutCount,payloadType)
        }
    }

    private fun addBanners(list: List<HomeBannerBean>) {
        setupBanner(list)
        // For gender 1 the banners go into the adapter's own banner list, and the row at bannerPos
        // is redrawn to show them.
        if (UserSession.gender == 1){
            adapter?.getBannerList()?.addAll(list)
            adapter?.notifyItemChanged(bannerPos)
        }
    }

    private fun onPasswordDialogCancel(it: PasswordInputDialog, view: View) {
        it.hideKeyboard()
        it.dismiss()
    }

    private fun onPasswordDialogConfirm(it: PasswordInputDialog, view: View) {
        // 密码为空或者密码有值并且不足6位数都提示
        if (it.inputText.isNullOrEmpty() || !(it.inputText.length >=6)){
            ToastUtils.showShort("请输入6位数字密码")
            return
        }
        requestCallInvite(roomType, it.inputText)
        it.hideKeyboard()
        it.dismiss()
    }

    private fun showPasswordDialog() {
        val dialog = PasswordInputDialog(width = 272, height = 250, cancelable = true).apply {
            cancelText = "取消"
            confirmText = "立即开启"
            message = "输入密码后直接和TA进入语音/视频聊天"
            // roomType 2 gives the voice-room title; every other type gives the video-room one.
            title = "${if (roomType==2) "语音房" else "视频房"}密码"
            cancelListener = View.OnClickListener { view ->
                onPasswordDialogCancel(this, view)
            }
            confirmListener = View.OnClickListener { view ->
                onPasswordDialogConfirm(this, view)
            }

        }
        dialog.showDialog(childFragmentManager)
    }

    companion object {
        /**
         * The type is stored under the "type" key, which is the key initView reads to set
         * pageType.
         */
        fun newInstance(type: String): HomeListFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = HomeListFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
