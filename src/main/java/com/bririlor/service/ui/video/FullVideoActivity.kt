/*
 * A full-screen video screen, reached through its route path, that receives a video URL and an
 * optional cover URL as extras. init checks the URL, sets up the player view from the binding and
 * starts playback. The lifecycle overrides then pause, resume and finally release the player, so
 * playback follows whether the activity is visible.
 */
package com.bririlor.service.ui.video

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.R
import com.bririlor.service.base.MChatActivity
import app.binding2.FullVideoActivityBinding
import app.common.ImageLoader
import app.common.ToastHelper
import app.ext.setViewGone
import app.binding3.ViewBindingDelegate

@Route(path = "/service/full_video")
class FullVideoActivity: MChatActivity() {

    private val binding: FullVideoActivityBinding by ViewBindingDelegate(FullVideoActivityBinding::class.java, this)

    @Autowired(name = "url")
    @JvmField
    var videoUrl = ""

    @Autowired(name = "cover")
    @JvmField
    var coverUrl = ""

    override fun getLayoutId(): Int {
        return R.layout.service_activity_full_video
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        applyImmersionBar(false)

        // An empty video URL leaves nothing to play, so the user gets a toast and the screen
        // closes. The return stops the player setup below from running on a finishing activity.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastHelper.show("数据异常,请稍后再试~")
            finish()
            return
        }

        // A missing cover falls back to the video URL itself, so the thumbnail loader always
        // receives a non-empty address.
        if (TextUtils.isEmpty(coverUrl)) {
            coverUrl = videoUrl
        }

        //初始化不打开外部的旋转
        binding.player.isRotateViewAuto = false
        binding.player.setUp(
            videoUrl, false, ""
        )

        // The thumbnail is a new ImageView with FIT_CENTER scaling, so the whole cover shows
        // letterboxed instead of cropped.
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        ImageLoader.loadImageBasic(imageView, coverUrl)
        binding.player.setThumbImageView(imageView)

        // The title, back and fullscreen controls are hidden, so leaving the screen goes only
        // through the system back path below.
        binding.player.titleTextView.setViewGone(true)

        binding.player.backButton.setViewGone(true)

        binding.player.fullscreenButton.setViewGone(true)

        binding.player.isTouchWiget = true

        binding.player.startPlayLogic()
    }
    override fun onBackPressed() {
        // Callbacks are detached before the activity finishes, so the player does not report
        // events to a closing screen.
        binding.player.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video held by the shared manager, not only this screen's player, after
        // the activity is torn down.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        binding.player.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.player.onVideoResume()
    }

}
