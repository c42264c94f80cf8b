/*
 * Runs the one-to-one video call screen from the incoming or outgoing invitation through the live
 * call. init calls refreshCallState, which sets up the gift list, the caller card and a looping
 * preview video or a ringtone, and joins the channel when the case calls for it. The base activity
 * then calls back into the overrides here: onPreviewReady switches the layout to the in-call
 * layout, and onTimerTick, onPrizeDraw, onImMessage and onChannelEvent update it. Leaving the
 * screen during a call calls handleExit, which may ask for overlay permission and then binds
 * FloatWindowService. serviceBound tracks that binding, and every exit path (onRestart,
 * onBeforeEnd, finish, onDestroy) unbinds it.
 */
package com.bririlor.live.ui.onetoone

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.os.Bundle
import android.os.IBinder
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.live.R
import live.binding.LiveVideoCallBinding
import com.bririlor.service.model.CheckTipType
import com.bririlor.service.model.GameResult
import com.bririlor.service.model.PrizeDrawBean
import com.bririlor.service.model.im.IMCustomConversationGiftMessage
import com.bririlor.service.model.im.MessageCallInviteBean
import com.bririlor.service.model.im.MessageCallKickoutBean
import com.bririlor.service.utils.player.GSYEmptyControlVideo
import com.bririlor.service.view.GameStatusView
import app.common.AppPrefs
import app.common.FloatWindowDialogs
import app.common.ImageLoader
import app.common.RingtonePlayer
import app.ext.dpToPx
import app.ext.resolveColor
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewVisible
import app.floatwindow.FloatVisibilityListener
import app.gift.PermissionDialog
import app.live.callbacks.VideoAnimatorListener
import app.router.PageRouter
import app.user.UserSession
import com.lzf.easyfloat.permission.PermissionUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import app.anim.AnimatorHelper
import app.adapter.CheckTipAdapter
import app.binding3.ViewBindingDelegate
import io.rong.imlib.model.Message
import java.lang.ref.WeakReference
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.StringUtils

@Route(path = "/live/video_new_call")
class VideoActivity : AbsVideoBaseActivity() {

    /**
     * Preview player built only when the caller has a video URL. It is set back to null by
     * releaseVideoPlayer, so later ?. calls on it do nothing.
     */
    private var videoPlayer: GSYEmptyControlVideo? = null

    /**
     * Adapter over giftMessages, created in initRecycler. It stays null until refreshCallState
     * runs.
     */
    private var giftAdapter: CheckTipAdapter? = null

    /**
     * Ringtone used when the caller has no preview video and black mode is off. It is stopped in
     * onPreviewReady and onDestroy.
     */
    private var ringPlayer2: RingtonePlayer? = null

    /**
     * Holds the current gift fade animation so a new gift can cancel the previous one before it
     * starts its own.
     */
    private var fadeAnimator: ObjectAnimator? = null

    /**
     * Flag set only from the mute button when the local user is female. It drives the remote
     * placeholder image and the button label, not the stream itself.
     */
    private var remoteVideoOff = false

    /**
     * Result of the last bindService call. It is checked and reset before every unbindService, so
     * the connection is never unbound twice.
     */
    private var serviceBound = false
    /**
     * Overlay permission prompt, created once in handleExit and shown again on later exits instead
     * of being rebuilt.
     */
    private var exitDialog: PermissionDialog? = null
    /**
     * Backing list handed to CheckTipAdapter. showGiftMessage uses its size to pick the row to
     * scroll to.
     */
    private val giftMessages = mutableListOf<CheckTipType>()

    /**
     * Invokes the BlackModeSupplier object once, on first access, and caches the Boolean. A change
     * to the stored preference is not seen afterwards by this activity.
     */
    private val isBlackMode by lazy { BlackModeSupplier() }

    val binding: LiveVideoCallBinding by ViewBindingDelegate(LiveVideoCallBinding::class.java, this)

    //--------------------------------------------------------------------------------------------
    // Init
    //--------------------------------------------------------------------------------------------

    override fun getLayoutId(): Int = R.layout.live_activity_video_call

    /**
     * The base init runs first, so inviteBean and the call state are in place before
     * refreshCallState reads them.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        refreshCallState()
    }

    private fun initRecycler() {
        // Vertical, non-reversed list, so the newest gift is the last row.
        binding.rcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        giftAdapter = CheckTipAdapter(giftMessages)
        giftAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        binding.rcv.adapter = giftAdapter
    }

    private fun initVideo() {
        prepareCallView()
        // A missing inviteBean, user or video field all give an empty URL and take the no-video
        // branch.
        val url = inviteBean?.user?.video.orEmpty()
        // 有无视频
        if (url.isNotEmpty()) {
            // Built with the application context and added to fltVideo in code rather than
            // declared in the layout.
            videoPlayer = GSYEmptyControlVideo(applicationContext)
            videoPlayer?.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(s: String?, vararg objects: Any?) {
                    // Only incoming calls mute the preview, and only once it is prepared. An
                    // outgoing preview keeps its sound.
                    if (isIncomingCall()) {
                        GSYVideoManager.instance().setNeedMute(true)
                    }
                }
            })
            binding.fltVideo.addView(videoPlayer, ViewGroup.LayoutParams(-1, -1))
            // The video covers the background, so ivBg is hidden here. onPreviewReady shows it
            // again.
            binding.ivBg.setViewGone(true)  // 使用视频后，隐藏背景图片
            videoPlayer?.apply {
                loadCover(url)
                isLooping = true
                // Lazy setup followed by startPlayLogic. The cover is loaded from the same URL so
                // something shows before the first frame.
                setUpLazy(url, true, null, null, "")
                startPlayLogic()
            }
        } else {
            binding.fltVideo.setViewGone(true)
            // Black mode suppresses the ringtone entirely. The preview video path above never
            // rings.
            if (!isBlackMode) {
                ringPlayer2 = RingtonePlayer(this, "lingsheng.mp3")
                ringPlayer2?.play()
            }
        }
    }

    //--------------------------------------------------------------------------------------------
    // State
    //--------------------------------------------------------------------------------------------

    private fun refreshCallerInfo() {
        // Gender 1 selects the boy drawables for the avatar, the gender icon and the age badge
        // background. Any other value, including null, selects the girl ones.
        val isM = (inviteBean?.user?.gender == 1)
        val rcId = if (isM) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        val avatar = inviteBean?.user?.avatar
        ImageLoader.loadImageBasic(binding.civAvatar, avatar, placeholder = rcId, error = rcId)
        binding.tvNickname.text = inviteBean?.user?.name ?: ""
        val isVip = (inviteBean?.user?.isVip == true)
        // Only a VIP with gender 1 gets the highlight colour. Every other case uses -1, which as
        // an ARGB colour int is opaque white.
        val color = if (isVip) {
            when (inviteBean?.user?.gender) {
                1 -> {
                    resolveColor(R.color.color_ffff5969)
                }

                else -> {
                    -1
                }
            }
        } else {
            -1
        }
        binding.tvNickname.setTextColor(color)
        val resId = if (isM) R.drawable.icon_gender_boy else R.drawable.icon_gender_girl
        val bgId = if (isM) R.drawable.bg_corner_radius_b867ff_all
        else R.drawable.bg_corner_radius_ff6892_11
        binding.ivGender.setImageResource(resId)
        binding.llAgeLayout.setBackgroundResource(bgId)
        binding.tvAge.text = inviteBean?.user?.age.toString()

        // The local user's gender picks the layout. Female users see the caller's age, city and
        // VIP flag. Others see the real-person badge and the per-unit price line.
        val isClientF = UserSession.isFemale
        if (isClientF) {
            binding.llAgeLayout.setViewVisible(true)
            val city = inviteBean?.user?.cityName ?: ""
            // An empty or missing city hides the city label rather than showing a blank one.
            if (city.isEmpty())
                binding.tvCity.setViewVisible(false)
            else {
                binding.tvCity.text = city
                binding.tvCity.setViewVisible(true)
            }
            val isVip = (inviteBean?.user?.isVip ?: false)
                    && inviteBean?.user?.gender == 1
            binding.ivVipFlag.setViewVisible(isVip)
            binding.ivAnchorZhenren.setViewVisible(false)
            binding.tvVideoAnswerCost.setViewVisible(false)
        } else {
            binding.llAgeLayout.setViewVisible(false)
            binding.tvCity.setViewGone(true)
            binding.ivAnchorZhenren.setViewVisible(true)
            // Both strings are formatted, but inside this branch the local user is not female, so
            // the cost preview is the one shown.
            val income = StringUtils.getString(R.string.str_income_preview, inviteBean?.unitIncome)
            val cost = StringUtils.getString(R.string.str_cost_preview, inviteBean?.unitCost)
            val text = if (!UserSession.isFemale) cost else income
            binding.tvVideoAnswerCost.text = text
            binding.tvVideoAnswerCost.setViewVisible(true)
        }
    }


    @SuppressLint("SetTextI18n")
    private fun refreshCallState() {
        // Gives the local preview rounded corners. The sysType 3 outgoing case below resets them
        // to 0 for full screen.
        binding.qmuiLocalVideoLayout.setRadius(8.dpToPx())
        binding.qmuiLocalVideoLayout.setViewVisible(true)
        // Runs before initVideo so giftAdapter exists for any gift message that arrives while
        // ringing.
        initRecycler()
        refreshCallerInfo()
        initVideo()
        // The local camera view starts hidden. Only the sysType 3 outgoing case and onPreviewReady
        // show it.
        binding.localVideoView.setViewVisible(false)
        binding.llAnswerLayout.setViewVisible(true)

        val inCall = isIncomingCall()
        if (inCall) {
            val name = inviteBean?.user?.name
            binding.tvCallState.text = "${name}邀请你视频聊天"
            binding.tvAnswer.setViewVisible(true)
            binding.tvCancelCall.setViewVisible(true)
            binding.ivHangup.setViewVisible(true)
            // Shows the free tip only when useFreeCard is true. A null value and a null inviteBean
            // both hide it.
            inviteBean?.let { vm ->
                if (vm.useFreeCard != null) {
                    binding.tvFreeTip.setViewVisible(vm.useFreeCard != false)
                } else {
                    binding.tvFreeTip.setViewVisible(false)
                }
            } ?: binding.tvFreeTip.setViewVisible(false)
            // In black mode, an incoming call that is not yet accepted joins the channel straight
            // away instead of waiting for the answer button.
            if (isBlackMode && !isCallAccepted()) {
                enterChannel()
            }
        } else {
            // Outgoing calls join the channel as soon as the screen opens, unless the call is
            // already accepted.
            if (!isCallAccepted()) {
                enterChannel()
            }
            binding.tvCallState.text = "正在等待对方接受邀请"
            binding.tvAnswer.setViewGone(true)
            binding.tvCancelCall.setViewVisible(true)
            // Same rule as the incoming free tip: tvCallOutFreeTip is shown only when useFreeCard
            // is true.
            inviteBean?.let { vm ->
                if (vm.useFreeCard != null) {
                    if (vm.useFreeCard != false) {
                        binding.tvCallOutFreeTip.setViewVisible(true)
                    } else {
                        binding.tvCallOutFreeTip.setViewGone(true)
                    }
                } else {
                    binding.tvCallOutFreeTip.setViewGone(true)
                }
            } ?: binding.tvCallOutFreeTip.setViewGone(true)
            binding.ivHangup.setViewVisible(false)
            binding.tvFreeTip.setViewVisible(false)

            // For sysType 3 outgoing calls, the preview video is dropped and the local camera
            // fills the screen, with radius 0 and match-parent on both axes. onPreviewReady
            // shrinks it back to a corner tile.
            if (inviteBean?.sysType == 3 && !isIncomingCall()) {
                releaseVideoPlayer()
                binding.llInfoLayout.setViewVisible(false)
                binding.tivReport.setViewVisible(false)
                binding.tvMaxTime.setViewVisible(false)
                binding.ivAnchorZhenren.setViewVisible(false)
                binding.qmuiLocalVideoLayout.setRadius(0.dpToPx())
                val params = ConstraintLayout.LayoutParams(-1, -1)
                binding.qmuiLocalVideoLayout.layoutParams = params
                binding.localVideoView.setViewVisible(true)
                binding.tvCancelCall.setViewGone(true)
                binding.tvCallOutFreeTip.setViewGone(true)
                binding.tivBeauty.setViewVisible(true)
                binding.tivMuteVideo.setViewGone(true)
                binding.llTalkingLayout.setViewVisible(true)
            }
        }
        // Applied after both branches, so it overrides the hang-up visibility set above. sysType 3
        // always hides it. sysType 4 hides it only for a female user on an incoming call.
        val sysType = inviteBean?.sysType
        if (sysType == 3) {
            binding.ivHangup.setViewGone(true)
        } else if (sysType == 4 && isIncomingCall()
            && UserSession.isFemale
        ) {
            binding.ivHangup.setViewVisible(false)
        }

        // Runs last, after every view has been set for the current state.
        clearState()
        scheduleMaxTime()
    }

    /**
     * Only acts on the main thread. A call from any other thread returns without changing the
     * list.
     */
    fun hideRecycler() {
        if (ThreadUtils.isMainThread()) {
            binding.rcv.setViewGone(true)
        }
    }

    /**
     * Has the same main-thread guard as hideRecycler.
     */
    fun showRecycler() {
        if (ThreadUtils.isMainThread()) {
            binding.rcv.setViewGone(false)
        }
    }
    //--------------------------------------------------------------------------------------------
    // Gift Message
    //--------------------------------------------------------------------------------------------

    private fun showGiftMessage(senderName: String, message: Message) {
        // Messages whose content is not a gift message, or whose gift bean is null, are ignored.
        val content = message.content as? IMCustomConversationGiftMessage
        val giftMsg = content?.bean
        // The prefix depends on the message direction: received gifts and sent gifts get different
        // labels.
        val prefix = if (message.messageDirection == Message.MessageDirection.RECEIVE) "接收" else "送给"
        val fixedName = "$prefix${senderName}"
        if (giftMsg != null) {
            val checkTip = CheckTipType(
                fixedName, message.targetId, giftMsg.giftId, giftMsg.giftName, giftMsg.giftUrl, giftMsg.count
            )
            giftAdapter?.addData(checkTip)
            // Scrolls to the last index of giftMessages, the list handed to the adapter in
            // initRecycler.
            binding.rcv.scrollToPosition(giftMessages.size - 1)

            // The listener holds the activity only through a WeakReference.
            val listener = VideoAnimatorListener(WeakReference(this))
            // Cancels any running fade before starting a new one, so only one 5000 ms alpha 0-to-1
            // animation runs at a time.
            fadeAnimator?.cancel()
            fadeAnimator = AnimatorHelper.Builder().apply {
                fromValue(0f); toValue(1f); duration(5000); property("alpha"); listener(listener)
            }.build().start()
            // The SVGA effect plays for every gift, independently of the list entry.
            binding.svgaGift.playSvga(giftMsg.giftSvga)
        }
    }

    //--------------------------------------------------------------------------------------------
    // Event
    //--------------------------------------------------------------------------------------------

    override fun onClick() {
        val views = arrayOf<View>(
            binding.ivFocus,
            binding.tivCameraSwitch,
            binding.ivHangup,
            binding.tvCancelCall,
            binding.tvAnswer,
            binding.tivBeauty,
            binding.tivReport,
            binding.tivGift1,
            binding.ivRechargeCancel,
            binding.tivMuteVideo,
            binding.tvRechargeBtn,
        )
        // One debounced handler for all eleven views. Taps within 200 ms of the previous one are
        // dropped.
        setDebouncedClickListeners(views, 200L) {
            when (it) {
                binding.tvRechargeBtn -> notifyNoMoney()
                binding.tivCameraSwitch -> switchCamera2()

                binding.ivHangup, binding.tvCancelCall -> onHangupClick()

                // 接听
                binding.tvAnswer -> {
                    // Acts only on an incoming call that has not yet been accepted. With sysType 4
                    // and a local user who is not female, it joins the channel. In every other
                    // case it calls requestHangup.
                    if (isIncomingCall() && !isCallAccepted()) {
                        val sysType = inviteBean?.sysType
                        if (sysType == 4) {
                            if (UserSession.isFemale) {
                                requestHangup()
                            } else {
                                enterChannel()
                            }
                        } else {
                            requestHangup()
                        }
                    }
                }

                binding.tivBeauty -> showBeautyPanel()
                // 举报
                binding.tivReport -> {
                    // A missing uid falls back to -1, so only a positive uid opens the report
                    // page.
                    val uid = inviteBean?.user?.uid ?: -1
                    if (uid > 0) {
                        val router = PageRouter
                        router.openReport(uid.toString())
                    }
                }

                // 送礼
                binding.tivGift1 -> {
                    showGiftDialog(getChName(), getRemoteUid().toString())
                }

                binding.ivFocus -> {
                    val uid = inviteBean?.user?.uid
                    val uidStr = uid.toString()
                    // isFollowed picks the request: a followed user triggers requestUserStatus,
                    // otherwise requestFollow is sent.
                    if (isFollowed()) {
                        getCallViewModel()?.requestUserStatus(uidStr)
                    } else {
                        getCallViewModel()?.requestFollow(uidStr)
                    }
                }

                // 关闭充值提示
                binding.ivRechargeCancel -> {
                    // Removes any pending handler message with what == 6 before clearing the tip,
                    // so a queued message cannot act on it after it is closed.
                    getUiHandler().removeMessages(6)
                    setRechargeTip(null)
                }

                // 摄像头
                binding.tivMuteVideo -> {

                    // For female users this only flips remoteVideoOff and covers the remote view
                    // with the caller's avatar. Other users toggle their own camera through
                    // toggleVideoMute and see their own avatar over the local view.
                    if (UserSession.isFemale) {
                        remoteVideoOff = !remoteVideoOff // 切换画面状态
                        binding.tivMuteVideo.setIconRes(if (remoteVideoOff) R.drawable.ic_video_mute_selected else R.drawable.ic_video_mute_normal)
                        binding.tivMuteVideo.setText(if (remoteVideoOff) "对方画面已关闭" else "对方画面已开启")
                        if (remoteVideoOff) {
                            val rcId = if (inviteBean?.user?.gender == 1) R.drawable.icon_avatar_boy
                            else R.drawable.icon_avatar_girl
                            val avatarUrl = inviteBean?.user?.avatar
                            ImageLoader.loadImageBasic(
                                binding.ivAnchorInvisibilityVideoRemote, avatarUrl, placeholder = rcId, error = rcId
                            )
                            binding.ivAnchorInvisibilityVideoRemote.setViewVisible(true)
                        } else {
                            binding.ivAnchorInvisibilityVideoRemote.setViewGone(true)
                        }
                    } else {
                        toggleVideoMute()
                        // Reads isMuted after the toggle so the icon, label and placeholder match
                        // the new state.
                        binding.tivMuteVideo.setIconRes(if (isMuted()) R.drawable.ic_video_mute_selected else R.drawable.ic_video_mute_normal)
                        binding.tivMuteVideo.setText(if (isMuted()) "摄像头已关闭" else "摄像头已开启")
                        val avatarUrl = UserSession.avatar
                        val rcId = if (UserSession.gender == 1) R.drawable.icon_avatar_boy
                        else R.drawable.icon_avatar_girl
                        if (isMuted()) {
                            ImageLoader.loadImageBasic(
                                binding.ivMuteVideoLocal, avatarUrl, placeholder = rcId, error = rcId
                            )
                            binding.ivMuteVideoLocal.setViewVisible(true)
                        } else {
                            binding.ivMuteVideoLocal.setViewGone(true)
                        }
                    }

                }

            }
        }
    }

    /**
     * Binding holder for FloatWindowService. It casts the binder to LocalBinder and calls
     * getService. Disconnection needs no handling here.
     */
    private class FloatServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val b = service as FloatWindowService.LocalBinder
            b.getService()
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }

    /**
     * A single connection instance, so every unbindService call refers to the same binding that
     * bindFloatWindow made.
     */
    private val floatConnection = FloatServiceConnection()


    /**
     * Back does not finish the activity. It goes through the same exit path as onHidden.
     */
    override fun onBackPressed() {
        handleExit()
    }

    /**
     * Passed to the system overlay permission request. Any visibility change, whatever the flag's
     * value, calls bindFloatWindow.
     */
    class FloatWindowPermissionCallback(private val activity: VideoActivity) :
        FloatVisibilityListener {
        override fun onVisibilityChanged(isVisible: Boolean) {
            activity.bindFloatWindow()
        }

    }


    /**
     * Returns without acting when there is no remote user and no accepted call, or when the call
     * is not connected. Without overlay permission it shows the prompt and stops. With permission
     * it moves to the float window.
     */
    private fun handleExit() {
        if (getRemoteUid() == -1 && !isCallAccepted()) return
        if (!isCallConnected()) return
        // The first missing-permission exit builds the dialog. Later ones reuse exitDialog and
        // only show it again.
        if (!PermissionUtils.checkPermission(this)) {
            // 1.已创建过权限框时直接再次显示
            if (exitDialog != null) {
                exitDialog?.show(supportFragmentManager)
                return
            }
            // 2.发现没有授权，打开我的权限请求框
            exitDialog = FloatWindowDialogs.createFloatWindowDialog(
                supportFragmentManager, object : PermissionDialog.PermissionListener {
                    override fun onConfirm(dialog: PermissionDialog) {
                        dialog.dismiss()
                    }

                    // Cancel on the app's own dialog is the path that opens the system overlay
                    // permission request. Confirm only dismisses the dialog.
                    override fun onCancel(dialog: PermissionDialog) {
                        // 关闭我的框
                        exitDialog?.dismiss()
                        // 3.弹出系统的请求框，授权结果回来后切到悬浮窗
                        PermissionUtils.requestPermission(
                            this@VideoActivity, FloatWindowPermissionCallback(this@VideoActivity)
                        )
                    }
                })
            exitDialog?.show(supportFragmentManager)
            return
        }
        bindFloatWindow()
    }


    private fun bindFloatWindow() {
        // Sends the whole task to the background before binding, so the float window takes over
        // while the call stays alive.
        moveTaskToBack(true)
        val i = Intent(this@VideoActivity, FloatWindowService::class.java)
        // The service receives the remote uid under the key mRemoteUid.
        i.putExtra("mRemoteUid", getRemoteUid())
        // bindService returns false if binding fails. serviceBound then stays false and no later
        // unbind is attempted.
        serviceBound = bindService(i, floatConnection, BIND_AUTO_CREATE)
    }

    /**
     * Flips the shared info flag, then applies the new value to all five views, so they always
     * match one another.
     */
    private fun toggleInfoLayout() {
        setInfoVisible(!isInfoVisible())
        binding.llTalkingLayout.setViewVisible(isInfoVisible())
        binding.tivReport.setViewVisible(isInfoVisible())
        binding.llInfoLayout.setViewVisible(isInfoVisible())
        binding.tivCameraSwitch.setViewVisible(isInfoVisible())
        binding.cltInfoAssist.setViewVisible(isInfoVisible())

    }

    /**
     * Applies the in-call info layout. Non-female users see the caller's age, city and VIP flag,
     * which uses gender 2 here, unlike the gender 1 check in refreshCallerInfo. The badge and
     * price line are hidden for everyone.
     */
    private fun refreshInfoVisibility() {

        val isClientF = UserSession.isFemale
        if (!isClientF) {
            binding.llAgeLayout.setViewVisible(true)
            val isVip = (inviteBean?.user?.isVip ?: false)
                    && inviteBean?.user?.gender == 2
            binding.ivVipFlagWoman.setViewVisible(isVip)
            val city = inviteBean?.user?.cityName ?: ""
            if (city.isEmpty())
                binding.tvCity.setViewGone(true)
            else {
                binding.tvCity.text = city
                binding.tvCity.setViewGone(false)
            }
        }
        binding.ivAnchorZhenren.setViewVisible(false)
        binding.tvVideoAnswerCost.setViewVisible(false)
    }

    /**
     * Stops the ringtone, frees the player and unbinds before the base teardown.
     */
    override fun onDestroy() {
        ringPlayer2?.stop()
        releaseVideoPlayer()
        if (serviceBound) {
            unbindService(floatConnection)
            serviceBound = false
        }
        super.onDestroy()
    }

    /**
     * Releases the player, removes it from fltVideo and clears the field. Any exception is
     * swallowed, and a second call finds videoPlayer null.
     */
    private fun releaseVideoPlayer() {
        try {
            videoPlayer?.release()
            videoPlayer?.setViewGone(true)
            binding.fltVideo.removeView(videoPlayer)
            videoPlayer = null
        } catch (_: Exception) {
        }
    }

    /**
     * Reads the Black_mode int preference, defaulting to 0. Only the value 1 counts as black mode.
     */
    private object BlackModeSupplier : () -> Boolean {
        override fun invoke(): Boolean {
            val load = AppPrefs.getInt("Black_mode", 0)
            return load == 1
        }
    }

    /**
     * Only non-female users have a follow button. It is gone once followed and visible otherwise.
     */
    override fun setFocusVisible(followed: Boolean) {
        if (!UserSession.isFemale) {
            binding.ivFocus.setViewGone(followed)
        }
    }

    /**
     * Permissions are checked every time the screen becomes visible. The preview video resumes
     * only while no remote user has joined.
     */
    override fun onVisible() {
        super.onVisible()
        checkAndRequestPermissions()
        if (getRemoteUid() == -1) {
            videoPlayer?.resumeVideo()
        }
    }

    /**
     * Coming back from the float window unbinds the service, and if a call is active it sets up
     * the remote video again.
     */
    override fun onRestart() {
        super.onRestart()
        if (serviceBound) {
            unbindService(floatConnection)
            serviceBound = false
        }
        if ((getRemoteUid() != -1) || isCallAccepted()) {
            setupRemoteVideo()
        }
    }

    /**
     * The game status view resets first. During an active call, hiding the screen goes through
     * handleExit. Otherwise it only pauses the preview.
     */
    override fun onHidden() {
        super.onHidden()
        binding.gameStatus.reset()
        if (getRemoteUid() != -1 || isCallAccepted()) {
            handleExit()
        } else {
            videoPlayer?.pauseVideo()
        }
    }


    /**
     * Outgoing calls, and incoming calls in black mode, join the channel again when this callback
     * fires.
     */
    override fun onCallEnded() {
        if (!isIncomingCall() || isBlackMode) {
            enterChannel()
        }
    }

    override fun onGameResult(result: GameResult) {
        super.onGameResult(result)
        // The game view is fed from the result's timestamp, then given the reward name and icon.
        binding.gameStatus.setSecondsFromTime(result.timestamp)
        binding.gameStatus.setGift(result.reward_result.name, result.reward_result.icon)
    }

    override fun onTimerTick(timestamp: Long) {
        binding.gameStatus.setSecondsFromMillis(timestamp)
    }

    /**
     * 开始倒计时
     * @param prizeDrawBean
     */
    override fun onPrizeDraw(prizeDrawBean: PrizeDrawBean) {
        // Reward props are shown and the countdown starts from the bean's timestamp. The listener
        // is replaced on each draw.
        super.onPrizeDraw(prizeDrawBean)
        // 奖励道具
        showRewardProps(prizeDrawBean.my_reward_props)
        binding.gameStatus.startCountdown(prizeDrawBean.timestamp)
        binding.gameStatus.setListener(object : GameStatusView.StatusListener {
            // Every state change is forwarded to the gift dialog's tab. State 3 also requests the
            // game result and marks the gift panel inactive.
            override fun onStateChanged(state: Int) {
                getGiftDialog()?.handleTabIndex(state)
                if (state == 3) {
                    getCallViewModel()?.requestGameResult()
                    getGiftPanel().setGameActive(false)
                }
            }

            // Each tick polls the current game state through the view model.
            override fun onTick2() {
                getCallViewModel()?.requestGameNow()
            }
        })
    }


    override fun getLocalVideoView(): TextureView {
        return binding.localVideoView
    }

    override fun getRemoteContainer(): FrameLayout {
        return binding.remoteVideoView
    }

    /**
     * Joins with the channel token and name and the local uid, which is narrowed to Int. For
     * sysType 4 the ringing controls are replaced with the connecting text.
     */
    override fun enterChannel() {
        joinRtcChannel(true, getChToken(), getChName(), UserSession.uid.toInt())
        notifyCallTypeChange()
        if (inviteBean?.sysType == 4) {
            binding.tvCallState.text = "视频接通中，请稍候…"
            binding.tvAnswer.setViewVisible(false)
            binding.tvFreeTip.setViewVisible(false)
        }
    }

    /**
     * Hiding the announcement also collapses the info layout if it is open.
     */
    override fun showAnnouncement() {
        binding.tvAnnouncement.setViewGone(true)
        if (isInfoVisible()) {
            toggleInfoLayout()
        }
    }

    /**
     * Switches from the ringing layout to the in-call layout. For sysType 3 outgoing calls, the
     * full-screen local view becomes a 100 x 178 dp tile below the camera switch, 16 dp from the
     * right and 14 dp from the top.
     */
    override fun onPreviewReady() {
        // 停铃声，释放预览视频，切换到通话中的ui
        ringPlayer2?.stop()
        refreshInfoVisibility()
        releaseVideoPlayer()
        binding.fltVideo.setViewGone(true)
        binding.ivBg.setViewVisible(true)
        binding.ivHangup.setViewVisible(true)
        binding.llAnswerLayout.setViewGone(true)
        binding.llTalkingLayout.setViewVisible(true)
        binding.tvDuration.setViewVisible(true)
        if (inviteBean?.sysType == 3 && !isIncomingCall()) {
            binding.qmuiLocalVideoLayout.setRadius(8.dpToPx())
            val params = ConstraintLayout.LayoutParams(100.dpToPx(), 178.dpToPx())
            params.rightMargin = 16.dpToPx()
            params.topMargin = 14.dpToPx()
            params.topToBottom = binding.tivCameraSwitch.id
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            binding.qmuiLocalVideoLayout.layoutParams = params
            binding.tivReport.setViewVisible(true)
        }
        binding.localVideoView.setViewVisible(true)
        binding.tivCameraSwitch.setViewVisible(true)
        binding.tivBeauty.setViewVisible(true)
        binding.tivMuteVideo.setViewVisible(true)
        binding.tivGift1.setViewVisible(true)
        // The mute button label follows the same female/other split as its click handler.
        if (UserSession.isFemale) {
            binding.tivMuteVideo.setText(if (remoteVideoOff) "对方画面已关闭" else "对方画面已开启")
        } else {
            binding.tivMuteVideo.setText(if (isMuted()) "摄像头已关闭" else "摄像头已开启")
        }
        // Removes pending handler messages with what == 0 and what == 4 before the in-call timers
        // are scheduled.
        getUiHandler().removeMessages(0)
        getUiHandler().removeMessages(4)
        // Only unfinished outgoing calls send a start request. sysType 3 calls requestSpendStart.
        // sysType 1, and sysType 4 when the local user is not female, call requestLiveStop.
        if (!isCallFinished() && !isIncomingCall()) {
            if (inviteBean?.sysType == 3) {
                getCallViewModel()?.requestSpendStart(getChName(), getRemoteUid().toString(), getCallback())
            } else if (inviteBean?.sysType == 1) {
                getCallViewModel()?.requestLiveStop(getChName(), getCallback())
            } else if (inviteBean?.sysType == 4) {
                if (!UserSession.isFemale) {
                    getCallViewModel()?.requestLiveStop(getChName(), getCallback())
                }
            }
        }
        // Starts the elapsed-time, heartbeat and balance-check schedules after the UI switch.
        scheduleElapsedTick()
        scheduleHeartbeat()
        scheduleNoMoneyCheck()
        // Only non-female users get the tap that toggles the info layout.
        if (!UserSession.isFemale) {
            binding.ivToggleInfo.setOnClickListener {
                toggleInfoLayout()
            }
        }
    }

    /**
     * Shows the caller's avatar over the remote video, with a gender-based placeholder. A null URL
     * is passed as an empty string.
     */
    private fun showRemoteAvatar() {
        val avatarUrl = inviteBean?.user?.avatar ?: ""
        val res1 =
            if (inviteBean?.user?.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        ImageLoader.loadImageBasic(
            binding.ivMuteVideoRemote, avatarUrl, placeholder = res1, error = res1
        )
        binding.ivMuteVideoRemote.setViewVisible(true)
    }


    private fun hideRemoteAvatar() {
        binding.ivMuteVideoRemote.setViewGone(true)
    }


    /**
     * Events are ignored until a remote uid is known. The two matched event pairs post the avatar
     * show and hide to the UI thread with runOnUiThread.
     */
    override fun onChannelEvent(
        eventGroup: Int, eventType: Int, eventCode: Int, arg1: Int
    ) {
        super.onChannelEvent(eventGroup, eventType, eventCode, arg1)
        if (getRemoteUid() == -1) return
        if (eventType == 0 && eventCode == 5) {
            runOnUiThread { showRemoteAvatar() }
        } else if (eventType == 2 && eventCode == 6) {
            runOnUiThread { hideRemoteAvatar() }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setIncomeText(bean: String) {
        // The income line is revealed the first time text arrives and stays visible afterwards.
        binding.tvIncome.text = bean
        binding.tvIncome.setViewVisible(true)
    }

    @SuppressLint("SetTextI18n")
    override fun setRemainTimeText(maxTime: String) {
        // The remaining-time label is shown when set. The sysType 3 outgoing setup hides it again.
        binding.tvMaxTime.text = maxTime
        binding.tvMaxTime.setViewVisible(true)
    }

    /**
     * If the float window is bound, it unbinds it and starts this activity with
     * FLAG_ACTIVITY_NEW_TASK to bring the call back to the front before it ends.
     */
    override fun onBeforeEnd() {
        super.onBeforeEnd()
        if (serviceBound) {
            unbindService(floatConnection)
            serviceBound = false
            // 回到前台
            val i = Intent(this@VideoActivity, VideoActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(i)
        }
    }


    override fun onKickout(bean: MessageCallKickoutBean) {
        // The blur applies only when the risk uid is someone else. It expects the remote
        // container's first child to be a SurfaceView.
        if (bean.risk_uid != UserSession.uid) {
            binding.blurView.start(application, binding.remoteVideoView.getChildAt(0) as SurfaceView)
        }
    }

    override fun setElapsedText(elapsed: String) {
        binding.tvDuration.text = elapsed
    }

    /**
     * Resets the session's Sollatix time and drops any float binding before finishing.
     */
    override fun finish() {
        UserSession.resetSollatixTime()
        if (serviceBound) {
            unbindService(floatConnection)
            serviceBound = false
        }
        super.finish()
    }

    override fun setAvatar(bmp: Bitmap) {
        binding.ivBg.setImageBitmap(bmp)
    }

    override fun onImMessage(senderName: String, message: Message) {
        showGiftMessage(senderName, message)
    }

    /**
     * Replaces the user on inviteBean, then updates the follow state and redraws the caller card
     * and info layout from it.
     */
    override fun handleRealtimeUser(user: MessageCallInviteBean.User) {
        inviteBean?.user = user
        setFollowed(inviteBean?.user?.isFollow ?: false)
        setFocusVisible(isFollowed())
        refreshCallerInfo()
        binding.llInfoLayout.setViewVisible(true)
        refreshInfoVisibility()
    }

    override fun setRechargeTip(tip: String?) {
        // A null or empty tip hides the banner. Gender 2 users never see the recharge button,
        // whatever the tip is.
        if (StringUtils.isEmpty(tip)) {
            binding.lltRechargeTip.setViewVisible(false)
        } else {
            binding.tvRechargeTip.text = tip
            binding.lltRechargeTip.setViewVisible(true)
        }
        if (UserSession.gender == 2) {
            binding.tvRechargeBtn.setViewVisible(false)
        }
    }

}
