/*
 * Shows a recall screen built from a JSON invitation. init parses userString into callData and
 * userData and fills in the caller's details. If the caller has a video it loops in fltVideo;
 * otherwise the avatar shows and a ringtone plays. A 60-second timer then finishes the screen.
 * Clicks handle follow, report and hang-up, and in charge mode an answer without ready permissions
 * opens a pay dialog. onDestroy undoes the ringtone, the timer and the video. Most channel and
 * timer callbacks from the base are empty here.
 */
package com.bririlor.live.ui.onetoone

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bririlor.live.R
import live.binding.LiveVideoPreviewBinding
import com.bririlor.service.model.im.MessageCallInviteBean
import com.bririlor.service.http.CodeConstant
import com.bririlor.service.utils.player.GSYEmptyControlVideo
import io.rong.imlib.model.Message
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.binding3.ViewBindingDelegate
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import app.common.AppLogger
import app.common.ImageLoader
import app.common.RingtonePlayer
import app.common.ToastHelper
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewInvisible
import app.gift.QuickPayDialog2
import app.router.PageRouter
import app.user.UserSession
import app.common.JsonUtils.fromJson

@Route(path = "/live/video_call_recall")
class ReCallActivity : MChatLiveBaseActivityNew() {

    private val binding by ViewBindingDelegate(LiveVideoPreviewBinding::class.java, this)

    @JvmField
    @Autowired(name = "userData")
    var userString = ""

    /**
     * Assigned in init from callData.user; clicks and other reads before that throw
     * UninitializedPropertyAccessException.
     */
    lateinit var userData: MessageCallInviteBean.User
    /** The invitation of the recall, held where the base reads it. */
    var callData: MessageCallInviteBean
        get() = inviteBean!!
        set(value) { inviteBean = value }
    private var ringtonePlayer: RingtonePlayer? = null
    /**
     * Non-null only while a caller video is attached; releaseVideo sets it back to null.
     */
    private var videoView: GSYEmptyControlVideo? = null
    /**
     * Posted on tvCallTip, so onDestroy's removeCallbacks on the same view cancels it before it
     * can toast and finish.
     */
    private val timeoutRunnable = Runnable {
        ToastHelper.show("超时未接通")
        finish()
    }


    // 60 秒内未接通则结束
    private fun startTimeoutTimer() {
        binding.tvCallTip.postDelayed(timeoutRunnable, 60000)
    }

    /**
     * Releases the player, hides it, detaches it from fltVideo, then drops the reference; any
     * exception is swallowed, so onDestroy still reaches super.onDestroy.
     */
    private fun releaseVideo() {
        try {
            videoView?.release()
            videoView?.setViewGone()
            binding.fltVideo.removeView(videoView)
            videoView = null
        } catch (e: Exception) {
        }
    }

    private fun showCancelDialog() {
        // Requires the top activity to be an AppCompatActivity; the cast throws for anything else.
        val activity = ActivityUtils.getTopActivity() as AppCompatActivity
        val d = QuickPayDialog2(activity, CodeConstant.ERROR_NOT_MONEY_CODE_VIDEO)
        d.show()
        // On dismiss, sysType 4 always hangs up; otherwise charge mode hangs up and any other mode
        // just finishes.
        d.setOnDismissListener {
            if (inviteBean?.sysType == 4) {
                onHangupClick()
                return@setOnDismissListener
            }
            if (isChargeMode()) {
                onHangupClick()
            } else {
                finish()
            }
        }
    }


    override fun setAvatar(bmp: Bitmap) {
        binding.ivBg.setImageBitmap(bmp)
    }


    override fun getLayoutId(): Int {
        return R.layout.live_activity_video_preview
    }

    @SuppressLint("SetTextI18n")
    override fun init(bundle: Bundle?) {
        // The callData setter stores the parsed invitation in inviteBean, and its getter asserts
        // inviteBean is non-null.
        callData = fromJson(userString, MessageCallInviteBean::class.java)
        userData = callData.user!!
        AppLogger.log(userString)
        // Runs before any isChargeMode check in onPrepared, the click handlers or the pay dialog.
        updateChargeMode()
        isFollowed = userData.isFollow
        updateFollowIcon(isFollowed)
        bindCallerInfo()
        val videoUrl = userData.video
        // TextUtils.isEmpty treats null and "" alike, so both fall through to the
        // avatar-and-ringtone branch.
        if (!TextUtils.isEmpty(videoUrl)) { 
            videoView = GSYEmptyControlVideo(applicationContext)
            videoView!!.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    // In charge mode the player is muted once the video is prepared.
                    if (isChargeMode()) {
                        // In charge mode, a prepared video asks CallManager to keep the call
                        // alive.
                        GSYVideoManager.instance().setNeedMute(true)
                    }
                }
            })
            // -1, -1 is MATCH_PARENT for width and height, and ivBg is hidden behind the video.
            binding.fltVideo.addView(videoView, ViewGroup.LayoutParams(-1, -1))
            binding.ivBg.setViewGone()
            videoView?.let { gsyVideoView ->
                gsyVideoView.loadCover(videoUrl)
                // Looping keeps the preview running until the screen closes.
                gsyVideoView.isLooping = true
                gsyVideoView.setUpLazy(videoUrl, true, null, null, "")
                gsyVideoView.startPlayLogic()
            }
        } else { 
            binding.fltVideo.setViewGone()
            loadAvatar()

            // The ringtone is created only on this branch, so onDestroy's safe call skips it when
            // a video plays.
            ringtonePlayer = RingtonePlayer(this, "lingsheng.mp3")
            ringtonePlayer?.play()
        }

        binding.tvCallTip.text = "正在拨打${userData?.name}的电话"

        // Both views show: the cancel button and the dialling tip.
        binding.tvCancelCall.setViewInvisible()
        binding.tvCallTip.setViewInvisible()

        // Started last, so the 60 seconds count from the end of setup.
        startTimeoutTimer()
    }

    override fun updateFollowIcon(focused: Boolean) {
        // Female sessions leave the icon untouched; otherwise setViewGone receives the follow
        // state.
        if (!UserSession.isFemale()) {
            binding.ivFocus.setViewGone(focused)
        }
    }


    override fun onClick() {
        val viewList =
            arrayOf(
                binding.ivFocus, binding.tvAnswer, binding.ivHangup,
                binding.tivReport, binding.tvCancelCall
            )
        // All five views share one handler with a 200 ms debounce.
        viewList.setDebouncedClickListeners(200L) {
            if (it == binding.tvAnswer) {
                // Answer does something only in charge mode while permissions are not ready; then
                // it opens the pay dialog.
                if (isChargeMode()) {
                    if (!getPermissionsReady()) {
                        showCancelDialog()
                    }
                }
            } else if (it == binding.ivHangup) {
                // Hang-up finishes in both modes, and onDestroy does the cleanup.
                if (isChargeMode()) {
                    finish()
                } else {
                    finish()
                }
            } else if (it == binding.ivFocus) {
                val uid = userData.uid.toString()
                // A followed user triggers requestUserStatus and an unfollowed one requestFollow;
                // nothing happens if callViewModel is null.
                if (isFollowed) {
                    callViewModel?.requestUserStatus(uid)
                } else {
                    callViewModel?.requestFollow(uid)
                }
            } else if (it == binding.tvCancelCall) {
                finish()
            } else if (it == binding.tivReport) {
                val uid = userData.uid
                // Reports open only for a positive uid.
                if (uid > 0) {
                    PageRouter.openReport(uid.toString())
                }
            }
        }
    }


    /**
     * The timeout is removed here so it cannot toast or finish after the activity is destroyed.
     */
    override fun onDestroy() {
        ringtonePlayer?.stop()
        binding.tvCallTip.removeCallbacks(timeoutRunnable)
        releaseVideo()
        super.onDestroy()
    }

    override fun onHidden() {
        super.onHidden()
        // Pauses only while permissions are not ready, but onVisible resumes every time.
        if (!getPermissionsReady()) videoView?.pauseVideo()
    }

    override fun onVisible() {
        super.onVisible()
        videoView?.resumeVideo()
    }

    override fun getRequiredPermissions() =
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)

    override fun setupCallView() {
        // Marks permissions as not ready, which gates the answer and pause logic.
        setPermissionsReady(false)
    }


    /**
     * Screen never joins a channel, so this hook and the timer and income hooks below are left
     * empty.
     */
    override fun enterChannel() {
    }

    override fun setRemainTimeText(maxTime: String) {
    }

    override fun setElapsedText(s: String) {
    }

    override fun setDisconnectText(s: String?) {
    }

    override fun setIncomeText(bean: String) {
    }

    override fun onNoMoneyTimeout() {
    }

    private fun bindCallerInfo() {
        // A gender of 1 gets the boy placeholder, and every other value gets the girl one.
        val defRes = if (userData.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        ImageLoader.loadImageBasic(binding.civAvatar, userData.avatar, placeholder = defRes, error = defRes)
        binding.tvName.text = userData.name ?: ""
        binding.ivAnchorZhenren.setViewInvisible()
    }

    override fun handleRealtimeUser(user: MessageCallInviteBean.User) {
    }

    override fun onImMessage(name: String, message: Message) {
    }
}
