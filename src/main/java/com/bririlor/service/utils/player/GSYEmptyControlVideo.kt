/*
 * A StandardGSYVideoPlayer subclass with its own layout and a ChatVideoTextureHolder as render
 * view. It exposes cover loading and play/pause toggling. The cover stays visible until the render
 * surface first updates, and double-tap plus drag gestures for seek, volume and brightness are
 * disabled. Callers use togglePlay, and its return value tells whether playback was resumed (true)
 * or paused (false).
 */
package com.bririlor.service.utils.player

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.bririlor.service.R
import app.common.AppLogger
import app.common.ImageLoader
import app.pay.ChatVideoTextureHolder

class GSYEmptyControlVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {
    /**
     * Found in init from the custom layout's thumbImage view. It stays null if that view is
     * absent, and loadCover then does nothing.
     */
    var mCoverImage: ImageView? = null

    /**
     * Swaps in ChatVideoTextureHolder as the texture view. It passes on the current rotation,
     * effect filter, GL matrix, renderer and mode, so the custom holder renders with the player's
     * existing settings.
     */
    override fun addTextureView() {
        val textureHolder = ChatVideoTextureHolder()
        mTextureView = textureHolder
        textureHolder.addRenderView(
            context, mTextureViewContainer, mRotate, this, this, mEffectFilter, mMatrixGL, mRenderer, mMode
        )
    }

    /**
     * ratio is forwarded to the image loader as its duration argument. The player itself is
     * returned, so calls can be chained.
     */
    fun loadCover(url: String?, borderCornerSize: Int = 0, placeholderResId: Int = 0, ratio: Long = 1000000): GSYEmptyControlVideo {
        val coverImage = mCoverImage
        if (coverImage != null) {
            ImageLoader.loadImageWithDuration(coverImage, url, placeholder = placeholderResId, duration = ratio)
        }
        return this
    }

    val isPlaying: Boolean
        get() = currentState == 2

    fun pauseVideo() {
        AppLogger.log(" 视频   currentState $currentState")
        onVideoPause()
    }

    fun resumeVideo() {
        onVideoResume(false)
    }

    /**
     * Decides from isPlaying, so it relies on currentState holding the value that getter checks.
     */
    fun togglePlay(): Boolean {
        return if (isPlaying) {
            pauseVideo()
            false
        } else {
            resumeVideo()
            true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.custom_gsy_empty_control_video
    }

    override fun init(context: Context?) {
        super.init(context)
        // The thumbnail layout is forced visible only for the listed states, so a freshly set up
        // player starts with its cover showing.
        mCoverImage = findViewById(R.id.thumbImage) as ImageView?
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == 0 || mCurrentState == 7)) {
            mThumbImageViewLayout.visibility = VISIBLE
        }
    }

    /**
     * Left empty on purpose; this override runs none of the base double-tap handling.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
        // 不要在onDoubleTap（MotionEvent）中添加super.touchDoubleUp（）。
        // 以免在双击暂停时触发任何其他控制状态。
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        // 让封面永远不会消失
        if (view === mThumbImageViewLayout && visibility != VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
    }

    /**
     * The cover is hidden here by calling setVisibility directly. That call bypasses
     * setViewShowState, which would otherwise block the hide, so the cover drops only once
     * rendered frames arrive.
     */
    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)

        if (this.mThumbImageViewLayout != null && this.mThumbImageViewLayout.getVisibility() == VISIBLE) {
            this.mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns true without calling super, so the base class's surface-destroyed handling is
     * skipped.
     */
    override fun onSurfaceDestroyed(surface: Surface?): Boolean {
        return true
    }

    override fun startWindowFullscreen(context: Context?, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        val gsyVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar)
        return gsyVideoPlayer
    }

    /**
     * Clearing the flags after super overrides whatever the base call set, so a drag never seeks
     * or changes volume or brightness.
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false
    }
}
