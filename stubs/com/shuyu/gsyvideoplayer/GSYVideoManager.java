package com.shuyu.gsyvideoplayer;

import android.content.Context;

/**
 * Plain stand-in for GSYVideoPlayer's GSYVideoManager (a video player whose native decoder can't
 * load on a JVM; not served): keeps the player-wide settings, plays nothing.
 */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private Context context;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    /** Lets go of every player; none holds a decoder here. */
    public static void releaseAllVideos() {
    }
}
