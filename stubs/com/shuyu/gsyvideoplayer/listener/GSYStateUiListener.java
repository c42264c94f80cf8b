package com.shuyu.gsyvideoplayer.listener;

/** Stand-in for GSYVideoPlayer's GSYStateUiListener (not served): a player's state changes. */
public interface GSYStateUiListener {
    void onStateChanged(int state);
}
