/*
 * Base screen for one-to-one voice or video calls over the Agora RtcEngine that LiveCore provides.
 * onCreate registers the activity as an RTC event listener. onDestroy stops the relay service and
 * unregisters it, so the callbacks below reach it only between those two points. A call starts
 * with checkAndRequestPermissions, which does nothing until setPermissionsReady(true) has been
 * called, and then joinRtcChannel. Most engine callbacks only log; user, remote-video, connection
 * and error events are passed on to onStatusUpdate, onCallStateChanged, onChannelEvent and
 * onAgoraError, and some network, frame-rate and error values raise short toasts.
 */
package com.bririlor.live.ui.onetoone

import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.core.LiveCore
import com.bririlor.service.model.im.MessageCallInviteBean
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ServiceUtils
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.UserInfo
import java.lang.ref.WeakReference
import app.gift.FloatMessageManager
import app.live.callbacks.PermissionRationaleCallback
import app.live.callbacks.PermissionResultCallback
import app.common.AppLogger
import app.common.PermissionRequester
import rtc.events.RtcEventListener

abstract class MChatLiveBaseActivityNew : LiveSalesmanActivity(), RtcEventListener {

    private var permissionsReady = false // 权限是否已就绪
    private var permissionsRequested = false  // 是否已发起权限请求
    /**
     * The first joinRtcChannel call sets this flag and nothing in this class clears it, so later
     * calls on the same instance return at once.
     */
    private var joiningChannel = false
    /**
     * Records whether the joined call is a video call, so the camera warning in onLocalVideoStats
     * appears only during video calls.
     */
    private var videoCall = false


    // 权限申请相关
    fun checkAndRequestPermissions() {
        // Both guards must pass: permissionsReady must be true and no request may have been made
        // yet, so the prompt is shown at most once per activity instance.
        if (!permissionsReady) return
        if (permissionsRequested) return
        permissionsRequested = true
        requestMediaPermissions()
    }

    abstract fun getRequiredPermissions(): Array<String>
    abstract fun setupCallView()

    /**
     * Keeps the screen on during the call, and FLAG_SECURE keeps the window content out of
     * screenshots and non-secure displays.
     */
    override fun before() {

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }


    open fun getRtcEngine(): RtcEngine? = LiveCore.getRtcEngine() // 子类如有自定义可覆盖

    open fun onCallEnded() {}

    /**
     * The engine is initialised before any getRtcEngine() call. Video and audio are then enabled
     * for a video call, or audio is enabled and video disabled for a voice call, and only after
     * that is the channel joined with the given token and uid.
     */
    fun joinRtcChannel(videoCall: Boolean, token: String, channelName: String, uid: Int) {
        if (joiningChannel) return
        joiningChannel = true
        LiveCore.initRtcEngine(this)
        this.videoCall = videoCall
        if (videoCall) {
            getRtcEngine()?.enableVideo()
            getRtcEngine()?.enableAudio()
        } else {
            getRtcEngine()?.enableAudio().apply {
                getRtcEngine()?.disableVideo()
            }
        }
        // joinChannel returns 0 on success. If getRtcEngine() returns null, joinRes is null, which
        // also differs from 0, so the failure log is still written.
        var joinRes = getRtcEngine()?.joinChannel(token, channelName, null, uid)
        if (joinRes != 0) {

            AppLogger.log(
                "LBA # joinChannelConfig()",
                "joinChannel：${joinRes}  uid：${uid}   channelName：$channelName}"
            )
        }

        AppLogger.log("joinChannel:${joinRes}     name:${channelName}    id:${uid} ")
    }


    fun endCall() {
        onCallEnded()
    }

    fun finishCall() {
        finishLive()
    }

    //启动后台任务
    fun startRelayService() {
        // Returns without starting the service if inviteBean, its user or the user's name is null.
        val name = inviteBean?.user?.name ?: return
        RelayService.start(
            this,
            name,
            inviteBean?.sysType!!
        )
    }


    //结束后台前台任务
    fun stopRelayService() {
        ServiceUtils.stopService(RelayService::class.java)
    }

    fun addRtcListener(listener: RtcEventListener) {
        LiveCore.addRtcHandler(listener)
    }

    fun removeRtcListener(listener: RtcEventListener) {
        LiveCore.removeRtcHandler(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addRtcListener(this)
    }

    override fun onDestroy() {
        // The relay service is stopped before super.onDestroy, and the listener is removed after
        // it, so engine callbacks can reach this activity until destruction ends.
        stopRelayService()
        super.onDestroy()
        removeRtcListener(this)
    }

    /**
     * The back key does nothing here, so leaving a call has to go through endCall or finishCall.
     */
    override fun onBackPressed() {}


    fun requestMediaPermissions() {
        // The explanation dialog is shown before the system request starts.
        FloatMessageManager.showPermission(this, "读写权限，相机权限，录音权限使用说明", "需要获取读写权限，相机权限，录音权限用于和其他用户视频语音通话")
        val weakReference = WeakReference<MChatLiveBaseActivityNew>(this)
        // Both callbacks get a WeakReference to this activity instead of the activity itself, and
        // the subclass's getRequiredPermissions array is spread into the varargs.
        PermissionRequester.requestPermissions(
            PermissionRationaleCallback(weakReference),
            PermissionResultCallback(weakReference),
            *getRequiredPermissions()
        )
    }

    // 频道相关
    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        AppLogger.log("声网回调", "onJoinChannelSuccess: channel: $channel，uid: $uid")
    }

    override fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        AppLogger.log("声网回调", "onRejoinChannelSuccess: channel: $channel，uid: $uid")
    }

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
        AppLogger.log("声网回调", "onLeaveChannel: onLeaveChannel")
    }


    // 用户相关
    override fun onUserJoined(uid: Int, elapsed: Int) {
        AppLogger.log("声网回调", "onUserJoined: uid：$uid ")
        // Each remote user that joins is passed to onStatusUpdate with the same uid and elapsed
        // values.
        onStatusUpdate(uid, elapsed)
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        AppLogger.log("声网回调", "onUserOffline: uid：$uid，reason:$reason ")
        AppLogger.log("LBA # onUserOffline()", "reason: $reason，uid：$uid")
        // Of the user callbacks, only this one moves to the UI thread before forwarding; uid and
        // reason reach onCallStateChanged unchanged.
        runOnUiThread {
            onCallStateChanged(uid, reason)
        }
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        AppLogger.log("声网回调", "onUserMuteVideo: uid: $uid，muted: $muted")
    }

    override fun onUserInfoUpdated(uid: Int, info: UserInfo?) {
        AppLogger.log("声网回调", "onUserInfoUpdated: uid: $uid，userInfo: $info")
    }

    override fun onLocalAudioStateChanged(state: Int, error: Int) {
        AppLogger.log("声网回调", "onLocalAudioStateChanged: state：$state，error:$error ")
    }

    // 媒体相关
    override fun onLocalVideoStateChanged(localVideoState: Int, error: Int) {
        AppLogger.log("声网回调", "onLocalVideoStateChanged: localVideoState：$localVideoState，error:$error ")
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        AppLogger.log("声网回调", "onRemoteVideoStateChanged: uid：$uid，state:$state ，reason:$reason")
        // Every remote video state change is forwarded with all four values, whatever the state.
        onChannelEvent(uid, state, reason, elapsed)
    }

    override fun onAudioMixingStateChanged(state: Int, reason: Int) {
        AppLogger.log("声网回调", "onAudioMixingStateChanged: state：$state, reason: $reason")
    }

    override fun onAudioRouteChanged(routing: Int) {
        AppLogger.log("声网回调", "onAudioRouteChanged: routing：$routing")
    }

    // 数据相关
    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
        AppLogger.log("声网回调", "onRtcStats：${GsonUtils.toJson(stats)}")
    }

    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {
        AppLogger.log("声网回调", "onLocalVideoStats：${GsonUtils.toJson(stats)}")
        // The toast needs a video call and a capture rate below 10. For example, captureFrameRate
        // 8 during a voice call is only logged.
        if (stats != null && stats.captureFrameRate < 10 && videoCall) {
            ToastUtils.showShort("亲爱的小主，检测到摄像头冲突，请重新启动app，避免功能受到影响！")

        }
    }

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {
        AppLogger.log("声网回调", "onRemoteVideoStats：${GsonUtils.toJson(stats)}")
    }

    override fun onLocalAudioStats(stats: IRtcEngineEventHandler.LocalAudioStats?) {
        AppLogger.log("声网回调", "onLocalAudioStats：${GsonUtils.toJson(stats)}")
    }

    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {
        AppLogger.log("声网回调", "onRemoteAudioStats：${GsonUtils.toJson(stats)}")
    }

    // 网络相关
    override fun onConnectionStateChanged(state: Int, reason: Int) {
        AppLogger.log("声网回调", "onConnectionStateChanged: state: $state，reason: $reason ")
        // Reasons 3, 4, 6, 7, 8, 9 and 10 each go to onAgoraError with the same tag; any other
        // reason is only logged.
        when (reason) {
            9 -> {
                onAgoraError("onConnectionStateChanged", reason)
            }

            8 -> {
                onAgoraError("onConnectionStateChanged", reason)
            }

            10 -> {
                onAgoraError("onConnectionStateChanged", reason)
            }

            4 -> {
                onAgoraError("onConnectionStateChanged", reason)
            }

            3 -> {
                onAgoraError("onConnectionStateChanged", reason)
            }

            6 -> {
                onAgoraError("onConnectionStateChanged", reason)
            }

            7 -> {
                onAgoraError("onConnectionStateChanged", reason)
            }
        }
    }


    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        // Only reports for uid 0 can raise a toast. A 5 in either direction wins, so tx 5 with rx
        // 6 shows the unstable-network toast; the disconnected toast needs a 6 and no 5.
        if (uid == 0) {
            if (txQuality == 5 || rxQuality == 5) {
                ToastUtils.showShort("当前网络不稳定，请检查网络")
            } else {
                if (txQuality == 6 || rxQuality == 6) {
                    ToastUtils.showShort("网络连接断开，请检查网络")
                }
            }
        }
        AppLogger.log("声网回调", "onNetworkQuality: uid：$uid，txQuality:$txQuality ，rxQuality:$rxQuality")

    }

    // 其他
    override fun onWarning(warn: Int) {
        AppLogger.log("声网回调", "onWarning: warn: $warn")
    }

    override fun onError(err: Int) {
        AppLogger.log("声网回调", "onError: error: $err")
        // Only codes above 1000 show the toast and reach onAgoraError. For example, err 1001 does
        // both, while err 1000 is only logged.
        if (err > 1000) {
            ToastUtils.showShort("启动通话失败，请重新发起通话/重新启动软件")
            onAgoraError("onError", err)

        }
    }

    override fun onFacePositionChanged(
        uid: Int,
        faces: Int,
        infos: Array<IRtcEngineEventHandler.AgoraFacePositionInfo>?
    ) {

    }


    /**
     * Must be called with true before checkAndRequestPermissions will request anything; setting it
     * back to false makes later calls return early.
     */
    fun setPermissionsReady(ready: Boolean) {
        permissionsReady = ready
    }

    fun getPermissionsReady(): Boolean = permissionsReady
}
