/*
 * Renders video for the GSY player in a texture view that sizes itself from the video's frame size
 * and sample aspect ratio. createView replaces whatever the container holds with a new instance,
 * applies the listeners and rotation, then attaches it. On each measure pass, onMeasure caches the
 * latest valid video size and swaps the measure specs for quarter-turn rotations. It then takes
 * the offered width and derives the height from the video's aspect.
 */
package com.bririlor.service.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView
import com.shuyu.gsyvideoplayer.utils.MeasureHelper
import com.shuyu.gsyvideoplayer.render.GSYRenderView
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener

class GSYMChatTextureView(context: Context, attrs: AttributeSet? = null) : GSYTextureView(context, attrs) {
    /**
     * These hold the last video size and sample aspect ratio seen with a positive width and
     * height. They are kept across passes, so a measure with no current size reuses them.
     */
    private var videoWidth = 0
    private var videoHeight = 0
    private var sarNum = 0
    private var sarDen = 0

    companion object {
        fun createView(
            context: Context,
            textureViewContainer: ViewGroup,
            rotate: Int,
            gsySurfaceListener: IGSYSurfaceListener?,
            measureFormVideoParamsListener: MeasureHelper.MeasureFormVideoParamsListener?
        ): GSYMChatTextureView {
            if (textureViewContainer.childCount > 0) {
                textureViewContainer.removeAllViews()
            }
            val textureView = GSYMChatTextureView(context)
            textureView.setIGSYSurfaceListener(gsySurfaceListener)
            textureView.setVideoParamsListener(measureFormVideoParamsListener)
            // Rotation is set before the view is attached, so the first measure pass already sees
            // it and swaps the specs if needed.
            textureView.rotation = rotate.toFloat()
            GSYRenderView.addToParent(textureViewContainer, textureView)
            return textureView
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        // Any exception while reading the current size is printed, and the cached values stay in
        // use.
        try {
            val currentVideoWidth = currentVideoWidth
            val currentVideoHeight = currentVideoHeight
            val videoSarNum = videoSarNum
            val videoSarDen = videoSarDen
            if (currentVideoWidth > 0 && currentVideoHeight > 0) {
                sarNum = videoSarNum
                sarDen = videoSarDen
                videoWidth = currentVideoWidth
                videoHeight = currentVideoHeight
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (videoHeight == 0 || videoWidth == 0) {
            // Until a size has been seen at least once, the view takes 1×1 pixels.
            setMeasuredDimension(1, 1)
            return
        }

        // For 90 or 270 degrees the specs are swapped, so the width is taken from what the parent
        // offered as height.
        if (rotation.toInt() == 90 || rotation.toInt() == 270) {
            val tmp = heightMeasureSpec
            heightMeasureSpec = widthMeasureSpec
            widthMeasureSpec = tmp
        }

        var width = videoWidth
        var finalWidth = View.getDefaultSize(videoWidth, widthMeasureSpec)
        var finalHeight = View.getDefaultSize(videoHeight, heightMeasureSpec)

        // stretch the video width by the sample aspect ratio
        if (sarNum != 0 && sarDen != 0) {
            val num = sarNum / sarDen.toDouble()
            width = (num * videoWidth).toInt()
        }
        // The getDefaultSize results above survive only if this check fails; the stretched width
        // serves only as this check.
        if (width > 0 && videoHeight > 0) {
            val wMode = View.MeasureSpec.getMode(widthMeasureSpec)
            val wSize = View.MeasureSpec.getSize(widthMeasureSpec)
            val hMode = View.MeasureSpec.getMode(heightMeasureSpec)
            val hSize = View.MeasureSpec.getSize(heightMeasureSpec)
            finalWidth = wSize
            var ratio = videoWidth.toFloat() / videoHeight
            if (sarNum > 0 && sarDen > 0) {
                // The SAR is applied here to the unstretched width; with 720/540 and 4:3 the
                // ratio becomes about 1.78.
                ratio = ratio * sarNum / sarDen
            }
            // With a 1280×720 video, no SAR and a 1080 width spec, the ratio is 1.777…, so the
            // height is 1080 / 1.777… = 607.
            finalHeight = (wSize.toFloat() / ratio).toInt()
        }
        setMeasuredDimension(finalWidth, finalHeight)
    }
}
