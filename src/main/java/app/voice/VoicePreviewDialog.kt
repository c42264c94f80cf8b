/*
 * Bottom dialog, which cannot be cancelled, that shows a recorded clip's length and lets the user
 * play, discard or confirm it. Callers set voicePath, duration and listener before it shows,
 * because initView reads them once. Cancel deletes the file on disk and then dismisses. Confirm
 * dismisses and then passes the path and duration to the listener. A lazily created VoicePlayer
 * switches the play/pause icon on its events and is released with the view.
 */
package app.voice

import android.os.Bundle
import android.view.View
import app.binding.DialogModifyPreviewVoiceBinding
import android.net.Uri
import app.common.VoicePlayer
import app.common.ToastHelper
import app.ext.setDebouncedClickListeners
import app.ui.base.BaseBottomDialog2
import com.bririlor.user.R
import java.io.File

/**
 * 语音预览弹窗
 * 展示语音时长，支持试听、删除、确定
 */
class VoicePreviewDialog : BaseBottomDialog2(cancelable = false) {

    private lateinit var binding: DialogModifyPreviewVoiceBinding

    /** 录音文件路径 */
    var voicePath: String = ""

    /** 录音时长(毫秒) */
    var duration: Long = 0L

    /** 确定回调 */
    var listener: OnVoiceConfirmListener? = null

    /**
     * The icon callbacks read binding only when they fire, and playback starts only from a click
     * set up in initView, after binding is assigned.
     */
    private val playerLazy = lazy {
        VoicePlayer()
            .setCallback(VoicePlayer.Event.stopped()) { _, _ ->
                binding.voiceStateIcon.setImageResource(R.drawable.icon_small_voice_play)
            }
            .setCallback(VoicePlayer.Event.playing()) { _, _ ->
                binding.voiceStateIcon.setImageResource(R.drawable.icon_small_voice_pause)
            }
            .setCallback(VoicePlayer.Event.playing()) { _, _ ->
                binding.voiceStateIcon.setImageResource(R.drawable.icon_small_voice_pause)
            }
            .setCallback(VoicePlayer.Event.playing()) { _, _ ->
                binding.voiceStateIcon.setImageResource(R.drawable.icon_small_voice_pause)
            }
    }

    private val player get() = playerLazy.value

    override fun getLayoutId() = R.layout.dialog_modify_preview_voice

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = DialogModifyPreviewVoiceBinding.bind(view)

        // 设置时长显示
        binding.durationText.text = "${duration / 1000}s"

        setDebouncedClickListeners(
            binding.llVoiceStateLayout,
            binding.tvCancel,
            binding.tvConfirm
        ) { clicked ->
            when (clicked) {
                binding.llVoiceStateLayout -> {
                    if (voicePath.isEmpty()) {
                        ToastHelper.show("录音文件出错，请重新录制 3")
                    } else {
                        play(voicePath)
                    }
                }
                binding.tvCancel -> {
                    // 删除录音文件
                    File(voicePath).takeIf { it.exists() }?.delete()
                    dismiss()
                }
                binding.tvConfirm -> {
                    dismiss()
                    // Confirm keeps the file on disk; only cancel deletes it.
                    listener?.onVoiceConfirm(voicePath, duration)
                }
            }
        }
    }

    /** 播放录音 */
    private fun play(path: String) {
        player.play(requireContext(), Uri.fromFile(File(path)))
    }

    override fun onDestroyView() {
        player.release()
        super.onDestroyView()
    }

    interface OnVoiceConfirmListener {
        fun onVoiceConfirm(path: String, duration: Long)
    }
}
