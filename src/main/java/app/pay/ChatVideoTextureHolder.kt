package app.pay

import android.content.Context
import android.view.ViewGroup

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView
import com.shuyu.gsyvideoplayer.utils.MeasureHelper
import com.bririlor.service.view.GSYMChatTextureView

import sh.a_2
import vh.c_2

class ChatVideoTextureHolder : a_2() {
    override fun b(
        context: Context,
        textureViewContainer: ViewGroup,
        position: Int,
        options: c_2?,
        listener: MeasureHelper.MeasureFormVideoParamsListener?,
        callback: GSYVideoGLView.c_2?,
        fs: FloatArray?,
        renderConfig: uh.a_2?,
        extra: Int
    ) {
        // Only context, container, position, options and listener are passed on; the GL callback,
        // matrix, render config and extra argument are ignored.
        a = GSYMChatTextureView.create(context, textureViewContainer, position, options, listener)
    }
}
