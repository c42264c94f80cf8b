/*
 * Runs a quick video-match screen. On start it loads mission data, fills two looping avatar
 * carousels that scroll in opposite directions, and shows a price line and a count of current
 * players. Tapping the animation view asks for camera, storage and audio permissions, then
 * requests a call status while a handler rotates tip text every three seconds. A call reply opens
 * the call and finishes the screen; call errors reset state, offer a recharge dialog, or schedule
 * a retry after waitTime seconds. The matched flag blocks repeat taps while a request is pending.
 */
package com.bririlor.user.ui.match

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.PermissionUtils
import com.umeng.analytics.MobclickAgent
import com.bririlor.common.view.manager.RecyclerCoverFlow
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.common.PermissionRequester
import app.common.ToastHelper
import app.binding.ActivityQuickMatchBinding
import app.binding3.ViewBindingDelegate
import app.ext.setDebouncedClickListeners
import app.gift.FloatMessageManager
import app.gift.HintMsgDialog
import java.util.Collections
import app.live.LiveRoomViewModel
import app.match.AvatarListAdapter
import app.match.QuickMatchViewModel
import app.router.PageRouter
import app.user.UserSession
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.StringUtils

@Route(path = "/user/quick_match")
class QuickMatchActivity : MChatActivity() {
    private val binding by ViewBindingDelegate(ActivityQuickMatchBinding::class.java, this)
    private var matchViewModel: QuickMatchViewModel? = null
    private var callViewModel: LiveRoomViewModel? = null
    /**
     * Set true once permissions are granted and mission data exists; cleared by resetState or by a
     * -1400 error with no waitTime.
     */
    private var matched = false

    override fun getLayoutId(): Int = R.layout.activity_quick_match

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        setupCoverFlow(binding.rcv1, leftAdapter)
        setupCoverFlow(binding.rcv2, rightAdapter)
    }

    /**
     * Both carousels share these settings: an interval ratio of 1.0, looping enabled and zoom
     * disabled.
     */
    private fun setupCoverFlow(view: RecyclerCoverFlow, adapter: BaseQuickAdapter<*, *>) {
        view.setIntervalRatio(1.0f)
        view.setLoop()
        view.setZoom(false)
        view.setAdapter(adapter)
    }

    override fun initViewModel() {
        matchViewModel = getActivityViewModel(QuickMatchViewModel::class.java)
        callViewModel = getActivityViewModel(LiveRoomViewModel::class.java)
    }

    override fun observe() {
        // Every branch except -1400 calls resetState, so matched drops and the tip rotation stops.
        callViewModel?.getErrorLiveData()?.observe(this, {
            dismissLoadingDialog()
            when (it.errorCode) {
                -1100 -> {
                    resetState()
                    ToastHelper.show(it.errorMessage)
                }
                -1200 -> {
                    resetState()
                    showRechargeDialog()
                }
                //在指定时间内没有匹配到主播，waitTime 秒后重新发起匹配
                -1400 -> {
                    // With waitTime 5, message 1 is posted after 5000 ms and reruns
                    // requestPermissions, so the whole request repeats. Meanwhile matched stays
                    // true and the tips keep rotating.
                    val quickMatch = matchViewModel?.quickMatchLiveData?.value
                    val waitTime = quickMatch?.waitTime ?: 0
                    if (waitTime > 0) {
                        textHandler.sendMessageDelayed(Message.obtain().apply {
                            what = 1
                        }, waitTime * 1000L)
                    } else {
                        matched = false
                    }
                }
                else -> {
                    resetState()
                    ToastHelper.show(it.errorMessage)
                }
            }
        })

        matchViewModel?.getErrorLiveData()?.observe(this, {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        })

        matchViewModel?.quickMatchLiveData?.observe(this, {
            dismissLoadingDialog()
            // A non-empty freeCardNum takes precedence over videoTxt, and a null videoTxt shows as
            // empty text.
            val vipTxt = it.freeCardNum
            if (!TextUtils.isEmpty(vipTxt)) binding.priceText.text = vipTxt
            else {
                val videoTxt = it.videoTxt
                binding.priceText.text = videoTxt ?: ""
            }
            // Builds an icon, " 当前" at 14sp, the player count in bold at 26sp, the trailing text
            // at 14sp, then a second icon.
            SpanUtils.with(binding.matchCountText).appendImage(R.drawable.ic_quick_match_zs, 0).append(" 当前")
                    .setFontSize(14,true)
                    .append(it.missionUserCnt.toString()).setBold()
                    .setFontSize(26,true)
                    .append("人在玩视频速配 ")
                    .setFontSize(14,true)
                    .appendImage(R.drawable.ic_quick_match_zs)
                    .create()
            // The list is shuffled between the two setList calls, and the scroll loop starts 100
            // ms later.
            if (!it.girlAvatar.isNullOrEmpty()) {
                leftAdapter.setList(it.girlAvatar)
                Collections.shuffle(it.girlAvatar)
                rightAdapter.setList(it.girlAvatar)
                scrollHandler.sendEmptyMessageDelayed(1, 100)
            }
        })

        callViewModel?.callInviteReply?.observe(this, {
            dismissLoadingDialog()
            PageRouter.startCall(it)
            finish()
        })

        // The loading dialog is shown before the fetch, and every observer above dismisses it.
        showLoadingDialog()
        matchViewModel?.fetchMission()
    }

    /**
     * Shuffles the shared config list in place and takes its last entry. A null or empty list, or
     * empty text, leaves the current tip unchanged.
     */
    private fun showRandomText() {
        var txt: String? = null
        UserSession.appConfigs?.pickSystemText?.let {
            Collections.shuffle(it)
            txt = it.getOrNull(it.lastIndex)
        }
        if (!StringUtils.isEmpty(txt)) binding.loopTipText.text = txt
    }

    /**
     * 重置状态
     */
    private fun resetState() {
        // This stops only the tip rotation (what 0).
        textHandler.removeMessages(0)
        binding.loopTipText.text = ""
        matched = false
    }

    override fun onClick() {
        // Taps are ignored while matched is true, and the listener is debounced.
        setDebouncedClickListeners(binding.lav) {
            when (it) {
                binding.lav -> {
                    if (matched) return@setDebouncedClickListeners
                    MobclickAgent.onEvent(this, "speed_dating_match")
                    requestPermissions()
                }
            }
        }
    }

    private fun requestPermissions() {
        val activity = ActivityUtils.getTopActivity()
        // Shows a floating explanation, which the callback hides by the tag "per".
        FloatMessageManager.showPermission(activity, "读写权限，相机权限，录音权限使用说明", "需要获取读写权限，相机权限，录音权限用于和其他用户视频语音通话")
        PermissionRequester.requestPermissions(
            null,
            { allGranted, _, _, _ ->
                FloatMessageManager.hideFloat("per")
                if (allGranted) {
                    // If mission data has not loaded yet, nothing is requested and matched stays
                    // false.
                    val quickMatch = matchViewModel?.quickMatchLiveData?.value
                    quickMatch?.let {
                        matched = true
                        val vipRightLink = it.freeCardNum
                        showRandomText()
                        // Removing pending messages first keeps a single rotation chain running;
                        // the first change comes after 3 seconds.
                        textHandler.removeMessages(0)
                        textHandler.sendMessageDelayed(Message.obtain().apply {
                            what = 0
                        }, 3000L)
                        // Passes "1" when free card text is present, otherwise "2".
                        callViewModel?.requestCallStatus(if (!TextUtils.isEmpty(vipRightLink)) "1" else "2")
                    }
                } else {
                    // On denial, the toast is shown and the app settings are opened on the main
                    // thread.
                    ThreadUtils.getMainHandler().post {
                        ToastHelper.show("请开启【读写权限，相机权限，录音权限】，避免影响功能正常使用！")
                        PermissionUtils.launchAppDetailsSettings()
                    }
                }
            },
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
        )

    }

    private val leftAdapter = AvatarListAdapter()
    private val rightAdapter = AvatarListAdapter()

    private fun showRechargeDialog() {
        val dialog = HintMsgDialog(272, 221, false)
        dialog.setTitle("您的余额不足")
        dialog.setMessage("充值后就可以和Ta聊天了\n别让Ta等太久哦～")
        dialog.setCancelText("取消")
        dialog.setConfirmText("立即充值")
        dialog.setCancelListener {
            dialog.dismiss()
        }
        dialog.setConfirmListener {
            dialog.dismiss()
            PageRouter.openRecharge()
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * Message 0 re-posts itself every 3 seconds until it is removed. Message 1 is the delayed
     * retry from the -1400 error.
     */
    private val textHandler = Handler(Looper.getMainLooper(), Handler.Callback {
        when (it.what) {
            //轮播提示文案
            0 -> {
                showRandomText()
                it.target.sendEmptyMessageDelayed(0, 3000L)
            }
            //一段时间后没匹配到
            1 -> {
                requestPermissions()
            }
        }
        return@Callback true
    })

    //两侧头像列表反向持续滚动
    private val scrollHandler = Handler(Looper.getMainLooper(), Handler.Callback {
        if (it.what == 1) {
            binding.rcv1.scrollBy(1, 0)
            binding.rcv2.scrollBy(-1, 0)
        }
        it.target.sendEmptyMessageDelayed(1, 10)
        return@Callback true
    })

    /**
     * Both handlers re-post themselves, so their queues are cleared here to stop the loops once
     * the activity is destroyed.
     */
    override fun onDestroy() {
        scrollHandler.removeMessages(1)
        scrollHandler.removeCallbacksAndMessages(null)
        textHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onHidden() {
        super.onHidden()
    }

    override fun onVisible() {
        super.onVisible()
    }

}
