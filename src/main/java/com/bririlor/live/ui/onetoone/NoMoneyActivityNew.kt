/*
 * Shows an incoming one-to-one call screen for the caller in inviteBean, in either a charge mode
 * or a preview mode read through isChargeMode from MChatLiveBaseActivityNew. init checks the
 * invite, binds caller info, then either plays the caller's video in fltVideo or shows the avatar
 * with a ringtone, and finally calls scheduleMaxTime. In charge mode it requests camera and audio
 * permissions and waits for the answer button. In preview mode it opens a QuickPayDialog straight
 * away. Every dismissal of that dialog ends in onHangupClick or finish, and onDestroy stops the
 * ringtone and releases the player.
 */
package com.bririlor.live.ui.onetoone

import app.user.UserSession
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.bririlor.live.R
import live.binding.LiveVideoPreviewBinding
import com.bririlor.service.model.im.MessageCallInviteBean
import com.bririlor.service.utils.player.GSYEmptyControlVideo
import com.blankj.utilcode.util.StringUtils
import app.binding3.ViewBindingDelegate
import app.gift.QuickPayDialog
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewInvisible
import io.rong.imlib.model.Message
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import app.router.PageRouter
import app.common.AppLogger
import app.common.ImageLoader
import app.common.RingtonePlayer

@Route(path = "/live/video_call_no_money")
class NoMoneyActivityNew : MChatLiveBaseActivityNew() {

    /**
     * Created and played only when the caller has no video URL; stopped in onDestroy.
     */
    private var ringtonePlayer: RingtonePlayer? = null

    // ====================================================================================
    // ViewBinding
    // ====================================================================================
    override fun getLayoutId(): Int = R.layout.live_activity_video_preview

    private val binding: LiveVideoPreviewBinding by ViewBindingDelegate(LiveVideoPreviewBinding::class.java, this)

    /**
     * Non-null only while a caller video is shown and until releaseVideo clears it, so the
     * lifecycle calls use ?. and do nothing otherwise.
     */
    private var videoPlayer: GSYEmptyControlVideo? = null

    // ====================================================================================
    // 权限
    // ====================================================================================

    override fun getRequiredPermissions(): Array<String> = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")

    /**
     * Starts with permissions marked not ready; init sets this to true only in charge mode, right
     * before requestMediaPermissions, so preview mode makes no permission request here.
     */
    override fun setupCallView() {
        setPermissionsReady(false)
    }

    // ====================================================================================
    // 初始化主逻辑
    // ====================================================================================

    @SuppressLint("SetTextI18n")
    override fun init(savedInstanceState: Bundle?) {
        // 检查 inviteBean
        if (inviteBean?.user == null) {
            AppLogger.log("NMA # init()", "inviteBean异常，${inviteBean?.toString()}")
            ToastUtils.showShort("数据异常，请重试！")
            finish()
        }

        // Runs before the first isChargeMode call below; the mode branches in this method and in
        // bindCallerInfo all read isChargeMode.
        updateChargeMode()

        // 检查参数
        if (isChargeMode()) {
            // Charge mode needs a non-empty chName; without it the screen closes before
            // permissions are requested or any view is bound.
            if (StringUtils.isEmpty(inviteBean?.chName)) {
                AppLogger.log("NMA # init()", "chName异常，${inviteBean?.toString()}")
                ToastUtils.showShort("数据异常，请稍后重试！")
                finish()
                return
            }
            setPermissionsReady(true)
            requestMediaPermissions()
        }

        // 关注状态与用户信息
        setFollowed(inviteBean?.user?.isFollow == true)
        // The follow flag comes from the invite; updateFollowIcon changes the icon only for
        // non-female users.
        updateFollowIcon(isFollowed())
        bindCallerInfo()

        // 视频 / 默认头像
        val videoUrl = inviteBean?.user?.video
        // A non-empty video URL selects the looping video preview; a null or empty one shows the
        // avatar and plays the ringtone, so the ringtone is heard only when there is no video.
        if (!TextUtils.isEmpty(videoUrl)) {
            // 显示视频
            val context = applicationContext
            videoPlayer = GSYEmptyControlVideo(context)
            videoPlayer?.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any) {
                    // Once the video is prepared, mute is applied in charge mode, so the preview video
                    // stays silent while the call audio is used.
                    if (isChargeMode()) {
                        GSYVideoManager.instance().setNeedMute(true)
                    }
                }
            })
            // -1 for width and height is ViewGroup.LayoutParams.MATCH_PARENT, so the player fills
            // fltVideo, and ivBg is hidden because the video covers it.
            binding.fltVideo.addView(videoPlayer, ViewGroup.LayoutParams(-1, -1))
            binding.ivBg.setViewGone(true)
            videoPlayer?.apply {
                loadCover(videoUrl)
                setLooping(true)
                setUpLazy(videoUrl, true, null, null, "")
                startPlayLogic()
            }
        } else {
            // 显示头像
            binding.fltVideo.setViewGone(true)
            // setAvatar below puts a bitmap into ivBg, the view left in place in this branch.
            loadAvatar()
            // 设置铃声
            ringtonePlayer = RingtonePlayer(this, "lingsheng.mp3")
            ringtonePlayer?.play()
        }

        // 不同模式样式
        if (isChargeMode()) {
            // 按钮等
            when (inviteBean?.sysType) {
                // sysType 1, 3 and 4 give the video-chat invite text and 2 the voice-chat text;
                // any other value leaves tvInviteTip unchanged, and a missing caller name is
                // printed as the literal text "null".
                1, 3, 4 -> binding.tvInviteTip.text = "${inviteBean?.user?.name ?: "null"}邀请你视频聊天"
                2 -> binding.tvInviteTip.text = "${inviteBean?.user?.name ?: "null"}邀请你语音聊天"
            }
            // Charge mode passes true to setViewInvisible for the answer layout, answer text and
            // hang-up icon and false for the cancel text; preview mode passes false for the answer
            // layout only.
            binding.llAnswerLayout.setViewInvisible(true)
            binding.tvAnswer.setViewInvisible(true)
            binding.tvCancelCall.setViewInvisible(false)
            binding.ivHangup.setViewInvisible(true)
        } else {
            binding.llAnswerLayout.setViewInvisible(false)
            // Preview mode opens the recharge dialog at once instead of waiting for a click, and
            // closing it finishes the activity.
            showRechargeDialog()
        }

        // Runs in both modes, after views and playback are configured.
        scheduleMaxTime()
    }

    override fun updateFollowIcon(isFollow: Boolean) {
        // For female users the follow icon is left as it is; for others the follow state goes
        // straight to setViewGone on ivFocus.
        if (!UserSession.isFemale()) {
            binding.ivFocus.setViewGone(isFollow)
        }
    }

    override fun setAvatar(bmp: Bitmap) {
        binding.ivBg.setImageBitmap(bmp)
    }

    // ====================================================================================
    // 用户信息显示
    // ====================================================================================

    companion object {
        /** 绑定展示内容 */
        private fun NoMoneyActivityNew.bindCallerInfo() {
            // Declared as a private extension inside the companion, so it runs with the activity
            // as receiver and reaches inviteBean, binding and isChargeMode directly.
            val user = inviteBean?.user
            // Only gender 1 selects the boy drawables; any other value, including a missing user,
            // falls back to the girl ones, e.g. gender 2 gives icon_avatar_girl.
            val isBoy = user?.gender == 1
            val defaultAvatar = if (isBoy) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
            ImageLoader.loadImageBasic(binding.civAvatar, user?.avatar, placeholder = defaultAvatar, error = defaultAvatar)
            binding.tvName.text = user?.name ?: ""
            if (isChargeMode()) {
                // Charge mode shows only the per-unit cost, formatted into str_cost_preview with
                // unitCost; gender, age and city are bound only in preview mode.
                binding.tvVideoAnswerCost.text = StringUtils.getString(
                    R.string.str_cost_preview,
                    inviteBean?.unitCost
                )
                binding.tvVideoAnswerCost.setViewInvisible(true)
            } else {
                // 性别 & 年龄
                val isBoy = user?.gender == 1
                val genderIcon = if (isBoy) R.drawable.icon_gender_boy else R.drawable.icon_gender_girl
                val ageLayoutBg = if (isBoy) R.drawable.bg_corner_radius_68a9ff_11 else R.drawable.bg_corner_radius_ff6892_11
                binding.ivGender.setImageResource(genderIcon)
                binding.llAgeLayout.setBackgroundResource(ageLayoutBg)
                // 年龄
                binding.tvAge.text = "${user?.age}"
                binding.llAgeLayout.setViewInvisible(true)
                // A null cityName becomes an empty string, so null and empty take the same branch.
                val address = user?.cityName ?: ""
                if (address.isEmpty()) {
                    binding.tvCity.setViewInvisible(false)
                } else {
                    binding.tvCity.text = address
                    binding.tvCity.setViewInvisible(true)
                }
            }
            binding.ivAnchorZhenren.setViewInvisible(true)
        }
    }

    // ====================================================================================
    // 点击事件
    // ====================================================================================

    override fun onClick() {
        // The four views share one handler, registered with a 200 ms interval.
        setDebouncedClickListeners(
            binding.ivFocus,
            binding.tvAnswer,
            binding.ivHangup,
            binding.tivReport,
            interval = 200L,
        ) {
            when (it) {
                // 充值对话框
                binding.tvAnswer -> {
                    // Answer opens the recharge dialog only in charge mode and only while
                    // isAgoraErrorHandled() is false; in preview mode the click does nothing.
                    if (!isChargeMode() || isAgoraErrorHandled()) return@setDebouncedClickListeners  // 收费模式
                    showRechargeDialog()
                }
                // 挂断，退出
                binding.ivHangup -> {
                    if (isChargeMode()) { // 收费模式
                        onHangupClick()       // 挂断触发的退出逻辑
                    } else {
                        finish() // 预览模式
                    }
                }
                // 关注
                binding.ivFocus -> {
                    // A null uid turns into the string "null", which is still sent; followed users
                    // go to requestUserStatus and others to requestFollow, each only if
                    // getCallViewModel() returns a model.
                    val userId = inviteBean?.user?.uid.toString()
                    if (isFollowed()) {
                        getCallViewModel()?.requestUserStatus(userId) // 取消关注
                    } else {
                        getCallViewModel()?.requestFollow(userId) // 关注
                    }
                }
                // 举报
                binding.tivReport -> {
                    // A missing uid maps to -1, and only ids above zero open the report page.
                    val reportedId = inviteBean?.user?.uid ?: -1  // 被举报者Id
                    if (reportedId > 0) {
                        PageRouter.openReport(reportedId.toString())
                    }
                }
            }
        }
    }

    // ====================================================================================
    // 充值对话框
    // ====================================================================================

    private fun showRechargeDialog() {
        // The dialog is built with the activity on top of the stack, cast to AppCompatActivity,
        // but shown through this activity's supportFragmentManager.
        val topActivity = ActivityUtils.getTopActivity() as AppCompatActivity
        val dialog = QuickPayDialog(topActivity, payType = -1203)
        dialog.setListener(object : QuickPayDialog.DismissListener {
            override fun dismiss() {
                // Whatever closes the dialog, the screen ends: sysType 4 always hangs up, and
                // other types hang up in charge mode and finish in preview mode.
                when (inviteBean?.sysType) {
                    4 -> {
                        onHangupClick()
                    }
                    else -> {
                        if (isChargeMode()) { // 收费模式
                            onHangupClick()       // 挂断触发的退出逻辑
                        } else { // 预览模式
                            finish()
                        }
                    }
                }
            }
        })
        dialog.show(supportFragmentManager)
    }

    // ====================================================================================
    // 生命周期
    // ====================================================================================

    override fun onVisible() {
        super.onVisible()
        videoPlayer?.resumeVideo()
    }

    override fun onHidden() {
        super.onHidden()
        // While isAgoraErrorHandled() is true, hiding leaves the video in its current state
        // instead of pausing it.
        if (!isAgoraErrorHandled()) {
            videoPlayer?.pauseVideo()
        }
    }

    override fun onDestroy() {
        // Ringtone and player are both released before super.onDestroy runs.
        ringtonePlayer?.stop()
        releaseVideo()
        super.onDestroy()
    }

    private fun releaseVideo() {
        // Any exception during release or view removal is swallowed, so onDestroy still reaches
        // super.onDestroy; videoPlayer is set to null only if every earlier step succeeds.
        try {
            videoPlayer?.release()
            videoPlayer?.setViewGone(true)
            binding.fltVideo.removeView(videoPlayer)
            videoPlayer = null
        } catch (_: Exception) {
        }
    }

    // ====================================================================================
    // Stub 回调
    // ====================================================================================

    override fun enterChannel() {}
    /**
     * These base-class callbacks have empty bodies, so this screen ignores IM messages, timer and
     * income texts, disconnect text and realtime user updates.
     */
    override fun onNoMoneyTimeout() {}
    override fun onImMessage(name: String, message: Message) {}
    override fun setDisconnectText(bean: String) {}
    override fun setIncomeText(maxTime: String) {}
    override fun setRemainTimeText(s: String) {}
    override fun setElapsedText(s: String?) {}
    override fun handleRealtimeUser(user: MessageCallInviteBean.User) {}
}
