/*
 * Runs the one-to-one audio call screen on top of AbsAudioBaseActivity. init builds the invite
 * view, then plays either a looping preview video or a ringtone, and sets the answer, cancel and
 * hangup controls according to charge mode and black mode. When updateMuteIcon runs, the ringing
 * state is torn down, the talking controls are shown, and elapsed ticks and heartbeats start. All
 * button clicks go through one debounced listener that calls base-class actions. Incoming gift
 * messages are appended to the tip list with an alpha animation and an SVGA effect, while game and
 * prize callbacks drive gameStatus.
 */
package com.bririlor.live.ui.onetoone

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.CheckTipAdapter
import app.anim.AnimatorHelper
import app.binding3.ViewBindingDelegate
import app.common.AppPrefs
import app.common.ImageLoader
import app.common.RingtonePlayer
import app.ext.resolveColor
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewInvisible
import app.live.callbacks.AudioAnimatorListener
import app.router.PageRouter
import app.user.UserSession
import app.util.DisplayConfig
import app.util.formatString
import app.util.isEmptyString

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bririlor.live.R
import com.bririlor.live.databinding.LiveActivityAudioCallBinding
import com.bririlor.service.model.CheckTipType
import com.bririlor.service.model.GameResult
import com.bririlor.service.model.PrizeDrawBean
import com.bririlor.service.model.im.IMCustomConversationGiftMessage
import com.bririlor.service.utils.player.GSYEmptyControlVideo
import com.bririlor.service.view.GameStatusView

import io.rong.imlib.model.Message

import java.lang.ref.WeakReference

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

/**
 * Registered with ARouter under this path, so other screens can open it by path instead of by
 * class.
 */
@Route(path = "/live/audio_new_call")
class AudioActivity : AbsAudioBaseActivity() {

    private val bindingDelegate = ViewBindingDelegate(
        LiveActivityAudioCallBinding::class.java,
        this,
    )
    private val binding: LiveActivityAudioCallBinding by bindingDelegate

    /**
     * Non-null only while a preview video is attached to fltVideo; releaseVideo sets it back to
     * null.
     */
    private var videoPlayer: GSYEmptyControlVideo? = null
    /**
     * Created only when the inviter has no video and black mode is off; it is stopped in
     * updateMuteIcon and in onDestroy.
     */
    private var ringtonePlayer: RingtonePlayer? = null
    private var messageAdapter: CheckTipAdapter? = null
    /**
     * Backing list given to CheckTipAdapter; showGiftMessage takes its size after addData to
     * scroll to the newest row.
     */
    private val messages: MutableList<CheckTipType> = mutableListOf()

    /**
     * Holds the current gift alpha animation so a new gift can cancel the previous one before
     * starting its own.
     */
    private var giftAnimator: ObjectAnimator? = null

    /**
     * Read from prefs once per activity on first use; only a stored value of 2 means black mode,
     * so the default 0 gives false.
     */
    private val blackModeLazy = lazy {
        AppPrefs.getInt("Black_mode", 0) == 2
    }

    fun isBlackMode(): Boolean = blackModeLazy.value

    @SuppressLint("SetTextI18n")
    fun initCallViews() {
        // The message list and user info are bound first, then the video or ringtone starts,
        // before the mode-specific buttons are set.
        initMessageList()
        bindUserInfo()
        initVideoOrAudioCall()

        // Across this screen, setViewInvisible(view, true) shows a view and false hides it, as
        // setDisconnectText shows; setViewGone(view, true) removes it.
        setViewInvisible(binding.llAnswerLayout, true)
        setViewInvisible(binding.tvVideoAnswerCost, true)
        // Charge mode shows the inviter's name with the answer and hangup controls and hides
        // cancel; the other branch shows a waiting title with cancel only.
        if (isChargeMode()) {
            binding.tvInviteTitle.text = inviteBean?.user?.name + "邀请你语音聊天"
            setViewInvisible(binding.tvAnswer, true)
            setViewInvisible(binding.tvCancelCall, false)
            setViewInvisible(binding.ivHangup, true)
            // In charge mode the channel is joined up front only in black mode with
            // getPermissionsReady() false; otherwise joining waits for other paths such as
            // onCallEnded.
            if (isBlackMode() && !getPermissionsReady()) enterChannel()
        } else {
            setViewInvisible(binding.tvAnswer, false)
            if (!getPermissionsReady()) enterChannel()
            binding.tvInviteTitle.text = "正在等待对方接受邀请"
            setViewInvisible(binding.tvAnswer, false)
            setViewInvisible(binding.tvCancelCall, true)
            setViewInvisible(binding.ivHangup, false)
        }

        // Permissions are checked only after the buttons exist, and the max-duration timer starts
        // last.
        checkPermissions()

        startMaxTimer()
    }

    /**
     * With a non-empty video URL the preview plays in fltVideo and ivBg is hidden; with no URL,
     * fltVideo is hidden and a ringtone may play instead.
     */
    private fun initVideoOrAudioCall() {
        prepareCallView()
        val video = inviteBean?.user?.video
        if (!TextUtils.isEmpty(video)) {
            videoPlayer = GSYEmptyControlVideo(applicationContext)
            videoPlayer?.setVideoAllCallBack(object : GSYSampleCallBack() {
                // Muting goes through the shared GSYVideoManager instance when the video is
                // prepared, so in charge mode the preview plays silently.
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    if (isChargeMode()) {
                        GSYVideoManager.instance().setNeedMute(true)
                    }
                }
            })
            // -1 for width and height is MATCH_PARENT, so the player fills fltVideo.
            binding.fltVideo.addView(videoPlayer, ViewGroup.LayoutParams(-1, -1))
            setViewGone(binding.ivBg, true)
            videoPlayer?.apply {
                loadCover(video)
                setLooping(true);
                setUpLazy(video, true, null, null, "")
                startPlayLogic()
            }
        } else {
            setViewGone(binding.fltVideo, true)
            if (!isBlackMode()) {
                // No ringtone is played in black mode, so that case starts silently.
                ringtonePlayer = RingtonePlayer(this, "lingsheng.mp3")
                ringtonePlayer?.play()
            }
        }
    }

    private fun initMessageList() {
        binding.rcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        messageAdapter = CheckTipAdapter(messages)

        // Rows added later through addData fade in with the adapter's default alpha animation.
        messageAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        binding.rcv.adapter = messageAdapter
    }

    /**
     * Joins the RTC channel with the base class's chToken and chName and the current user's id
     * converted to Int.
     */
    override fun enterChannel() {
        val uid = UserSession.uid.toInt()
        joinRtcChannel(false, chToken, chName, uid)
    }

    /**
     * Joins unless the call is in charge mode without black mode; for example, charge mode with
     * black mode off does nothing here.
     */
    override fun onCallEnded() {
        if (!isChargeMode() || isBlackMode()) {
            enterChannel()
        }
    }

    /**
     * Only non-female users get the follow icon changed; z is passed straight through as the gone
     * flag.
     */
    override fun updateFollowIcon(z: Boolean) {
        if (UserSession.isFemale.not()) {
            setViewGone(binding.ivFocus, z)
        }
    }

    /**
     * Switches from the ringing layout to the talking layout: it stops the ringtone, frees the
     * preview video, shows the talking controls, then starts the timers.
     */
    override fun updateMuteIcon() {
        ringtonePlayer?.stop()
        // For non-female users, age is shown, and the city is shown only when non-empty; a null or
        // empty city hides tvCity.
        if (!UserSession.isFemale) {
            setViewInvisible(binding.llAgeLayout, true)
            val cityName =
                inviteBean?.user?.cityName
                    ?.takeIf { it.isNotEmpty() }
                    ?.also { value ->
                        binding.tvCity.text = value
                        setViewInvisible(binding.tvCity, true)
                    }

            if (cityName == null) {
                setViewInvisible(binding.tvCity, false)
            }
        }

        setViewInvisible(binding.ivAnchorZhenren, false)
        setViewInvisible(binding.tvVideoAnswerCost, false)
        releaseVideo()
        setViewGone(binding.fltVideo, true)

        setViewInvisible(binding.ivBg, true)
        setViewInvisible(binding.ivHangup, true)
        setViewGone(binding.llAnswerLayout, true)
        setViewInvisible(binding.llTalkingLayout, true)
        setViewInvisible(binding.tvDuration, true)
        setViewInvisible(binding.tivMuteAudio, true)
        setViewInvisible(binding.tivTrumpet, true)
        // Pending handler messages 0 and 4 are cleared before the talking timers are scheduled, so
        // the two message types do not also fire after the call is connected.
        uiHandler.removeMessages(0)
        uiHandler.removeMessages(4)
        // A live-stop request is sent only outside charge mode and only when isAgoraErrorHandled()
        // is false, with offlineErrorHandler passed along.
        if (!isChargeMode() && !isAgoraErrorHandled()) {
            viewModel?.requestLiveStop(chName, offlineErrorHandler)
        }

        scheduleElapsedTick()
        startHeartbeatOrTicks()
    }

    /**
     * Gender 1 picks the boy avatar placeholder and drawables; any other value, including a null
     * user, picks the girl ones.
     */
    private fun bindUserInfo() {
        val user = inviteBean?.user
        val genderBoy = user?.gender == 1
        val avatarPlaceholder =
            if (genderBoy) {
                R.drawable.icon_avatar_boy
            } else {
                R.drawable.icon_avatar_girl
            }

        ImageLoader.loadImageBasic(binding.civAvatar, user?.avatar, placeholder = avatarPlaceholder, error = avatarPlaceholder)
        binding.tvName.text = user?.name ?: ""
        binding.tvName.setTextColor(resolveColor(if (user?.isVip == true) R.color.color_ffff5969 else R.color.color_ff333333))
        val isBoy = user?.gender == 1
        binding.ivGender.setImageResource(if (isBoy) R.drawable.icon_gender_boy else R.drawable.icon_gender_girl)
        binding.llAgeLayout.setBackgroundResource(if (isBoy) R.drawable.bg_corner_radius_68a9ff_11 else R.drawable.bg_corner_radius_ff6892_11)
        binding.tvAge.text = "${user?.age}"

        // The female-viewer branch shows age, the VIP flag and the optional city and hides the
        // cost; the other branch hides age and city and shows the cost preview.
        if (UserSession.isFemale) {
            setViewInvisible(binding.llAgeLayout, true)

            user?.cityName?.takeIf { it.isNotEmpty() }
                ?.also { value ->
                    binding.tvCity.text = value
                    setViewInvisible(binding.tvCity, true)
                }
                ?: run {
                    setViewInvisible(binding.tvCity, false)
                }

            setViewInvisible(binding.ivVipFlag, user?.isVip == true)
            setViewInvisible(binding.ivAnchorZhenren, false)

            setViewInvisible(binding.tvVideoAnswerCost, false)
        } else {
            setViewInvisible(binding.llAgeLayout, false)
            setViewInvisible(binding.tvCity, false)

            // Both strings are formatted up front, and isFemale chooses which one
            // tvVideoAnswerCost shows.
            val income = formatString(R.string.str_income_preview, inviteBean?.unitIncome)
            val cost = formatString(R.string.str_cost_preview, inviteBean?.unitCost)
            binding.tvVideoAnswerCost.text = if (UserSession.isFemale) income else cost
            setViewInvisible(binding.tvVideoAnswerCost, true)
            setViewInvisible(binding.ivAnchorZhenren, true)
        }
    }

    override fun setElapsedText(s: String) {
        binding.tvDuration.text = s
    }

    fun showMessageList() {
        // Both show and hide do nothing unless DisplayConfig is enabled, so the list keeps its
        // current visibility.
        if (DisplayConfig.isEnabled()) {
            setViewGone(binding.rcv, false)
        }
    }

    fun hideMessageList() {
        if (DisplayConfig.isEnabled()) {
            setViewGone(binding.rcv, true)
        }
    }

    /**
     * Called from updateMuteIcon and onDestroy; after the first call videoPlayer is null, so the
     * player calls are skipped, and any exception is swallowed.
     */
    fun releaseVideo() {
        try {
            videoPlayer?.release()
            videoPlayer?.let {
                setViewGone(it, true)
            }
            binding.fltVideo.removeView(videoPlayer)
            videoPlayer = null
        } catch (e: Exception) {
        }
    }

    override fun finish() {
        // The sollatix time is reset before super.finish(), on every exit path that goes through
        // finish().
        UserSession.resetSollatixTime()
        super.finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.live_activity_audio_call
    }

    override fun init(savedInstanceState: Bundle?) {
        // The base init runs first, then initCallViews builds the views from inviteBean and the
        // channel values.
        super.init(savedInstanceState)

        initCallViews()
    }

    override fun onClick() {
        // A single listener serves all ten views, with a debounce interval of 400 between accepted
        // clicks.
        setDebouncedClickListeners(
            views = arrayOf(
                binding.ivFocus,
                binding.ivHangup,
                binding.tvCancelCall,
                binding.tvAnswer,
                binding.tivReport,
                binding.tivGift,
                binding.ivRechargeCancel,
                binding.tvRechargeBtn,
                binding.tivMuteAudio,
                binding.tivTrumpet
            ),
            interval = 400
        ) { view ->
            when (view) {
                binding.tvRechargeBtn -> notifyNoMoney()

                binding.ivHangup, binding.tvCancelCall -> onHangupClick()

                binding.tvAnswer -> {
                    // Answering is allowed only in charge mode while getPermissionsReady() returns
                    // false.
                    if (isChargeMode() && !getPermissionsReady()) answerCall()
                }

                binding.tivReport -> {
                    // A missing uid falls back to -1, so the report page opens only for a positive
                    // id.
                    val uid = inviteBean?.user?.uid ?: -1
                    if (uid > 0) PageRouter.instance.openReport(uid.toString())
                }

                binding.tivGift -> {
                    showGiftDialog(chName, connectState.toString())
                }

                binding.ivFocus -> {
                    val uid = inviteBean?.user?.uid
                    // When already followed, the icon requests user status instead of following
                    // again.
                    if (isFollowed()) {
                        viewModel?.requestUserStatus(uid.toString())
                    } else viewModel?.requestFollow(uid.toString())
                }

                binding.ivRechargeCancel -> {
                    // Cancels the pending message 6 and passes null to setDisconnectText, which
                    // hides the recharge tip.
                    uiHandler.removeMessages(6)
                    setDisconnectText(null)
                }

                binding.tivMuteAudio -> {
                    toggleMute()
                    // The icon is chosen from isMuted() after the toggle, so it shows the new
                    // state.
                    binding.tivMuteAudio.setIconRes(
                        if (isMuted()) R.drawable.icon_audio_mute_selected else R.drawable.icon_audio_mute_normal
                    )
                }

                binding.tivTrumpet -> {
                    // toggleSpeaker returns the new speaker state, which chooses the icon.
                    val speakerOn = toggleSpeaker()
                    binding.tivTrumpet.setIconRes(
                        if (speakerOn) R.drawable.icon_trumpet_selected else R.drawable.icon_trumpet_normal
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // The ringtone and video are released before super.onDestroy.
        ringtonePlayer?.stop()
        releaseVideo()
        super.onDestroy()
    }

    override fun onHidden() {
        super.onHidden()
        binding.gameStatus.reset()
        // The preview pauses only while connectState is -1 and getPermissionsReady() is false;
        // onVisible resumes it with only the connectState check.
        if (connectState == -1 && !getPermissionsReady()) videoPlayer?.pauseVideo()
    }

    override fun onVisible() {
        super.onVisible()
        checkAndRequestPermissions()
        if (connectState == -1) videoPlayer?.resumeVideo()
    }

    override fun onTimerTick(current: Long) {
        // current is in milliseconds; gameStatus converts it to seconds.
        binding.gameStatus.setSecondsFromMillis(current)
    }

    @SuppressLint("SetTextI18n")
    override fun setRemainTimeText(maxTime: String) {
        binding.tvMaxTime.text = maxTime
        setViewInvisible(binding.tvMaxTime, true)
    }

    @SuppressLint("SetTextI18n")
    override fun setIncomeText(bean: String) {
        binding.tvIncome.text = bean
        setViewInvisible(binding.tvIncome, true)
    }

    override fun setAvatar(bmp: Bitmap) {
        binding.ivBg.setImageBitmap(bmp)
    }

    /**
     * Only IMCustomConversationGiftMessage content adds a row; other content types change nothing
     * on screen.
     */
    fun showGiftMessage(fromName: String, message: Message) {
        val content = message.content
        val giftMessage = if (content is IMCustomConversationGiftMessage) {
            content.bean
        } else null

        // A received message gets the receive prefix before fromName; any other direction gets the
        // send prefix.
        val title: String = "${if (message.messageDirection == Message.MessageDirection.RECEIVE) "接收" else "送给"}$fromName"
        if (giftMessage != null) {
            val uid = message.targetId
            messageAdapter?.addData(
                CheckTipType(
                    title, uid, giftMessage.giftId, giftMessage.giftName,
                    giftMessage.giftUrl, giftMessage.count
                )
            )
            binding.rcv.scrollToPosition(messages.size - 1)
            // The listener holds this activity through a WeakReference, so the running animation
            // does not keep a destroyed screen alive.
            val animatorListener = AudioAnimatorListener(WeakReference(this))
            // Any running gift fade is cancelled first, so only one 5000-long alpha animation from
            // 0 to 1 runs at a time.
            giftAnimator?.cancel()
            giftAnimator = AnimatorHelper
                .Builder()
                .fromValue(0f)
                .toValue(1f)
                .duration(5000)
                .property("alpha")
                .listener(animatorListener)
                .build()
                .start()

            binding.svgaImage.playSvga(giftMessage.giftSvga)
        }
    }

    override fun onImMessage(name: String, message: Message) {
        showGiftMessage(name, message)
    }

    override fun setDisconnectText(s: String?) {
        // A null or empty string hides the recharge tip; any other text is shown in it.
        if (isEmptyString(s)) {
            setViewInvisible(binding.lltRechargeTip, false)
        } else {
            binding.tvRechargeTip.text = s
            setViewInvisible(binding.lltRechargeTip, true)
        }
        // Users with gender 2 never see the recharge button, whatever text was passed.
        if (UserSession.gender == 2) {
            setViewInvisible(binding.tvRechargeBtn, false)
        }
    }

    override fun onNoMoneyTimeout() {
    }

    override fun onGameResult(it: GameResult) {
        super.onGameResult(it)
        // The result timestamp and reward name and icon are shown in gameStatus after the base
        // class handles the result.
        binding.gameStatus.setSecondsFromTime(it.timestamp)
        binding.gameStatus.setGift(it.reward_result.name, it.reward_result.icon)
    }

    override fun onPrizeDraw(prizeDrawBean: PrizeDrawBean) {
        super.onPrizeDraw(prizeDrawBean)
        setMyRewardProps(prizeDrawBean.my_reward_props)
        binding.gameStatus.startCountdown(prizeDrawBean.timestamp)
        // Each prize draw sets a new listener on gameStatus, replacing the previous one, and
        // starts its countdown from the draw's timestamp.
        binding.gameStatus.setListener(object : GameStatusView.StatusListener {
            override fun onStateChanged(tabIndex: Int) {
                giftDialog?.handleTabIndex(tabIndex)
                // Tab index 3 also requests the game result and calls
                // giftPanel.hideRecycler(false).
                if (tabIndex == 3) {
                    viewModel?.requestGameResult()
                    giftPanel.hideRecycler(false)
                }
            }

            override fun onTick2() {
                // Each onTick2 callback asks the view model for the current game state.
                viewModel?.requestGameNow()
            }
        })
    }
}
