/*
 * Records a voice clip while the record button is held, lets the user replay or discard it, and
 * submits it through a view model. Pressing the button starts AudioRecorder. Its progress callback
 * updates elapsedMillis and recordSeconds and stops recording at maxRecordSeconds. Its status
 * callback stores recordPath and switches to the finished layout. Releasing the button either
 * cancels a clip shorter than minRecordSeconds or stops recording. The title bar's right action
 * submits recordPath and recordSeconds; the result observer then returns RESULT_OK and finishes,
 * while the error observer only shows a toast and stays on the page.
 */
package com.bririlor.user.ui.sollatix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import app.binding3.ViewBindingDelegate
import app.common.AppLogger
import app.common.VoicePlayer
import app.common.AudioRecorder
import app.common.ProgressCallback
import app.common.ToastHelper
import app.ext.formatDuration
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewVisible
import app.gift.HintDialog
import sollatix.SollatixSubmitViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.binding.SollatixVoiceBinding
import com.blankj.utilcode.util.TouchUtils

/**
 * SollatixVoiceActivity —— 语音录制页。
 *
 * 1. 按住录音按钮开始录音（最长 maxRecordSeconds 秒）；
 * 2. 录制结束后展示录音时长与试听按钮，支持重置；
 * 3. 点击确定将音频文件提交，成功后 setResult(OK) 返回。
 */
@Route(path = "/user/sollatix_voice")
class SollatixVoiceActivity : MChatActivity() {

    private val bindingDelegate = ViewBindingDelegate(SollatixVoiceBinding::class.java, this)
    private val binding by bindingDelegate

    private var viewModel: SollatixSubmitViewModel? = null

    // 录音配置
    var maxRecordSeconds = 15
        /**
         * The limit is in seconds and is compared against milliseconds, so 15 stops recording once
         * a progress duration reaches 15000.
         */
        private set
    /**
     * This is in seconds. checkRecordDuration multiplies it by 1000, so 5 means any clip under
     * 5000 ms is rejected on release.
     */
    private var minRecordSeconds = 5L
    /**
     * An empty value means there is no finished clip, so both submit and playback refuse to run.
     */
    var recordPath: String = ""
        private set
    /**
     * Whole seconds, truncated from the progress duration: 4999 ms gives 4. This value is sent
     * with the file on submit.
     */
    var recordSeconds: Long = 0
    /**
     * True from startRecording until the first stop or cancel. It keeps the recorder from being
     * stopped twice when the maximum length is reached before the finger is lifted.
     */
    private var recording: Boolean = false
    /**
     * Holds the latest progress duration in milliseconds. Only checkRecordDuration reads it.
     */
    private var elapsedMillis: Long = 0

    /**
     * The lazy block registers each listener once. Reset, complete and stop all restore the
     * idle play icon.
     */
    private val controller by lazy {
        // The player is first created by resetState during init, because stopPlaying touches it.
        // All four events are wired to this one instance.
        VoicePlayer().setCallback(VoicePlayer.Event.playing()) { _, _ -> onPlayEvent() }
            .setCallback(VoicePlayer.Event.reset()) { _, _ -> resetRecordAnim() }
            .setCallback(VoicePlayer.Event.completed()) { _, _ -> resetRecordAnim() }
            .setCallback(VoicePlayer.Event.stopped()) { _, _ -> resetRecordAnim() }
    }

    override fun getLayoutId(): Int = R.layout.activity_sollatix_voice

    override fun initViewModel() {
        viewModel = getActivityViewModel(SollatixSubmitViewModel::class.java)
    }

    /**
     * The recorder listener is set before resetState, which puts the views into the idle state.
     */
    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        setRecordListener()
        resetState()
    }

    override fun observe() {
        // On failure the loading dialog is closed and the page stays open, so the user can submit
        // again.
        viewModel?.errorData?.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        }
        viewModel?.result?.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it)
            returnResult()
        }
    }

    override fun onClick() {
        // One debounced handler serves all three views and branches on which view was clicked.
        setDebouncedClickListeners(
            getTitleBar()!!.tvRightTitle,
            binding.llVoiceFinishLayout,
            binding.tiResetRecord
        ) {
            when (it) {
                getTitleBar()!!.tvRightTitle -> {
                    if (TextUtils.isEmpty(recordPath)) {
                        ToastHelper.show("请录制语音")
                        return@setDebouncedClickListeners
                    }
                    // Playback is stopped before the loading dialog opens, so audio does not keep
                    // playing during upload.
                    stopPlaying()
                    showLoadingDialog()
                    viewModel?.submitVoice(recordPath, recordSeconds)
                }
                binding.llVoiceFinishLayout -> {
                    if (TextUtils.isEmpty(recordPath)) {
                        ToastHelper.show("语音录制异常,请重新录制")
                        return@setDebouncedClickListeners
                    }
                    // The same view toggles between stopping and starting playback of the saved
                    // clip.
                    if (controller.isPlaying()) {
                        stopPlaying()
                    } else {
                        playRecordFile(recordPath)
                    }
                }
                binding.tiResetRecord -> showResetDialog()
            }
        }
        // Press starts recording and onStop runs the length check. onMove returns false and does
        // nothing.
        TouchUtils.setOnTouchListener(binding.recordButton, object : TouchUtils.OnTouchUtilsListener() {
            override fun onDown(view: View?, x: Int, y: Int, event: MotionEvent?): Boolean {
                startRecording()
                return true
            }

            override fun onStop(view: View?, x: Int, y: Int, viewWidth: Int, viewHeight: Int, left: Int, top: Int, right: Int, event: MotionEvent?): Boolean {
                checkRecordDuration()
                return true
            }

            override fun onMove(view: View?, x: Int, y: Int, viewWidth: Int, viewHeight: Int, left: Int, top: Int, right: Int, event: MotionEvent?): Boolean = false
        })
    }

    /**
     * The player is released and the static recorder listener is cleared before super, so no
     * callback reaches this destroyed page's views.
     */
    override fun onDestroy() {
        controller.release()
        AudioRecorder.setListener(null)
        super.onDestroy()
    }

    override fun onHidden() {
        super.onHidden()
        stopPlaying()
    }

    private fun playRecordFile(path: String) {
        controller.play(this, Uri.parse(path))
    }

    private fun onPlayEvent() {
        binding.voiceFinishAnimation.playAnimation()
        binding.playFinishIcon.setImageResource(R.drawable.icon_rec_item_voice_pause)
    }

    /**
     * Setting progress to 0 rewinds the animation to its first frame, not only pausing it.
     */
    private fun resetRecordAnim() {
        binding.voiceFinishAnimation.cancelAnimation()
        binding.voiceFinishAnimation.progress = 0f
        binding.playFinishIcon.setImageResource(R.drawable.icon_rec_item_voice_play)
    }

    private fun setRecordListener() {
        AudioRecorder.setListener(object : ProgressCallback {
            // The duration is in milliseconds. When it reaches 15000 with the default limit,
            // recording is cleared first, so the later release does not stop the recorder again.
            override fun onProgress(decibel: Double, duration: Long) {
                elapsedMillis = duration
                recordSeconds = duration / 1000
                AppLogger.log("录音 -->   当前分贝 $decibel   当前时长 $duration")
                binding.tvVoiceDuration.text = formatDuration(duration)
                // 达到最长录制时长时自动停止
                if (duration >= maxRecordSeconds * 1000) {
                    recording = false
                    AudioRecorder.stopRecording(this@SollatixVoiceActivity)
                }
            }

            override fun onStatus(path: String?, duration: Long) {
                AppLogger.log("录音 -->   停止录音   文件路径 $path   录音总时长 $duration")
                // With no file, only a toast is shown; recordPath stays empty and the finished
                // layout is not shown.
                if (path.isNullOrEmpty()) {
                    ToastHelper.show("录音文件出错，请重新录制")
                } else {
                    showRecordFinishedUi(path, duration)
                }
            }
        })
    }

    private fun showResetDialog() {
        val dialog = HintDialog(272, 139, false)
        dialog.setMessage("是否确定重新录制吗？")
        dialog.setCancelText("取消")
        dialog.setConfirmText("确定")
        dialog.setListener(object : HintDialog.ConfirmListener {
            // The dialog is dismissed and then everything is reset, including stopping any
            // playback.
            override fun onConfirm() {
                dialog.dismiss()
                resetState()
            }
        })
        dialog.show(supportFragmentManager)
    }

    private fun startRecording() {
        setViewVisible(binding.tvVoiceDuration, true)
        setViewVisible(binding.lavRecordAnim, true)
        binding.lavRecordAnim.playAnimation()
        // elapsedMillis is zeroed before starting, so a release before the first progress callback
        // counts as too short.
        elapsedMillis = 0
        recording = true
        AudioRecorder.startRecording(this)
    }

    private fun checkRecordDuration() {
        AppLogger.log("--------- MTime $elapsedMillis    ---  ${elapsedMillis - minRecordSeconds * 1000}  ")
        // For example, 4200 minus 5000 is -800, so the clip is cancelled; 5000 gives 0 and is
        // kept.
        if ((elapsedMillis - minRecordSeconds * 1000) < 0) {
            ToastHelper.show("录音时间过短，请重新录制")
            if (recording) {
                recording = false
                // A short clip is cancelled rather than stopped, and resetState then clears the
                // UI.
                AudioRecorder.cancel(this)
            }
            resetState()
        } else {
            if (recording) {
                recording = false
                AudioRecorder.stopRecording(this)
            }
        }
        // The flag ends false on every path, even when nothing was recording.
        recording = false
    }

    private fun stopPlaying() {
        controller.stop()
    }

    /**
     * The elapsedMillis parameter is the recorder's total duration and hides the field of the same
     * name.
     */
    private fun showRecordFinishedUi(path: String, elapsedMillis: Long) {
        binding.lavRecordAnim.cancelAnimation()
        setViewVisible(binding.lavRecordAnim, false)
        // The record button stays disabled until resetState, so a new recording cannot overwrite
        // the clip.
        binding.recordButton.isEnabled = false
        recordPath = path
        setViewVisible(binding.llVoiceFinishLayout, true)
        setViewVisible(binding.tiResetRecord, true)
        setViewVisible(binding.tvVoiceDuration, false)
        // The label is capped: 75000 ms shows "60s", while 12400 ms shows "12s".
        binding.voiceFinishDuration.text = if (elapsedMillis / 1000 >= 60) {
            "60s"
        } else {
            "${elapsedMillis / 1000}s"
        }
        binding.playFinishIcon.setImageResource(R.drawable.icon_rec_item_voice_play)
    }

    /**
     * Returns the screen to idle: no clip, no playback, and the record button enabled.
     */
    private fun resetState() {
        stopPlaying()
        elapsedMillis = 0
        recordSeconds = 0
        recording = false
        recordPath = ""
        setViewGone(binding.llVoiceFinishLayout, true)
        setViewGone(binding.tiResetRecord, true)
        binding.voiceFinishDuration.text = ""
        binding.playFinishIcon.setImageResource(R.drawable.icon_rec_item_voice_play)
        binding.recordButton.isEnabled = true
        setViewVisible(binding.lavRecordAnim, false)
        setViewVisible(binding.tvVoiceDuration, false)
        binding.tvVoiceDuration.text = "0:00"
    }

    private fun returnResult() {
        // The keyboard is hidden only if it is showing.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
        val intent = Intent()
        // The caller receives the extra "str_content" set to "success" along with RESULT_OK.
        intent.putExtra("str_content", "success")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
