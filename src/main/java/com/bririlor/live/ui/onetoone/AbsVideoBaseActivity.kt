/*
 * Base for video call screens that uses a beauty-filter camera pipeline as the engine's local
 * video source and shows the remote user in a container the subclass supplies. init calls
 * setupLocalVideo, which builds WTBeauty on the subclass's texture view and gives a
 * BeautyTextureSource to the engine. startVideoSource then starts that source, at once if
 * permissions are granted and otherwise from setupCallView. When channel event 2 arrives while
 * getRemoteUid() is -1, the remote view, preview callback and relay service are set up on the UI
 * thread.
 */
package com.bririlor.live.ui.onetoone

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.Bundle
import android.view.TextureView
import android.widget.FrameLayout
import com.torvalia.wtbeautylibrary.WTBeautyApiManager
import com.torvalia.wtbeautylibrary.base.BeautyDialogFragment
import com.torvalia.wtbeautylibrary.base.WTBeauty
import com.torvalia.wtbeautylibrary.camera.WTCameraController
import com.brivivo.wutasdk.view.WTTextureView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import debug.DebugInfo
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import app.common.AppLogger
import app.beauty.BeautyTextureSource

abstract class AbsVideoBaseActivity : MChatLiveBaseActivityNew(), SensorEventListener {

    /**
     * Flipped only when the engine returns 0; setupRemoteVideo also clears it after a successful
     * unmute.
     */
    private var muted = false
    private var startPending = false
    private var videoSource: BeautyTextureSource? = null
    var beauty: WTBeauty? = null
    val beautyDialog: BeautyDialogFragment by lazy { BeautyDialogFragment() }

    fun isMuted(): Boolean = muted

    fun toggleVideoMute() {
        if (muted) {
            if (getRtcEngine()?.muteLocalVideoStream(false) == 0) {
                muted = !muted
            }
        } else {
            if (getRtcEngine()?.muteLocalVideoStream(true) == 0) {
                muted = !muted
            }
        }
    }

    fun switchCamera2() {
        try {
            WTCameraController.getInstance().switchCamera()
        } catch (e: Exception) {
            AppLogger.log("AbsVBA # onCameraChangeRequested()", e.message ?: "message空")
        }
    }

    open fun setupRemoteVideo() {
        val remoteContainer = getRemoteContainer() ?: return
        // Each call creates a new renderer view, binds it to the remote uid in hidden render mode,
        // which fills the view and crops, and adds it to the container.
        val remoteUIeD = RtcEngine.CreateRendererView(this)
        getRtcEngine()?.setupRemoteVideo(VideoCanvas(remoteUIeD, VideoCanvas.RENDER_MODE_HIDDEN, getRemoteUid()))
        remoteContainer.addView(remoteUIeD)
        if (getRtcEngine()?.muteLocalVideoStream(false) == 0) {
            muted = false
        }
    }

    fun setupLocalVideo() {
        try {
            WTBeautyApiManager.start(this)
            // getLocalVideoView() must return a WTTextureView or the cast throws. The catch then
            // shows a toast and logs, and videoSource can stay null, which makes startVideoSource
            // do nothing.
            WTBeauty().also { beauty = it }.initData(this, getLocalVideoView() as WTTextureView, getBeautyDialogFragment())
            videoSource = BeautyTextureSource()
            getRtcEngine()?.setVideoSource(videoSource)
            beautyDialog.setBeautyCallback(beauty)
            AppLogger.log("声网回调", "setupLocalVideo")
        } catch (e: Exception) {
            ToastUtils.showShort("亲爱的小主，检测到摄像头冲突，请重新启动app，避免功能受到影响！")
            AppLogger.log("声网回调", "setupLocalVideo:111111 ${e.message ?: ""}")
        }
    }

    open fun getBeautyDialogFragment(): BeautyDialogFragment = beautyDialog

    fun startVideoSource() {
        videoSource?.onStart()
    }

    open fun showBeautyPanel() {
        if (beautyDialog != null && !beautyDialog.isAdded) {
            beautyDialog.show(supportFragmentManager, "")
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {

    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onChannelEvent(status: Int, event: Int, arg2: Int, arg3: Int) {
        super.onChannelEvent(status, event, arg2, arg3)
        if (getRemoteUid() == -1 && event == 2) {
            runOnUiThread {
                onStatusChanged(status)
                setupRemoteVideo()
                onPreviewReady()
                startRelayService()
            }
        }
    }

    /**
     * Each step is caught on its own, so a failure while stopping the source still lets the
     * channel be left. finishAndRemoveTask closes the activity and its task instead of calling
     * super.finish().
     */
    override fun finish() {
        try {
            videoSource?.onStop()
        } catch (e: Exception) {
            AppLogger.log("声网回调", "bbbbbb")
        }
        try {
            getRtcEngine()?.leaveChannel()
        } catch (e: Exception) {
            AppLogger.log("声网回调", "ccccccc")
        }
        finishAndRemoveTask()
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // setupLocalVideo runs on both paths. Only the granted path starts the source right away.
        if (PermissionUtils.isGranted(*getRequiredPermissions())) {
            AppLogger.log("声网回调", "77777777: ${DebugInfo.summary()}")
            setupLocalVideo()
            startVideoSource()
        } else {
            setPermissionsReady(true)
            setupLocalVideo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // beauty is null until setupLocalVideo succeeds, so this call is skipped before then.
        beauty?.onResume()
    }

    override fun onStart() {
        super.onStart()
        if (startPending) {
            startPending = false
            startVideoSource()
        }
    }

    override fun getRequiredPermissions(): Array<String> {
        return arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
    }

    override fun setupCallView() {
        AppLogger.log("声网回调", "88888888: ${DebugInfo.summary()}")
        setPermissionsReady(false)
        startVideoSource()
    }

    abstract fun getLocalVideoView(): TextureView
    abstract fun getRemoteContainer(): FrameLayout?
    abstract fun onPreviewReady()
}
