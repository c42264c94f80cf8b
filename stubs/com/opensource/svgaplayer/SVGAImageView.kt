package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * Plain stand-in for SVGAPlayer's SVGAImageView (a renderer, not served): it holds the loaded
 * animation but draws no frames, so an animation ends as soon as it starts and the callback hears
 * onFinished.
 */
open class SVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr) {
    var callback: SVGACallback? = null
    var clearsAfterDetached = true
    private var videoItem: SVGAVideoEntity? = null

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        this.videoItem = videoItem
    }

    fun startAnimation() {
        post { callback?.onFinished() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (clearsAfterDetached) {
            videoItem = null
        }
    }
}
