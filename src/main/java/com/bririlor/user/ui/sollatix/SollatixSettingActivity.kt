/*
 * Shows up to four sollatix entries from SollatixViewModel, with a header for adding a text/image
 * or a voice entry and row taps that open images, toggle voice playback or delete. observe()
 * registers the LiveData observers and then starts the first load. Every load or delete shows the
 * loading dialog, and each observer dismisses it. Voice rows play through a lazily built
 * VoicePlayer whose four callback classes call back into showVoicePlaying or showVoiceStopped with
 * the view map built in playVoice. Both editors open with request code 1, and onActivityResult
 * reloads the list when they report success.
 */
package com.bririlor.user.ui.sollatix

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sollatix.SollatixSettingAdapter
import sollatix.SollatixViewModel
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.common.AudioRecorder
import app.common.PermissionRequester
import app.common.ToastHelper
import app.common.VoicePlayer
import app.binding.SollatixSettingHeaderBinding
import app.binding.ActivitySollatixSettingBinding
import app.binding3.ViewBindingDelegate
import app.ext.setDebouncedClickListeners
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.router.PageRouter
import app.gift.FloatMessageManager
import app.gift.HintDialog

/**
 * 搭讪语设置
 */
@Route(path = "/user/sollatix_setting")
class SollatixSettingActivity : MChatActivity() {
    /**
     * Bound in initHeader, which init calls; onClick registers listeners on its views, so it must
     * be bound before onClick runs or the lateinit access throws.
     */
    private lateinit var headerBinding: SollatixSettingHeaderBinding
    private val binding by ViewBindingDelegate(ActivitySollatixSettingBinding::class.java, this)
    /**
     * Set in initViewModel; every use goes through a safe call, so calls made before then are
     * skipped without error.
     */
    private var viewModel: SollatixViewModel? = null
    /**
     * Play icon and animation of the row last started in playVoice, kept so a later tap can reset
     * that row while stopping playback.
     */
    private var playingIcon: ImageView? = null
    private var playingVoiceView: LottieAnimationView? = null
    /**
     * Built on first use. The playing event maps to showVoicePlaying, while stopped, paused and
     * reset all map to showVoiceStopped, so a pause resets the row the same way a stop does.
     */
    private val voicePlayer: VoicePlayer by lazy {
        VoicePlayer().setCallback(VoicePlayer.Event.playing(), PlayingCallback(this@SollatixSettingActivity))
            .setCallback(VoicePlayer.Event.stopped(), StoppedCallback(this@SollatixSettingActivity))
            .setCallback(VoicePlayer.Event.paused(), VoicePauseCallback(this@SollatixSettingActivity))
            .setCallback(VoicePlayer.Event.reset(), VoiceResetCallback(this@SollatixSettingActivity))
    }
    private val adapter = SollatixSettingAdapter()
    /**
     * Handles row child clicks by view id; only the ids registered in initHeader reach this
     * listener.
     */
    private val itemClickListener =
        OnItemChildClickListener { baseQuickAdapter, view, i ->
            val data = adapter.getItem(i)
            val id = view.id
            when {
                id == R.id.item_qmui_iv_image_image -> {
                    PageRouter.openFullScreenImage(true, url = data.url)
                }

                id == R.id.item_qmui_iv_image_text_image -> {
                    PageRouter.openFullScreenImage(true, url = data.url)
                }

                id == R.id.item_ll_voice_layout -> {
                    // Only entries of type 4 respond to a voice tap, and an entry with a null or
                    // empty url is ignored.
                    if (data.type == 4) {
                        val url = data.url ?: ""
                        if (TextUtils.isEmpty(url)) return@OnItemChildClickListener
                        val iv =
                            view.findViewById<ImageView>(R.id.item_iv_play_icon)
                        val lav =
                            view.findViewById<LottieAnimationView>(R.id.item_lav_voice)

                        // The tap toggles the player as a whole. If anything is playing, the last
                        // started row is reset and playback stops, even when a different row was
                        // tapped, and the tapped row does not start until a later tap.
                        if (voicePlayer.isPlaying()) {
                            playingVoiceView?.cancelAnimation()
                            playingVoiceView?.progress = 0f
                            playingIcon?.setImageResource(R.drawable.icon_rec_item_voice_play)
                            stopVoice()
                        } else {
                            playVoice(url, lav, iv)
                        }
                    }
                }

                id == R.id.item_iv_delete -> {
                    // Confirming dismisses the dialog, shows the loading dialog and passes the
                    // entry id and row position to deleteSollatix; the deleteResult observer later
                    // uses that position.
                    val dialog = HintDialog(272, 139, false)
                    dialog.setMessage("确定删除这条搭讪信息吗？")
                    dialog.setCancelText("取消")
                    dialog.setConfirmText("确定")
                    dialog.setListener(object : HintDialog.ConfirmListener {
                        override fun onConfirm() {
                            dialog.dismiss()
                            showLoadingDialog()
                            viewModel?.deleteSollatix(data.id.toString(), i)
                        }
                    })
                    dialog.showDialog(supportFragmentManager)
                }
            }
        }

    override fun getLayoutId(): Int = R.layout.activity_sollatix_setting

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        initHeader()
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(SollatixViewModel::class.java)
    }

    override fun observe() {
        // Any view-model error ends the loading state and shows its message.
        viewModel?.error?.observe(this, {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        })
        viewModel?.sollatixList?.observe(this, {
            dismissLoadingDialog()
            adapter.setList(it)
        })
        // After a delete, the row at the returned position is removed at once and the message is
        // shown, or empty text if it is not a String. The whole list is then reloaded to resync.
        viewModel?.deleteResult?.observe(this, {
            dismissLoadingDialog()
            val position = it.position
            val any = it.any as? String ?: ""
            ToastHelper.show(any)
            adapter.removeAt(position)
            showLoadingDialog()
            viewModel?.loadSollatixList()
        })

        // Starts the first load after the observers are registered; the loading dialog stays until
        // a list or an error arrives.
        showLoadingDialog()
        viewModel?.loadSollatixList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without RESULT_OK or without an intent are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Request code 1 matches the one passed to openSollatixTextImage and openSollatixVoice; a
            // refresh happens only when the editor returns "success".
            if (requestCode == 1) {
                val result = data.getStringExtra("str_content") ?: ""
                if (result == "success") {
                    showLoadingDialog()
                    viewModel?.loadSollatixList()
                }
            }
        }
    }

    override fun onClick() {
        setDebouncedClickListeners(
            headerBinding.addTextImageLayout,
            headerBinding.addVoiceLayout
        ) {
            // The list value stays null until a load succeeds, so adding is refused before then.
            val data = viewModel?.sollatixList?.value
            if (data == null) {
                ToastHelper.show("数据异常，请稍后再试")
                return@setDebouncedClickListeners
            }

            // Caps entries at four. With 4 already loaded, both header buttons only show a toast;
            // with 3, the editor opens.
            if (data.size >= 4) {
                ToastHelper.show("最多只能上传4条搭讪信息")
                return@setDebouncedClickListeners
            }

            when (it) {
                headerBinding.addTextImageLayout -> {
                    PageRouter.openSollatixTextImage(this@SollatixSettingActivity, 1)
                }

                headerBinding.addVoiceLayout -> {
                    // Shows an explanation float before the request. The result callback hides the
                    // float tagged "per" whether or not access was granted, and the voice editor
                    // opens only when both storage and recording are granted.
                    FloatMessageManager.showPermission(
                        ActivityUtils.getTopActivity(),
                        "读写权限，录音权限使用说明",
                        "需要获取读写权限，录音权限用于上传后发布为搭讪语音"
                    )
                    PermissionRequester.requestPermissions(
                        null, { isAllGranted, granted, deniedForever, denied ->
                            FloatMessageManager.hideFloat("per")
                            if (isAllGranted) {
                                PageRouter.openSollatixVoice(this@SollatixSettingActivity, 1)
                            } else {
                                ToastHelper.show("需要同意开启权限哦~")
                            }
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    )
                }
            }
        }
    }

    /**
     * Releases the player and clears the shared AudioRecorder listener before the base class tears
     * down.
     */
    override fun onDestroy() {
        voicePlayer.release()
        AudioRecorder.setListener(null)
        super.onDestroy()
    }

    /**
     * Stops playback when the screen is hidden, so audio does not keep playing behind it.
     */
    override fun onHidden() {
        super.onHidden()
        stopVoice()
    }

    private fun initHeader() {
        // Inflated with the list's parent for layout params but not attached, then handed to the
        // adapter as its header row.
        headerBinding = SollatixSettingHeaderBinding.bind(
            layoutInflater.inflate(
                R.layout.item_header_sollatix_setting_layout,
                binding.list.parent as ViewGroup, false
            )
        )
        binding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.list.adapter = adapter
        // add the header view to the list
        adapter.addHeaderView(headerBinding.root)
        // Child clicks fire only for these view ids.
        adapter.addChildClickViewIds(
            R.id.item_iv_delete, R.id.item_iv_status,
            R.id.item_ll_voice_layout,
            R.id.item_qmui_iv_image_text_image, R.id.item_qmui_iv_image_image
        )
        adapter.setOnItemChildClickListener(itemClickListener)
    }

    /**
     * The map holds the row's views under "iv" and "lav", the keys that showVoicePlaying and
     * showVoiceStopped read from event data.
     */
    fun playVoice(url: String, lav: LottieAnimationView, iv: ImageView) {
        val map = mutableMapOf<String, Any>()
        map["lav"] = lav
        map["iv"] = iv
        playingIcon = iv
        playingVoiceView = lav
        voicePlayer.play(iv.context, url.toUri(), map)
    }

    @Suppress("UNCHECKED_CAST")
    fun showVoicePlaying(any: Any?) {
        // Event data that is not a map is ignored; otherwise the row's animation restarts from the
        // beginning and the icon switches to pause.
        val map = any as? MutableMap<String, Any>
        if (map != null) {
            val iv = map["iv"] as ImageView
            val lav = map["lav"] as LottieAnimationView
            lav.progress = 0f
            lav.playAnimation()
            iv.setImageResource(R.drawable.icon_rec_item_voice_pause)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun showVoiceStopped(any: Any?) {
        // Stops the row's animation, rewinds it to the start and restores the play icon; event
        // data that is not a map is ignored.
        val map = any as? MutableMap<String, Any>
        if (map != null) {
            val iv = map["iv"] as ImageView
            val lav = map["lav"] as LottieAnimationView
            lav.cancelAnimation()
            lav.progress = 0f
            iv.setImageResource(R.drawable.icon_rec_item_voice_play)
        }
    }

    /**
     * Shared by the row toggle and onHidden.
     */
    fun stopVoice() {
        voicePlayer.stop()
    }
}
