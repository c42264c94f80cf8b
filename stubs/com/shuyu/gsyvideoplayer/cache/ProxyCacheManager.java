package com.shuyu.gsyvideoplayer.cache;

/** Plain stand-in for GSYVideoPlayer's ProxyCacheManager (not served): the cache kind, named only. */
public class ProxyCacheManager {
}
