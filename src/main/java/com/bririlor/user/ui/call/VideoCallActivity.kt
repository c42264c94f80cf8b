/*
 * Shows one user's video page. The name and avatar from the route are drawn at once, then loadData
 * asks UserInfoViewModel for the user's details. showUser fills those in and starts the user's
 * video once. Follow and call taps go to UserInfoViewModel and LiveRoomViewModel, and their
 * LiveData answers close the loading dialog and update the view or open the next page. The view
 * models exist only after initViewModel; before that, the safe calls do nothing.
 */
package com.bririlor.user.ui.call

import android.os.Bundle
import android.view.ViewGroup
import app.binding.ActivityVideoCallBinding
import app.binding3.ViewBindingDelegate
import app.common.ImageLoader
import app.common.ToastHelper
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewVisible
import app.gift.HintMsgDialog
import app.live.LiveRoomViewModel
import app.router.PageRouter
import app.user.dynamic.UserInfoViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.utils.player.GSYEmptyControlVideo
import com.bririlor.user.R

/**
 * 用户视频页: an online user's video, name and call price, opened from the home list; private
 * message, follow and the video call act as on the user's page.
 */
@Route(path = "/user/user_video_call")
class VideoCallActivity : MChatActivity() {
    private val binding by ViewBindingDelegate(ActivityVideoCallBinding::class.java, this)
    private var userInfoViewModel: UserInfoViewModel? = null
    private var chatViewModel: LiveRoomViewModel? = null
    private var videoPlayer: GSYEmptyControlVideo? = null

    /**
     * These defaults hold unless the route supplies values; userId goes to the server and router
     * as a string.
     */
    @JvmField
    @Autowired(name = "userId")
    var userId: Long = 0

    @JvmField
    @Autowired(name = "avatar")
    var avatar: String = ""

    @JvmField
    @Autowired(name = "name")
    var name: String = ""

    override fun getLayoutId(): Int = R.layout.activity_video_call

    override fun init(savedInstanceState: Bundle?) {
        // Shows the route's name and avatar before the server answers; showUser replaces the name
        // when the server sends one.
        binding.itemTvName.text = name
        ImageLoader.loadImageBasic(binding.ivAvatar, avatar, placeholder = R.drawable.icon_avatar_girl, error = R.drawable.icon_avatar_girl)
        ImageLoader.loadImageBasic(binding.ivBg, avatar, isCircle = false, placeholder = R.drawable.bg_user_info_page_bg)
    }

    override fun initViewModel() {
        userInfoViewModel = getActivityViewModel(UserInfoViewModel::class.java)
        chatViewModel = getActivityViewModel(LiveRoomViewModel::class.java)
    }

    override fun observe() {
        userInfoViewModel?.errorLiveData()?.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        }
        userInfoViewModel?.basicInfo?.observe(this) { showUser(it) }
        // Marks the cached info as followed, so the next tap unfollows without reloading.
        userInfoViewModel?.followUser?.observe(this) {
            dismissLoadingDialog()
            userInfoViewModel?.basicInfo?.value?.isFollow = true
            binding.ivVideoLike.isSelected = true
            ToastHelper.show("关注成功")
        }
        // followState answers loadFollowState, which the like button calls to unfollow.
        userInfoViewModel?.followState?.observe(this) {
            dismissLoadingDialog()
            userInfoViewModel?.basicInfo?.value?.isFollow = false
            binding.ivVideoLike.isSelected = false
            ToastHelper.show("取关成功")
        }
        chatViewModel?.errorLiveData()?.observe(this) {
            dismissLoadingDialog()
            // Error code -1200 opens the recharge dialog instead of a toast.
            if (it.errorCode == -1200) showRechargeDialog() else ToastHelper.show(it.errorMessage)
        }
        chatViewModel?.callInvite?.observe(this) {
            dismissLoadingDialog()
            PageRouter.startCall(it)
        }
    }

    override fun onClick() {
        setDebouncedClickListeners(binding.ivBack, binding.ivSms, binding.ivVideoLike, binding.llVideoLayout) {
            when (it) {
                binding.ivBack -> finish()
                binding.ivSms -> PageRouter.openConversation(userId.toString(), avatar, name, 1)
                // Does nothing until basic info has loaded, because basicInfo.value is null before
                // then; isFollow then picks unfollow or follow.
                binding.ivVideoLike -> userInfoViewModel?.basicInfo?.value?.let { bi ->
                    showLoadingDialog()
                    if (bi.isFollow) userInfoViewModel?.loadFollowState(userId.toString())
                    else userInfoViewModel?.loadFollowUser(userId.toString())
                }
                // The call's outcome comes back through callInvite or errorLiveData in observe.
                binding.llVideoLayout -> chatViewModel?.requestPermissionThenCall("INFO", userId.toString(), "1")
            }
        }
    }

    override fun loadData() {
        // Closed again by showUser or by the error observer.
        showLoadingDialog()
        userInfoViewModel?.loadBasicInfo(userId.toString())
    }

    private fun showUser(bi: UserBasicInfoBean) {
        dismissLoadingDialog()
        binding.itemTvName.text = bi.name ?: name
        // A missing age shows as "0".
        binding.itemTvAge.text = "${bi.age ?: 0}"
        binding.ivVipFlagWoman.setViewVisible(bi.isVip)
        binding.itemIvRealPersonIcon.setViewVisible(bi.zhenrenAuth == 1)
        binding.ivVideoLike.isSelected = bi.isFollow
        // A missing price becomes -1, so a zero or missing price shows the plain label. Price 30
        // gives str_cost_preview filled with "30".
        val price = bi.videoPrice ?: -1
        binding.tvMoney.text = if (price > 0) getString(R.string.str_cost_preview, price.toString()) else "视频通话"
        val url = bi.video.orEmpty()
        // Leaves when there is no video or a player already exists, so repeated basic info never
        // adds a second player. With no player the video frame is hidden; with one it stays shown.
        if (url.isEmpty() || videoPlayer != null) {
            binding.fltVideo.setViewGone(videoPlayer == null)
            return
        }
        // 有视频时播放视频，隐藏背景图片
        videoPlayer = GSYEmptyControlVideo(applicationContext).apply {
            // -1 is MATCH_PARENT for both sides, so the player fills the frame.
            binding.fltVideo.addView(this, ViewGroup.LayoutParams(-1, -1))
            binding.ivBg.setViewGone(true)
            loadCover(url)
            isLooping = true
            setUpLazy(url, true, null, null, "")
            startPlayLogic()
        }
    }

    private fun showRechargeDialog() {
        val dialog = HintMsgDialog(272, 221)
        dialog.setTitle("您的余额不足")
        dialog.setMessage("充值后就可以和Ta聊天了\n别让Ta等太久哦～")
        dialog.setCancelText("取消")
        dialog.setConfirmText("立即充值")
        dialog.setCancelListener { dialog.dismiss() }
        // Closes the dialog before routing to the recharge page.
        dialog.setConfirmListener {
            dialog.dismiss()
            PageRouter.openRecharge()
        }
        dialog.show(supportFragmentManager)
    }

    override fun onHidden() {
        super.onHidden()
        videoPlayer?.pauseVideo()
    }

    override fun onDestroy() {
        // videoPlayer is null when no video was shown, so only a created player is released.
        videoPlayer?.release()
        super.onDestroy()
    }
}
