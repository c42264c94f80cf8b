package com.shuyu.gsyvideoplayer.render.view;

/** Plain stand-in for GSYVideoPlayer's GSYVideoGLView (a GL renderer, not served): only its shader type is used. */
public class GSYVideoGLView {
    public interface ShaderInterface {
    }
}
