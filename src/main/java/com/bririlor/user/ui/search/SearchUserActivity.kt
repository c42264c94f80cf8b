/*
 * Shows a user search screen where the keyword in contentInput is sent to SearchUserViewModel,
 * whose searchResults and error LiveData fill a paged SearchUserAdapter list inside a refresh
 * layout. Tapping a row opens that user's profile, and tapping a row's voice area plays the user's
 * voice clip through one lazily built VoicePlayer. Each play request carries the row's play icon
 * and Lottie view in a map, and the player's event callbacks read that map to switch the same row
 * between its playing and stopped looks. Playback stops when the screen is hidden, and the player
 * is released on destroy.
 */
package com.bririlor.user.ui.search

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserSearchUserBean
import com.bririlor.user.R
import app.binding.SearchUserBinding
import app.common.VoicePlayer
import app.common.ToastHelper
import app.ext.setDebouncedClickListeners
import app.router.PageRouter
import search.SearchUserAdapter
import search.SearchUserViewModel
import app.binding3.ViewBindingDelegate
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 搜索用户页面
 */
@Route(path = "/user/search_user")
class SearchUserActivity : MChatActivity() {
    /**
     * Set in initViewModel; every use goes through ?. so calls are skipped while it is null.
     */
    private var viewModel: SearchUserViewModel? = null
    private val binding: SearchUserBinding by ViewBindingDelegate(SearchUserBinding::class.java, this)
    private val adapter = SearchUserAdapter()
    /**
     * Views of the row last handed to the player; the voice click handler resets them before
     * stopping or switching clips, and onDestroy clears them.
     */
    private var playingIcon: ImageView? = null
    private var playingAnimation: LottieAnimationView? = null
    /**
     * The player is built on first access; the playing event shows the pause icon and runs the
     * animation, while stopped, completed and failed all put the row back to its idle look. Each
     * callback receives the data map given to play.
     */
    private val audioPlayerLazy = lazy {
        VoicePlayer()
            .setCallback(VoicePlayer.Event.playing()) { position, data ->
                showVoicePaused(data)
            }
            .setCallback(VoicePlayer.Event.stopped()) { position, data ->
                showVoiceStopped(data)
            }
            .setCallback(VoicePlayer.Event.completed()) { position, data ->
                showVoiceStopped(data)
            }
            .setCallback(VoicePlayer.Event.failed()) { position, data ->
                showVoiceStopped(data)
            }
    }

    private val audioPlayer: VoicePlayer
        get() = audioPlayerLazy.value

    /**
     * Most recent page from searchResults; its current_page decides the next load-more page, and
     * performSearch clears it so a new keyword starts over.
     */
    private var lastPagingBean: BasePagingBean<*>? = null
    /**
     * stopVoice sets it back to -1, which no adapter position can equal.
     */
    private var playingPosition = -1 // 当前播放的位置

    override fun getLayoutId(): Int = R.layout.activity_search_user

    override fun initViewModel() {
        viewModel = getActivityViewModel(SearchUserViewModel::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // Configured once; the adapter shows it whenever its list is empty.
        emptyView
            .setIconRes(R.drawable.ic_empty_no_data_search)
            .setHintContent("暂无搜索结果")
        adapter.setEmptyView(emptyView)
        adapter.animationEnable = false

        // 设置语音点击事件
        adapter.addChildClickViewIds(R.id.item_ll_voice_layout)
        // Only the child ids registered on the line above reach this listener.
        adapter.setOnItemChildClickListener(itemClickListener)

        // 设置点击事件
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            // A null avatar is passed on as an empty string.
            PageRouter.openUserInfoPage(
                bean.uid,
                bean.avatar ?: "",
                bean.name
            )
        }
    }

    private val itemClickListener =
        OnItemChildClickListener { _, view, position ->
            val bean = adapter.getItem(position)
            when (view.id) {
                R.id.item_ll_voice_layout -> {
                    val voiceUrl = bean.voice
                    // Rows without a voice URL ignore the tap, so the current clip keeps playing.
                    if (TextUtils.isEmpty(voiceUrl)) return@OnItemChildClickListener

                    val holder =
                        binding.recyclerView.findViewHolderForAdapterPosition(position) as BaseViewHolder

                    // 如果正在播放
                    if (audioPlayer.isPlaying()) {
                        // Resets the row of the current clip first, so its icon and animation do
                        // not stay in the playing look whether it is stopped or replaced.
                        playingAnimation?.apply {
                            cancelAnimation()
                            setProgress(0f)
                        }
                        playingIcon?.apply {
                            setImageResource(R.drawable.icon_rec_item_voice_play)
                        }

                        // 如果点击的是当前正在播放的语音，则停止
                        if (playingPosition == position) {
                            stopVoice()
                        } else {
                            // 否则播放新的语音
                            playVoice(holder, voiceUrl, position)
                        }
                    } else {
                        // 当前没有播放，开始播放新的语音
                        playVoice(holder, voiceUrl, position)
                    }
                }
            }
        }

    /**
     * 播放语音
     */
    private fun playVoice(holder: BaseViewHolder, voiceUrl: String?, position: Int) {
        if (TextUtils.isEmpty(voiceUrl)) return

        val lav = holder.getView<LottieAnimationView>(R.id.item_lav_voice)
        val icIcon = holder.getView<ImageView>(R.id.item_iv_play_icon)

        // The non-null assertion holds because the empty check above returns on null.
        playVoiceUrl(voiceUrl!!, icIcon, lav)
        playingPosition = position
    }

    /**
     * 播放语音URL
     */
    private fun playVoiceUrl(url: String, icIcon: ImageView, lav: LottieAnimationView) {
        // The keys "icon" and "lav" must match what showVoicePaused and showVoiceStopped read
        // back; their casts throw if either value is missing or of another type.
        val data = mutableMapOf<String, Any>()
        data["icon"] = icIcon
        data["lav"] = lav

        playingIcon = icIcon
        playingAnimation = lav

        audioPlayer.play(icIcon.context, Uri.parse(url), data)
    }

    /**
     * 停止语音播放
     */
    private fun stopVoice() {
        audioPlayer.stop()
        playingPosition = -1
    }

    /**
     * 根据播放器回调的数据，将条目切换为暂停图标并启动动画
     */
    private fun showVoicePaused(data: Any?) {
        // Data that is not a map leaves the row unchanged.
        val map = data as? Map<*, *>
        if (map != null) {
            val icon = map["icon"] as ImageView
            val lav = map["lav"] as LottieAnimationView
            // Rewinding to frame 0 makes the animation start from the beginning each time playback
            // begins.
            lav.setProgress(0f)
            lav.playAnimation()
            icon.setImageResource(R.drawable.icon_rec_item_voice_pause)
        }
    }

    /**
     * 根据播放器回调的数据，停止动画并恢复播放图标
     */
    private fun showVoiceStopped(data: Any?) {
        val map = data as? Map<*, *>
        if (map != null) {
            val icon = map["icon"] as ImageView
            val lav = map["lav"] as LottieAnimationView
            lav.cancelAnimation()
            lav.setProgress(0f)
            icon.setImageResource(R.drawable.icon_rec_item_voice_play)
        }
    }

    override fun onHidden() {
        super.onHidden()
        // Hiding the screen stops any clip and marks no row as playing.
        stopVoice()
    }

    override fun observe() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(refreshListener)

        // On failure the loading dialog is dismissed, the message is shown, and the refresh layout
        // is finished with no page.
        viewModel?.error?.observe(this, Observer {
            val error = it as ApiException
            dismissLoadingDialog()
            ToastHelper.show(error.errorMessage)
            finishPagingRefresh(binding.refreshLayout, null)
            showEmptyStateIfNeeded(adapter, 3)
        })

        viewModel?.searchResults?.observe(this, Observer {
            // Unchecked cast; the observer assumes every emitted value is a page of
            // UserSearchUserBean.
            val pagingBean = it as BasePagingBean<UserSearchUserBean>
            dismissLoadingDialog()

            val data = pagingBean.data
            lastPagingBean = pagingBean

            // onRefresh calls enableLoadMore and onLoadMore calls disableLoadMore before
            // requesting, so this branch replaces the list after a refresh and appends after a
            // load more, as far as isLoadMoreEnabled reflects those calls.
            if (isLoadMoreEnabled()) {
                adapter.setList(data)
            } else {
                adapter.addData(data)
            }

            finishPagingRefresh(binding.refreshLayout, pagingBean)
            showEmptyStateIfNeeded(adapter, 1)
        })

        // 设置搜索事件
        binding.contentInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The IME search key runs the same path as the search icon.
                scheduleSearch()
            }
            // Returning false lets the editor's default action handling go on.
            false
        }
    }

    override fun onClick() {
        setDebouncedClickListeners(
            binding.searchIcon,
            binding.cancelButton
        ) {
            when (it) {
                binding.searchIcon -> scheduleSearch()
                binding.cancelButton -> finish()
            }
        }
    }

    /**
     * 执行搜索操作
     */
    private fun scheduleSearch() {
        KeyboardUtils.hideSoftInput(this)
        // Hides the keyboard first and runs the search on the main thread 50 ms later.
        binding.searchIcon.postDelayed({ performSearch() }, 50L)
    }

    private fun performSearch() {
        val content = binding.contentInput.text.toString()
        if (!TextUtils.isEmpty(content)) {
            showLoadingDialog()
            // Clearing the page and the rows keeps results for the previous keyword off screen
            // while the new request runs.
            lastPagingBean = null
            adapter.setList(mutableListOf())
            viewModel?.search(keyword = content)
        }
    }

    /**
     * 刷新监听器
     */
    private val refreshListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            enableLoadMore()
            val keyword = binding.contentInput.text.toString()
            // An empty keyword ends the refresh at once without a request.
            if (TextUtils.isEmpty(keyword)) {
                refreshLayout.finishRefresh()
                return
            }
            viewModel?.search(keyword = keyword)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            disableLoadMore()
            val keyword = binding.contentInput.text.toString()
            if (TextUtils.isEmpty(keyword)) {
                refreshLayout.finishLoadMore()
                return
            }
            // Example: with no page loaded this requests page 1; after page 2 arrives the next
            // load more requests page 3.
            val currentPage = (lastPagingBean?.current_page ?: 0) + 1
            viewModel?.search(currentPage, keyword)
        }
    }

    override fun onDestroy() {
        playingIcon = null
        playingAnimation = null
        // Reading audioPlayer here creates the player if no clip was ever played, so release runs
        // on every destroy.
        audioPlayer.release()
        super.onDestroy()
    }
}
