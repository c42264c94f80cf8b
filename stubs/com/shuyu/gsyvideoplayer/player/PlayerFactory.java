package com.shuyu.gsyvideoplayer.player;

/** Plain stand-in for GSYVideoPlayer's PlayerFactory (not served): remembers which player kernel to use. */
public class PlayerFactory {
    private static Class<?> playManager;

    public static void setPlayManager(Class<?> playManagerClass) {
        playManager = playManagerClass;
    }
}
