package com.shuyu.gsyvideoplayer.cache;

/** Plain stand-in for GSYVideoPlayer's CacheFactory (not served): remembers which cache manager to use. */
public class CacheFactory {
    private static Class<?> cacheManager;

    public static void setCacheManager(Class<?> cacheManagerClass) {
        cacheManager = cacheManagerClass;
    }
}
