/*
 * A hold-to-record voice dialog built on the shared AudioRecorder. Pressing recordText starts a
 * recording. Sliding past the cancel threshold marks the gesture as cancelled. On release, the
 * recording is cancelled, rejected as too short (under minDuration seconds), or stopped. The
 * ProgressCallback registered in startRecording forwards each tick to listener and stops
 * automatically at maxDuration seconds. A non-empty file path from onStatus dismisses the dialog
 * and reaches listener.onFinished. The recording flag is shared by the touch handler and the
 * callback, and onDestroyView detaches the callback.
 */
package app.gift

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import app.binding2.RecordVoiceDialogBinding
import app.common.AppLogger
import app.common.AudioRecorder
import app.common.ProgressCallback
import app.common.ToastHelper
import app.ext.setDebouncedClickListeners
import app.ext.setViewInvisible
import com.blankj.utilcode.util.TouchUtils
import app.ui.base.BaseBottomDialog2
import com.bririlor.service.R
import kotlin.math.abs

/**
 * 声音录制
 */
class RecordVoiceDialog : BaseBottomDialog2() {

    private lateinit var binding: RecordVoiceDialogBinding
    /**
     * This is the record button's top, relative to its parent; it serves as the reference for the
     * cancel-slide offset.
     */
    private var startY = 0
    /**
     * The wall-clock time of the latest press, compared on release against minDuration * 1000 ms.
     */
    private var pressTime = 0L
    /**
     * This flag is shared by the touch handler and the progress callback, so a release after the
     * maxDuration auto-stop does not stop or cancel the recording again.
     */
    private var recording = false
    var listener: RecordResultListener? = null

    /** 最大录音时长 **/
    var maxDuration = 60
        /**
         * The value is in seconds but is compared with millisecond durations as maxDuration *
         * 1000, so 60 stops at 60000 ms; only this class can change it.
         */
        private set

    /** 最小录音时长 **/
    var minDuration = 1L

    /**
     * onProgress receives every recorder tick. onFinished fires only for a non-empty path, after
     * the dialog has already been dismissed.
     */
    interface RecordResultListener {
        fun onProgress(decibel: Double, duration: Long)

        fun onFinished(path: String, duration: Long)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = RecordVoiceDialogBinding.bind(view)

        // The read is deferred with post so that top is taken once the view has been laid out.
        view.post {
            startY = binding.recordText.top
        }
        binding.recordText.text = "长按录音"
        // Tapping the root layout closes the dialog.
        setDebouncedClickListeners(binding.clRootLayout) {
            dismiss()
        }
        TouchUtils.setOnTouchListener(binding.recordText, object : TouchUtils.OnTouchUtilsListener() {
            var endY = 0
            var offset = 0
            var cancel = false

            override fun onDown(
                v: View,
                rawX: Int,
                rawY: Int,
                event: MotionEvent
            ): Boolean {
                endY = rawY
                // offset is the absolute gap between startY and the press's raw Y, so it depends
                // on where the finger lands.
                offset = abs(this@RecordVoiceDialog.startY - endY)
                binding.recordText.text = "松开结束"
                binding.stateText.text = "手指上滑，取消录音"
                binding.lav.setViewInvisible(visible = true)
                binding.lav.playAnimation()
                pressTime = System.currentTimeMillis()
                recording = true
                // cancel is reset on every press so the previous gesture's choice does not carry
                // over, and a new recording starts each time.
                cancel = false
                AudioRecorder.startRecording(hostContext())
                return true
            }

            override fun onMove(
                v: View,
                direction: Int,
                rawX: Int,
                rawY: Int,
                oldl: Int,
                oldt: Int,
                distanceX: Int,
                distanceY: Int,
                event: MotionEvent
            ): Boolean {
                // Cancel is marked once distanceY + offset goes below zero; for example, with
                // offset 300, a distanceY of -301 marks cancel and -299 does not.
                if (distanceY + offset < 0) {
                    // 取消录音
                    cancel = true
                    binding.stateText.text = "松开即可取消"
                } else {
                    cancel = false
                    binding.stateText.text = "手指上滑，取消录音"
                }
                return false
            }

            override fun onStop(
                v: View,
                direction: Int,
                rawX: Int,
                rawY: Int,
                oldl: Int,
                oldt: Int,
                distanceX: Int,
                distanceY: Int,
                event: MotionEvent
            ): Boolean {
                // The button text, hint and animation are reset on every release, before the
                // outcome is decided.
                binding.recordText.text = "长按录音"
                binding.stateText.text = ""
                binding.lav.cancelAnimation()
                binding.lav.setViewInvisible(visible = false)
                // Cancel is checked before the duration test, so a short hold that was slid into
                // the cancel zone is cancelled without the toast.
                if (cancel) {
                    if (recording) {
                        recording = false
                        // 取消录音
                        AudioRecorder.cancel(hostContext())
                    }
                } else if (System.currentTimeMillis() - pressTime < minDuration * 1000) {
                    // For example, with minDuration 1, a 700 ms hold gives 700 < 1000, so the
                    // toast shows and the recording is cancelled rather than stopped.
                    ToastHelper.show("录音时间过短，请重新录制")
                    // 录音时间过短
                    if (recording) {
                        recording = false
                        AudioRecorder.cancel(hostContext())
                    }
                } else {
                    // A normal release stops the recording, and the resulting file path comes back
                    // through onStatus below.
                    if (recording) {
                        recording = false
                        AudioRecorder.stopRecording(hostContext())
                    }
                }
                // The flag is cleared in every branch so the next press starts from a known state.
                recording = false
                return true
            }
        })
        // The recorder callback is registered when the view is created, before any press, so the
        // first recording's progress and status reach this dialog.
        startRecording()
    }

    /**
     * 开始录音
     */
    private fun startRecording() {
        AudioRecorder.setListener(object : ProgressCallback {
            override fun onProgress(decibel: Double, duration: Long) {
                AppLogger.log("录音 -->   当前分贝 $decibel   当前时长 $duration")
                listener?.onProgress(decibel, duration)
                // For example, with maxDuration 60, a tick at 60000 ms or later stops the
                // recording and clears recording, so the later release skips stopRecording.
                if (duration >= maxDuration * 1000) {
                    recording = false
                    AudioRecorder.stopRecording(hostContext())
                }
            }

            override fun onStatus(path: String?, duration: Long) {
                AppLogger.log("录音 -->   停止录音   文件路径 $path   录音总时长 $duration")
                // A null or empty path keeps the dialog open with a toast. Otherwise the dialog is
                // dismissed first, then the path and duration go to listener.
                if (path.isNullOrEmpty()) {
                    ToastHelper.show("录音文件出错，请重新录制")
                } else {
                    dismiss()
                    listener?.onFinished(path, duration)
                }
            }
        })
    }

    override fun onBackPressed() {
        // super is not called here; a back press only calls setInterceptBack(true).
        setInterceptBack(true)
    }

    override fun getLayoutId() = R.layout.dialog_record_voice_layout

    override fun onDestroyView() {
        // The callback is detached before the view goes away, because it calls hostContext and
        // dismiss on this dialog.
        AudioRecorder.setListener(null)
        super.onDestroyView()
    }
}
