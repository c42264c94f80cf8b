/*
 * Shows a vertical feed of user videos, one per page, and plays the video on the page in view.
 * Pull-to-refresh and load-more ask VideoViewModel for pages, and the LiveData observers fill the
 * adapter or redraw single rows after like, follow and accost results. selectedPosition marks the
 * playing page: the page-change callback, the first child attach and onVisible start playback from
 * it, and releasePlayer and pauseVideo act on whatever it holds, so it is changed only after the
 * old player has been stopped. playingVideos keeps every started player so onInvisible can pause
 * them. Taps inside a row lead to profile, like, call, accost or play/pause handling.
 */
package recommend

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding3.FragmentViewBinding
import app.common.AppLogger
import app.common.ToastHelper
import app.ext.resolveColor
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewInvisible
import app.gift.SollatixSelectDialog
import app.live.LiveRoomViewModel
import app.router.PageRouter
import app.ui.base.BaseRefreshFragment
import app.user.UserSession
import app.util.ChildDetachListener
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUILoadingView
import com.scwang.smart.refresh.header.MaterialHeader
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserSollatixListBean
import com.bririlor.service.model.UserDynamicBean
import com.bririlor.service.model.im.MessageCallInviteBean
import com.bririlor.service.utils.player.GSYEmptyControlVideo
import com.bririlor.user.R
import app.binding.FragmentVideoRecommendBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Extends BaseRefreshFragment, whose paging flag (setFirstPage, setNotFirstPage, isFirstPage)
 * decides whether a loaded page replaces the list or is appended to it.
 */
class VideoRecommendFragment : BaseRefreshFragment() {

    private lateinit var vm: VideoViewModel
    private lateinit var avVm: LiveRoomViewModel
    private lateinit var rcv: RecyclerView

    /**
     * Last page response; load-more requests its current_page + 1, so while it is null the next
     * request is for page 1.
     */
    private var pagingBean: BasePagingBean<*>? = null
    private val adapter = UserVideoAdapter(true)
    private val binding: FragmentVideoRecommendBinding by FragmentViewBinding(FragmentVideoRecommendBinding::class.java, this)
    /**
     * -1 means nothing has started playing; childAttachListener starts page 0 only while it is -1,
     * and refreshData resets it so the next attach starts playback again.
     */
    private var selectedPosition = -1 // 当前选中的
    /**
     * Players started by playVideo or postPlay; releasePlayer removes the one it releases.
     */
    private val playingVideos = mutableSetOf<GSYEmptyControlVideo>()

    override fun getLayoutId() = R.layout.fragment_video_recommend

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    override fun initViewModel() {
        vm = getViewModel(VideoViewModel::class.java)
        avVm = getViewModel(LiveRoomViewModel::class.java)
    }

    fun initViews() {
        // 初始化 Adapter
        val childAt = binding.viewPager.getChildAt(0)
        // ViewPager2 holds its pages in an internal RecyclerView as its first child; keeping it
        // lets findViewHolder reach the views of attached pages and lets observeData listen for
        // page attach.
        rcv = childAt as RecyclerView
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps two pages on each side attached, so neighbouring pages already have their holders
        // and players when the user swipes.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = adapter
        getEmptyView().setIconRes(R.drawable.ic_empty_no_video).setHintContent("没有发现任何小视频")
        adapter.setEmptyView(getEmptyView())
        // The empty view is set but turned off, so it is not shown while the list is still empty
        // before the first load.
        adapter.isUseEmpty = false

        binding.srl.apply srl@{
            MaterialHeader(this@VideoRecommendFragment.context).apply {
                setColorSchemeColors(resolveColor(R.color.color_ffff217b))
                setShowBezierWave(true)
                this@srl.setRefreshHeader(this)
            }
            setEnableOverScrollDrag(true)
            setEnableHeaderTranslationContent(false)
            setEnableFooterTranslationContent(true)
            // Loading more happens only when the user drags past the last page, never on simply
            // reaching it.
            setEnableAutoLoadMore(false)
            setEnableLoadMore(true)
        }
    }

    override fun initListeners() {
        // Only these child views report clicks to itemChildClickListener; any other tap inside a
        // row is ignored.
        adapter.addChildClickViewIds(R.id.item_civ_avatar, R.id.item_tv_follow, R.id.v_mask, R.id.item_ll_chat_layout, R.id.item_ll_call_video_layout, R.id.item_lav_like_icon)
        adapter.setOnItemChildClickListener(itemChildClickListener)
        setDebouncedClickListeners(binding.tiViewReport) {
            val position = binding.viewPager.currentItem
            if (position < 0) return@setDebouncedClickListeners
            // getItemOrNull yields null on an empty list, so the report button does nothing then.
            adapter.getItemOrNull(position)?.let { PageRouter.openReport(it.uid.toString()) }
        }
    }

    @SuppressLint("MissingPermission")
    private val itemChildClickListener = OnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
        onItemChildClick(adapter, view, position)
    }

    override fun observeData() {
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.srl.setOnRefreshLoadMoreListener(refreshListener)
        // Registered here rather than in initViews, after rcv has been assigned; calling
        // observeData earlier would hit an uninitialised rcv.
        rcv.addOnChildAttachStateChangeListener(childAttachListener)
        vm.errorLiveData.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
            finishRefreshWithPaging(binding.srl, null)
            notifyEmptyAdapter(adapter, 3)
        }
        avVm.errorLiveData.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        }
        // 拉取列表数据
        vm.videoListLiveData.observe(this) {
            dismissLoadingDialog()
            pagingBean = it
            // The paging flag is set before each request (first page on refresh and onVisible, not
            // first page on load-more), so a refresh response replaces the rows and a load-more
            // response is appended.
            if (isFirstPage()) {
                adapter.setList(it.data)
            } else {
                adapter.addData(it.data)
            }
            finishRefreshWithPaging(binding.srl, null)
            notifyEmptyAdapter(adapter, 1)
        }
        // 喜欢
        vm.likeLiveData.observe(this) {
            dismissLoadingDialog()
            // Payload 1 redraws only the like part of the row; payload 2, used below, redraws the
            // follow part.
            adapter.notifyItemChanged(it, 1)
        }
        // 关注
        vm.followLiveData.observe(this) {
            dismissLoadingDialog()
            adapter.notifyItemChanged(it.position, 2)
        }
        // 关注
        vm.followStateLiveData.observe(this) {
            dismissLoadingDialog()
            adapter.notifyItemChanged(it, 2)
        }
        // A call invite from LiveRoomViewModel opens the call page.
        avVm.callInvite.observe(this, CallInviteObserver<MessageCallInviteBean>())
        // 搭讪
        vm.sollatixLiveData.observe(this) { bean ->
            dismissLoadingDialog()
            ToastHelper.show("搭讪成功")
        }
        vm.sollatixContentLiveData.observe(this) { bean ->
            dismissLoadingDialog()
            // Flags the row as already accosted without redrawing it.
            adapter.getItemOrNull(bean.position)?.isStrikeup = true
            ToastHelper.show("搭讪成功")
        }

    }

    private class CallInviteObserver<T> : Observer<MessageCallInviteBean> {
        override fun onChanged(bean: MessageCallInviteBean) {
            PageRouter.startCall(bean)
        }
    }

    // 下拉刷新
    private val refreshListener: OnRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            setFirstPage()
            refreshData(false)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            setNotFirstPage()
            // If the last response had current_page 3, this asks for page 4.
            val currentPage = (pagingBean?.current_page ?: 0) + 1
            vm.loadMore(currentPage)
        }
    }

    // ViewPager滑动监听
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Acts only once a swipe has settled, and a swipe that ends on the same page leaves
            // the player alone.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                val currentItem = binding.viewPager.currentItem
                if (selectedPosition == currentItem)
                    return
                // While hidden, the previous page is paused instead of starting the new one, yet
                // selectedPosition still moves so onVisible resumes on the page now shown.
                if (isFragmentVisible()) {
                    playVideo(currentItem)
                } else {
                    pauseVideo()
                }
                selectedPosition = currentItem
            }
        }
    }

    // 视图附加
    private val childAttachListener = object : ChildDetachListener() {
        override fun onChildViewAttachedToWindow(v: View) {
            // The first page attaches before anything plays; the start is posted so the holder is
            // findable when it runs, and selectedPosition is set to 0 at once so later attaches of
            // neighbouring pages queue no further start.
            if (selectedPosition == -1 && isFragmentVisible()) {
                postPlay(0)
                selectedPosition = 0
            }
        }
    }


    // 刷新数据
    fun refreshData(isRefresh: Boolean) {
        // Skipped when the fragment is detached; isRefresh only controls whether the loading
        // dialog appears.
        if (!isAdded) return
        if (isRefresh) showLoadingDialog()

        // The player has to be released before selectedPosition is cleared and the rows removed,
        // because releasePlayer finds it through that position.
        releasePlayer()
        selectedPosition = -1
        adapter.setList(null)
        setFirstPage()
        vm.refresh()
    }

    override fun onInvisible() {
        super.onInvisible()
        pauseVideo()
        // Pauses the selected page now, then on the next message pauses every player still
        // tracked.
        rcv.post { playingVideos.forEach { it.pauseVideo() } }
    }

    override fun onDestroy() {
        // The callback is removed before the player is released so no late page change can start
        // playback during teardown.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        releasePlayer()
        super.onDestroy()
    }

    override fun onVisible() {
        super.onVisible()
        userVisibleHint = false
        // With rows loaded, playback restarts on the selected page; with no rows and no empty
        // view, a first load is started.
        if (adapter.data.size > 0) {
            playVideo(selectedPosition)
        } else if (!adapter.hasEmptyView()) {
            showLoadingDialog()
            setFirstPage()
            vm.refresh()
        }
    }

    fun releasePlayer() {
        // Does nothing when that page is not attached or the list is empty.
        findViewHolder(selectedPosition)?.let {
            val player = it.getView(R.id.item_gsy_video_player) as GSYEmptyControlVideo?
            if (player != null) {
                // The listener is cleared first so callbacks from the released player no longer
                // change that row's loading view.
                player.setGSYStateUiListener(null)   // 清监听
                player.release()
                playingVideos.remove(player)
            }
        }
        setPauseIconVisible(selectedPosition, false)

    }

    fun playVideo(position: Int) {
        // Releases the page still recorded in selectedPosition before starting the new one; the
        // caller updates selectedPosition afterwards, so the log shows the old and new positions.
        releasePlayer()
        findViewHolder(position)?.let {
            val videoPlayer = it.getView(R.id.item_gsy_video_player) as GSYEmptyControlVideo?
            if (videoPlayer != null) {
                bindLoadingListener(it.getView(R.id.item_qmui_loading_view), videoPlayer)
                videoPlayer.startPlayLogic()
                playingVideos.add(videoPlayer)
                AppLogger.log("视频-- selectedItem  ${selectedPosition}     $position")
            }
        }
        setPauseIconVisible(position, false)
    }

    fun postPlay(position: Int) {
        // Same steps as playVideo, but deferred to the next message so the page's holder exists
        // once layout has run.
        rcv.post {
            releasePlayer()
            findViewHolder(position)?.let {
                val videoPlayer = it.getView(R.id.item_gsy_video_player) as GSYEmptyControlVideo?
                if (videoPlayer != null) {
                    bindLoadingListener(it.getView(R.id.item_qmui_loading_view), videoPlayer)
                    videoPlayer.startPlayLogic()
                    playingVideos.add(videoPlayer)
                }
            }
            setPauseIconVisible(position, false)
        }
    }

    private fun bindLoadingListener(
        loadingView: QMUILoadingView,
        videoPlayer: GSYEmptyControlVideo
    ) {
        // Each start links the player's state changes to the loading view of that same row.
        videoPlayer.setGSYStateUiListener { state ->
            onPlayerStateChanged(loadingView, state)
        }
    }

    fun setPauseIconVisible(position: Int, isVisible: Boolean) {
        findViewHolder(position)?.let {
            val iconView = it.getView(R.id.item_iv_video_pause) as ImageView?
            iconView?.let { it.setViewInvisible(isVisible) }
        }
    }

    fun pauseVideo() {
        // Pauses the recorded page and then shows its pause icon.
        findViewHolder(selectedPosition)?.let {
            val videoPlayer = it.getView(R.id.item_gsy_video_player) as GSYEmptyControlVideo?
            videoPlayer?.pauseVideo()
        }
        setPauseIconVisible(selectedPosition, true)
    }

    private fun findViewHolder(position: Int): BaseViewHolder? {
        // Returns null for an empty list and, through findViewHolderForAdapterPosition, for any
        // position not attached, including -1; every caller treats null as nothing to do.
        if (adapter.data.size <= 0) return null
        val holder = rcv.findViewHolderForAdapterPosition(position)
        return holder as BaseViewHolder?
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every row action is refused while offline, before the item is even read.
        if (!NetworkUtils.isConnected()) {
            ToastHelper.show("网络异常，请检查网络连接")
            return
        }
        // Reads from the fragment's own adapter, not from the adapter parameter.
        val item = this.adapter.getItem(position)
        when (view.id) {
            R.id.item_civ_avatar -> {
                item.uid.let { PageRouter.openUserInfoPage(it, item.avatar ?: "", item.userName ?: "") }
            }

            R.id.item_tv_follow -> {
            }

            R.id.item_lav_like_icon -> {
                if (view !is LottieAnimationView) return
                var lav = view
                // The row is updated before the request: an unliked row at 5 becomes liked at 6,
                // and unliking a row at 0 stays at 0 instead of going negative. Liking plays the
                // animation; unliking resets it to frame zero.
                val like = item.isLike
                if (!like) {
                    lav.playAnimation()
                } else {
                    lav.setProgress(0f)
                }
                item.isLike = !like
                item.likeNum = if (item.isLike) {
                    item.likeNum + 1
                } else if (item.likeNum != 0L) {
                    item.likeNum - 1
                } else {
                    0
                }
                vm.like(item.id, position)
            }

            R.id.item_ll_call_video_layout -> {
                avVm.requestPermissionThenCall("VIDEO_LIST", item.uid.toString(), "1")
            }

            R.id.item_ll_chat_layout -> {
                // Female users pick accost content in a dialog; other users send a plain accost at
                // once, whose result arrives through sollatixLiveData.
                if (UserSession.isFemale) {
                    showSollatixDialog(item.uid.toString(), item, position)
                } else {
                    showLoadingDialog()
                    vm.sollatix(item.uid.toString(), 0)
                }
            }

            R.id.v_mask -> {
                // Taps on the mask toggle playback only after some page has started playing.
                if (selectedPosition != -1) togglePlay(position)
            }
        }
    }

    fun togglePlay(position: Int) {
        // Starts as true, so when no holder or player is found the pause icon is hidden; otherwise
        // togglePlay's result decides and the icon shows only when paused.
        var isPlaying = true
        val holder = findViewHolder(position)
        if (holder != null) {
            val player = holder.getView(R.id.item_gsy_video_player) as GSYEmptyControlVideo?
            if (player != null) isPlaying = player.togglePlay()
        }
        setPauseIconVisible(position, !isPlaying)
    }

    private fun showSollatixDialog(userId: String, bean: UserDynamicBean, position: Int) {
        val dialog = SollatixSelectDialog()
        dialog.setSollatixContent(userId)
        dialog.setSelectedPosition(position)
        dialog.setListener(SollatixCallback(dialog, this, bean))
        dialog.showDialog(childFragmentManager)
    }

    private fun onPlayerStateChanged(loadingView: QMUILoadingView, state: Int) {
        AppLogger.log("播放视频---- setGSYStateUiListener $state")
        // States 2 and 7 call setViewGone on the loading view and state 1 calls setViewInvisible;
        // any other state leaves it as it is.
        when (state) {
            2 -> loadingView.setViewGone(true)
            7 -> {
                AppLogger.log("监听xx", "错误状态: ")
                loadingView.setViewGone(true)
            }

            1 -> {
                // 准备状态显示 loading
                AppLogger.log("监听xx", "准备中: ")
                loadingView.setViewInvisible(true)
            }
        }
    }

    /**
     * Closes the dialog, then sends the chosen content with the position from the dialog; the
     * reply comes through sollatixContentLiveData, which flags that row as accosted.
     */
    private class SollatixCallback(
        private val dialog: SollatixSelectDialog,
        private val fragment: VideoRecommendFragment,
        private val bean: UserDynamicBean
    ) : SollatixSelectDialog.SollatixSendListener {

        override fun onSend(userId: String, sollatixBean: UserSollatixListBean, position: Int) {
            dialog.dismiss()
            fragment.showLoadingDialog()
            fragment.vm.sollatixWithContent(bean.uid.toString(), sollatixBean.id.toString(), position)
        }
    }
}
