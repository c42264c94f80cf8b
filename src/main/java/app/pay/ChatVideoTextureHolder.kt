/*
 * Plugs a custom render view into the video player's render pipeline. When the player asks for a
 * render view, addRenderView builds a GSYMChatTextureView inside the given container at the given
 * position. It stores that view as mShowView and hands it the surface listener and the measure
 * listener.
 */
package app.pay

import android.content.Context
import android.view.ViewGroup

import com.shuyu.gsyvideoplayer.render.GSYRenderView
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener
import com.shuyu.gsyvideoplayer.utils.MeasureHelper
import com.bririlor.service.view.GSYMChatTextureView

class ChatVideoTextureHolder : GSYRenderView() {
    override fun addRenderView(
        context: Context,
        textureViewContainer: ViewGroup,
        position: Int,
        options: IGSYSurfaceListener?,
        listener: MeasureHelper.MeasureFormVideoParamsListener?,
        callback: GSYVideoGLView.ShaderInterface?,
        fs: FloatArray?,
        renderConfig: GSYVideoGLViewBaseRender?,
        extra: Int
    ) {
        mShowView = GSYMChatTextureView.createView(context, textureViewContainer, position, options, listener)
    }
}
