/*
 * Shows a vertical, full-screen pager of user videos loaded through VideoViewModel and keeps a
 * single player running on the page the user settles on. The pager's internal RecyclerView is the
 * route to each page's view holder, so playback, the pause icon and the loading view are all
 * driven by adapter position through findViewHolder. selectedPosition records which page owns the
 * current player: it stays -1 until the first page attaches while the fragment is visible. Each
 * later idle scroll releases the old page's player and starts the new one. Item taps update the
 * bean at once and then send a request, and the LiveData results refresh the row with a payload.
 * Visibility changes either pause every started player, or resume playback and fetch the first
 * page.
 */
package app.ui.dynamic

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.FragmentVideoRecommendBinding
import app.common.AppLogger
import app.common.ToastHelper
import app.binding3.FragmentViewBinding
import app.ext.resolveColor
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewInvisible
import app.live.LiveRoomViewModel
import app.router.PageRouter
import app.ui.base.BaseRefreshFragment
import app.util.ChildDetachListener
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUILoadingView
import com.scwang.smart.refresh.header.MaterialHeader
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserDynamicBean
import com.bririlor.service.model.UserFollowUserBean
import com.bririlor.service.utils.player.GSYEmptyControlVideo
import com.bririlor.user.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import recommend.UserVideoAdapter
import recommend.VideoViewModel

class VideoRecommendFragment : BaseRefreshFragment() {

    /**
     * Handles the permission check before a video call, reports its own errors, and supplies call
     * invites to CallInviteObserver.
     */
    lateinit var avVm: LiveRoomViewModel
    private val binding by FragmentViewBinding(FragmentVideoRecommendBinding::class.java, this)
    lateinit var vm: VideoViewModel
    lateinit var rcv: RecyclerView
    /**
     * Holds the last page response received from videoListLiveData.
     */
    var pagingBean: BasePagingBean<*>? = null
    /**
     * Read from the "dynamic_id" argument in initView and passed to loadVideos.
     */
    var dynamicId: String = ""
    private val adapter = UserVideoAdapter()
    /**
     * -1 means no player has been started yet; play/pause taps are ignored until it changes.
     */
    var selectedPosition = -1
    /**
     * Players started by startPlayAt or postPlay; only releaseCurrentPlayer removes one, so
     * onInvisible can pause every player still in the set.
     */
    private val activePlayers = mutableSetOf<GSYEmptyControlVideo>()

    companion object {
        fun newInstance(id: String): VideoRecommendFragment {
            val fragment = VideoRecommendFragment()
            val bundle = Bundle()
            bundle.putString("dynamic_id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("MissingPermission")
    private val itemClickListener = OnItemChildClickListener { _, view, position ->
        if (!NetworkUtils.isConnected()) {
            ToastHelper.show("网络异常，请检查网络连接")
            return@OnItemChildClickListener
        }
        val item: UserDynamicBean = adapter.getItem(position)
        when (view.id) {

            R.id.item_civ_avatar -> {//跳转到个人主页

                PageRouter.instance.openUserInfoPage(
                    item.uid,
                    item.avatar ?: "", item.userName ?: ""
                )
            }


            R.id.item_tv_follow -> {
                // Optimistic flip: the old value selects the request, so a followed user (true)
                // becomes false and unfollowUser is sent. The row is refreshed later from
                // followLiveData or followStateLiveData.
                val follow = item.isFollow
                item.isFollow = !follow
                showLoadingDialog()
                if (follow) vm.unfollowUser(
                    item.uid.toString(),
                    position
                ) else vm.followUser(item.uid.toString(), position)
            }

            R.id.item_ll_chat_layout -> {
                //跳转到聊天页
                PageRouter.instance.openConversation(item.uid.toString(), item.avatar ?: "", item.userName, 1)
            }

            R.id.item_ll_call_video_layout -> {
                // 发起视频通话
                avVm.requestPermissionThenCall("VIDEO_LIST", item.uid.toString(), "1")
            }

            R.id.v_mask -> {//控制播放和暂停
                // Guards the case where childAttachListener or a settled scroll has not yet chosen
                // a page.
                if (selectedPosition == -1) {//player 准备未完成
                    return@OnItemChildClickListener
                }
                togglePlayback(position)
            }

            R.id.item_lav_like_icon -> {
                //点赞或取消点赞
                val iconLav = view as? LottieAnimationView ?: return@OnItemChildClickListener
                // The like state and count are changed before the request is sent. The count never
                // drops below zero: liked with 5 becomes unliked with 4, and liked with 0 stays at
                // 0.
                val isLike = item.isLike
                if (!isLike) {
                    iconLav.playAnimation()
                } else {
                    iconLav.setProgress(0f)
                }

                item.isLike = !isLike

                item.likeNum = if (item.isLike) {
                    item.likeNum + 1
                } else if (item.likeNum == 0L) {
                    0
                } else {
                    item.likeNum - 1
                }


                // The same call is made for both like and unlike, and likeLiveData then redraws
                // the row with payload 1.
                vm.like(item.id, position)
            }
        }

    }


    /**
     * Acts only when scrolling settles, so dragging through pages does not start players. Settling
     * again on the same page is ignored.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // 切换完成
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                val pos = binding.viewPager.currentItem
                if (selectedPosition == pos) return
                if (isFragmentVisible()) {
                    // startPlayAt releases the player at selectedPosition before it is updated
                    // below, so the page being left is the one released.
                    startPlayAt(pos)
                } else {
                    // While hidden, only the old page is paused. The new position is still
                    // recorded, so onVisible can start it later.
                    pausePlayback()
                }
                selectedPosition = pos
            }
        }
    }


    /**
     * Starts the first video once the first page view attaches, if the fragment is visible.
     * Setting selectedPosition right away keeps later attaches from triggering again.
     */
    private val childAttachListener = object : ChildDetachListener() {
        override fun onChildViewAttachedToWindow(v: View) {
            if (selectedPosition == -1 && isFragmentVisible()) {
                postPlay(0)
                selectedPosition = 0
            }
        }
    }

    private fun setPauseIconVisible(position: Int, visible: Boolean) {
        // Does nothing when no holder is bound at that position.
        findViewHolder(position)?.getView<ImageView>(R.id.item_iv_video_pause)?.setViewInvisible(visible)
    }

    private fun bindLoadingListener(loadingView: QMUILoadingView, video: GSYEmptyControlVideo) {
        // Only states 1, 2 and 7 change the loading view, and 7 also shows a failure toast. Any
        // other state is only logged.
        video.setGSYStateUiListener { state ->
            AppLogger.log("播放视频---- setGSYStateUiListener $state")
            when (state) {
                1 -> loadingView.setViewInvisible(true)

                2 -> loadingView.setViewGone(true)

                7 -> {
                    loadingView.setViewGone(true)
                    ToastHelper.show("播放失败")
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_video_recommend


    private fun findViewHolder(position: Int): BaseViewHolder? {
        // Returns null for an empty list, and when no holder is attached at the position (for
        // example -1, or a page outside the kept range).
        if (adapter.data.isNullOrEmpty()) return null
        return rcv.findViewHolderForAdapterPosition(position) as BaseViewHolder?

    }

    private fun initViews() {
        // ViewPager2's first child is its internal RecyclerView. rcv must be assigned here before
        // observeData or any findViewHolder call, or the lateinit access throws.
        rcv = binding.viewPager.getChildAt(0) as RecyclerView
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps two pages on each side laid out, so their holders stay findable.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = adapter
        getEmptyView().setIconRes(R.drawable.ic_empty_no_video).setHintContent("没有发现任何小视频")
        adapter.setEmptyView(getEmptyView())
        // The empty hint stays hidden until notifyEmptyAdapter is called after a load.
        adapter.isUseEmpty = false
        binding.srl.setRefreshHeader(MaterialHeader(context).apply {
            setColorSchemeColors(resolveColor(R.color.color_ffff217b))
            setShowBezierWave(true)
        })
        binding.srl.setEnableOverScrollDrag(true)
        binding.srl.setEnableHeaderTranslationContent(false)
        binding.srl.setEnableFooterTranslationContent(true)
        binding.srl.setEnableAutoLoadMore(false)
        binding.srl.setEnableLoadMore(true)
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was not created through newInstance or otherwise
        // given arguments.
        dynamicId = requireArguments().getString("dynamic_id") ?: ""
        initViews()
    }

    override fun initViewModel() {
        vm = getViewModel(VideoViewModel::class.java)
        avVm = getViewModel(LiveRoomViewModel::class.java)
    }

    private fun releaseCurrentPlayer() {
        findViewHolder(selectedPosition)?.getView<GSYEmptyControlVideo>(R.id.item_gsy_video_player)?.let { video ->
            video.setGSYStateUiListener(null)
            video.release()
            activePlayers.remove(video)
        }
        // Resets the pause icon of the page being left.
        setPauseIconVisible(selectedPosition, visible = false)
    }


    private fun startPlayAt(position: Int) {
        releaseCurrentPlayer()
        // If the holder is not found, no player starts, but the pause icon is still reset.
        findViewHolder(position)?.let { holder ->
            holder.getView<GSYEmptyControlVideo>(R.id.item_gsy_video_player)?.let { video ->
                bindLoadingListener(
                    holder.getView(R.id.item_qmui_loading_view),
                    video
                )
                video.startPlayLogic()
                activePlayers.add(video)
                AppLogger.log("视频-- selectedItem  $selectedPosition     $position")
            }
        }
        setPauseIconVisible(position, visible = false)
    }

    override fun observeData() {
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Overrides the load-more and refresh settings from initViews, so no refresh or load more
        // can be triggered from the layout.
        binding.srl.setEnableLoadMore(false)
        binding.srl.setEnableRefresh(false)
        rcv.addOnChildAttachStateChangeListener(childAttachListener)
        vm.errorLiveData.observe(this) {
            val error = it as ApiException
            dismissLoadingDialog()
            ToastHelper.show(error.errorMessage)
            finishRefreshWithPaging(binding.srl, null)
            // 3 is passed for the error case, and 1 after a successful load.
            notifyEmptyAdapter(adapter, 3)
        }

        avVm.errorLiveData.observe(this) {
            val error = it as ApiException
            dismissLoadingDialog()
            ToastHelper.show(error.errorMessage)
        }
        vm.videoListLiveData.observe(this) {
            // Unchecked cast; the element type is not verified at runtime.
            val data = it as BasePagingBean<UserDynamicBean>
            dismissLoadingDialog()
            pagingBean = data
            // The first page replaces the list; any other page is appended.
            if (isFirstPage()) {

                adapter.setList(data.data)

            } else adapter.addData(data.data)

            finishRefreshWithPaging(binding.srl, null)
            notifyEmptyAdapter(adapter, 1)
        }
        vm.likeLiveData.observe(this) {
            val position = it as Int
            dismissLoadingDialog()
            adapter.notifyItemChanged(position, 1)
        }
        vm.followLiveData.observe(this) {
            val userFollowUserBean = it as UserFollowUserBean
            dismissLoadingDialog()
            // Both follow results redraw the row with payload 2, so only the follow state is
            // rebound.
            adapter.notifyItemChanged(userFollowUserBean.position, 2)
        }
        vm.followStateLiveData.observe(this) {
            val position = it as Int
            dismissLoadingDialog()
            adapter.notifyItemChanged(position, 2)
        }


        avVm.callInvite.observe(
            this,
            CallInviteObserver<Any?>()

        )
    }

    private fun togglePlayback(position: Int) {
        // togglePlay reports whether the video is now playing, and the pause icon shows only when
        // it is not. With no holder, it defaults to true, so the icon is hidden.
        val playing = findViewHolder(position)?.getView<GSYEmptyControlVideo>(R.id.item_gsy_video_player)?.let { it.togglePlay() } ?: true
        setPauseIconVisible(position, !playing)

    }

    private fun pausePlayback() {
        findViewHolder(selectedPosition)?.getView<GSYEmptyControlVideo>(R.id.item_gsy_video_player)?.pauseVideo()
        setPauseIconVisible(selectedPosition, visible = true)
    }

    private fun postPlay(position: Int) {
        // Posting waits until the RecyclerView has laid out the newly attached page, so its holder
        // can be found.
        rcv.post {
            releaseCurrentPlayer()
            findViewHolder(position)?.let { holder ->
                holder.getView<GSYEmptyControlVideo>(R.id.item_gsy_video_player)?.let { video ->
                    bindLoadingListener(
                        holder.getView(R.id.item_qmui_loading_view),
                        video
                    )
                    video.startPlayLogic()
                    activePlayers.add(video)
                }
            }
            setPauseIconVisible(position, visible = false)
        }
    }

    override fun initListeners() {

        adapter.addChildClickViewIds(
            R.id.item_civ_avatar,
            R.id.item_tv_follow,
            R.id.v_mask,
            R.id.item_ll_chat_layout,
            R.id.item_ll_call_video_layout,
            R.id.item_lav_like_icon
            )
        adapter.setOnItemChildClickListener(itemClickListener)
        setDebouncedClickListeners(binding.tiViewReport) {

            val itemPosition = binding.viewPager.currentItem

            // currentItem is then looked up with getItemOrNull, so a position with no item does
            // nothing.
            if (itemPosition < 0) return@setDebouncedClickListeners

            //跳转到举报页面
            adapter.getItemOrNull(itemPosition)?.let { dto ->
                PageRouter.instance.openReport(dto.uid.toString())

            }

        }
    }

    override fun onInvisible() {
        super.onInvisible()
        // Pauses the current page at once. The posted loop also pauses any other started player
        // that was never released.
        pausePlayback()
        //暂停所有已启动的播放器
        rcv.post {
            val iterator = activePlayers.iterator()
            while (iterator.hasNext()) {
                iterator.next().pauseVideo()
            }
        }

    }




    override fun onDestroy() {
        // Releases the playing video's player together with the callback, so no page change
        // reaches the destroyed view.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        releaseCurrentPlayer()
        super.onDestroy()
    }

    override fun onVisible() {
        super.onVisible()
        userVisibleHint = false
        // With data, playback resumes at selectedPosition; if that is still -1, findViewHolder
        // returns null and nothing starts. Without data, the first page is requested unless the
        // empty hint is already shown.
        if (!adapter.data.isNullOrEmpty()) {
            startPlayAt(selectedPosition)
        } else {
            if (!adapter.hasEmptyView()) {
                showLoadingDialog()
                setFirstPage()
                vm.loadVideos(dynamicId)
            }
        }


    }


}
