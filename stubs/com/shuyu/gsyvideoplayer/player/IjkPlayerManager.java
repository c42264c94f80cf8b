package com.shuyu.gsyvideoplayer.player;

/** Plain stand-in for GSYVideoPlayer's IjkPlayerManager (ijkplayer's native code can't load on a JVM; not served). */
public class IjkPlayerManager {
    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
