package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

/**
 * Stand-in for GSYVideoPlayer's GSYRenderView (not served): puts a player's render view into its
 * container. The GL options belong to the GL renderer and are not used here.
 */
public class GSYRenderView {
    protected View mShowView;

    public void addRenderView(Context context, ViewGroup textureViewContainer, int rotate,
                              IGSYSurfaceListener surfaceListener,
                              MeasureHelper.MeasureFormVideoParamsListener videoParamsListener,
                              GSYVideoGLView.ShaderInterface effect, float[] transform,
                              GSYVideoGLViewBaseRender customRender, int mode) {
        textureViewContainer.removeAllViews();
        GSYTextureView view = new GSYTextureView(context);
        view.setIGSYSurfaceListener(surfaceListener);
        view.setVideoParamsListener(videoParamsListener);
        view.setRotation(rotate);
        addToParent(textureViewContainer, view);
        mShowView = view;
    }

    public static void addToParent(ViewGroup textureViewContainer, View render) {
        if (textureViewContainer instanceof FrameLayout) {
            textureViewContainer.addView(render, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        } else {
            textureViewContainer.addView(render, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
