/*
 * Turns a text view into a press-and-hold voice recorder built on the shared AudioRecorder.
 * Pressing starts recording unless onRecordStartListener vetoes it. Sliding up beyond a 400 px
 * limit arms cancellation, and releasing then cancels, throws away a take shorter than
 * recordMinDuration seconds, or stops the recorder. AudioRecorder reports back through a
 * ProgressCallback, which passes progress and the finished file to resultListener and stops by
 * itself at maxReadDuration seconds. The touch handler and that callback share the recording,
 * willCancel and lastRecordStartTime fields, and if recording is false when the finger lifts,
 * nothing more is done to the recorder.
 */
package com.bririlor.service.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.common.AudioRecorder
import app.common.ProgressCallback
import app.common.ToastHelper
import app.ext.setViewInvisible
import app.gift.RecordVoiceDialog
import app.user.UserSession
import com.blankj.utilcode.util.TouchUtils
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.LogUtils
import com.bririlor.service.R
import io.rong.imlib.common.SavePathUtils
import java.io.File

class VoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    /**
     * Longest take in seconds. It is compared against the recorder's duration times 1000, so 60
     * stops recording at 60000.
     */
    var maxReadDuration = 0
    /**
     * Shortest accepted take in seconds, checked against the wall-clock time since the press.
     */
    var recordMinDuration = 0L
    var resultListener: RecordVoiceDialog.RecordResultListener? = null
    /**
     * Asked on each press. Returning false blocks the start, while null or true lets recording
     * begin.
     */
    var onRecordStartListener: (() -> Boolean)? = null
    /**
     * True only from beginRecording until the first stop, cancel or auto-stop, so each take is
     * ended at most once.
     */
    private var recording = false
    private var willCancel = false
    private var lastRecordStartTime = 0L

    init {
        LayoutInflater.from(context).inflate(R.layout.view_voice, this)
        setupRecordTouch()
        // These defaults are set after setupRecordTouch. That order works because they are only
        // read later, during touches and progress callbacks.
        maxReadDuration = 60
        recordMinDuration = 1
    }

    /**
     * setupRecordTouch calls this, so the callback is in place once construction ends.
     */
    fun registerRecordCallback() {
        AudioRecorder.setListener(object : ProgressCallback {
            override fun onProgress(progress: Double, duration: Long) {
                resultListener?.onProgress(progress, duration)
                // Clearing recording first makes the later finger release skip the recorder, so a
                // take stopped here is not cancelled or stopped a second time.
                if (duration >= maxReadDuration * 1000) { //超过录制时间，自动停止录制
                    recording = false
                    AudioRecorder.stopRecording(context)
                }
            }

            override fun onStatus(filePath: String?, duration: Long) {
                // A missing or empty path shows a toast and never reaches resultListener, so the
                // listener only receives non-empty paths.
                if (filePath.isNullOrEmpty()) {
                    ToastHelper.show("录音文件出错，请重新录制")
                    return
                }
                resultListener?.onFinished(filePath, duration)
            }
        })
    }

    fun setupRecordTouch() {
        findViewById<TextView>(R.id.tv_record).text = "长按录音"
        TouchUtils.setOnTouchListener(findViewById(R.id.tv_record), object : TouchUtils.OnTouchUtilsListener() {
            // Upward travel in pixels allowed before a release cancels. It is reset on every
            // press.
            private var slideLimit = 0
            override fun onDown(v: View?, width: Int, height: Int, event: MotionEvent?): Boolean {
                slideLimit = 400
                willCancel = false
                // The check is written as != false so that a null listener counts as approval.
                if (onRecordStartListener?.invoke() != false) {
                    beginRecording()
                }
                return true
            }

            override fun onMove(v: View?, xMove: Int, yMove: Int, startX: Int, startY: Int, currentX: Int, currentY: Int, offsetY: Int, event: MotionEvent?): Boolean {

                // With slideLimit at 400, an offsetY of -450 gives -50 and arms cancel, while -300
                // gives 100 and disarms it. Moving back down therefore undoes a pending cancel.
                if (slideLimit + offsetY < 0) {
                    willCancel = true
                    findViewById<TextView>(R.id.tv_state).text = "松开即可取消"
                } else {
                    willCancel = false
                    findViewById<TextView>(R.id.tv_state).text = "手指上滑，取消录音"
                }
                LogUtils.d(offsetY, slideLimit)
                return false
            }

            override fun onStop(v: View?, wantClick: Int, height: Int, valuesX: Int, width: Int, currentX: Int, currentY: Int, slideIndex: Int, event: MotionEvent?): Boolean {
                LogUtils.d(currentX, slideLimit)
                findViewById<TextView>(R.id.tv_record).text =  "长按录音"
                findViewById<TextView>(R.id.tv_state).text = ""
                findViewById<LottieAnimationView>(R.id.lav).cancelAnimation()
                findViewById<View>(R.id.lav).setViewInvisible(false)
                // This is reached when the start was vetoed or the recorder already stopped at
                // maxReadDuration. The UI above is reset, but the recorder is left alone.
                if (recording == false) {
                    return true
                }
                if (willCancel) {
                    if (recording) {
                        recording = false
                        AudioRecorder.cancel(context)
                    }
                } else {
                    // A take shorter than recordMinDuration * 1000 ms is thrown away with cancel
                    // and not stopRecording. For example, lifting 700 ms after the press with a
                    // 1-second minimum discards the take.
                    if (System.currentTimeMillis() - lastRecordStartTime < recordMinDuration * 1000) {
                        ToastHelper.show("录音时间过短，请重新录制")
                        if (recording) {
                            recording = false
                            AudioRecorder.cancel(context)
                        }
                    } else {
                        if (recording) {
                            recording = false
                            AudioRecorder.stopRecording(context)
                        }
                    }
                }
                // Every path leaves recording cleared for the next press.
                recording = false
                return true
            }
        })

        //设置监听
        registerRecordCallback()

        //配置录音目录
        AudioRecorder.setTempFolder(SavePathUtils.getSavePath(UserSession.appContext.cacheDir)
            .absolutePath + File.separator)
    }

    /**
     * The start time and flags are set before startRecording, so a release right after the press
     * is measured against this take.
     */
    private fun beginRecording() {
        findViewById<TextView>(R.id.tv_record).text = "松开结束"
        findViewById<TextView>(R.id.tv_state).text = "手指上滑，取消录音"
        findViewById<LottieAnimationView>(R.id.lav).apply {
            setViewInvisible(true)
            playAnimation()
        }
        lastRecordStartTime = System.currentTimeMillis()

        //按下录音按钮开始录音
        recording = true
        willCancel = false
        AudioRecorder.startRecording(context)
    }

}
