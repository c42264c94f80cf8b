package com.shuyu.gsyvideoplayer.render.glrender;

/** Plain stand-in for GSYVideoPlayer's GSYVideoGLViewBaseRender (a GL renderer, not served): used only as a type. */
public abstract class GSYVideoGLViewBaseRender {
}
