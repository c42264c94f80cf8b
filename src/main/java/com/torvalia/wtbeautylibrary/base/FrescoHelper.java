package com.torvalia.wtbeautylibrary.base;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Log;

import com.facebook.drawee.backends.pipeline.Fresco;

import httppipeline.HttpPipelineConfigFactory;

import memorycache.CacheParams;

import imagepipeline.PipelineConfig;
import imagepipeline.PipelineFactory;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import listener.LoggingRequestListener;
import listener.RequestListener;

import http.HttpClient;

import diskcache.DiskCacheSettings;

import supplier.Supplier;

import memory.DefaultTrimmableRegistry;
import memory.TrimType;
import memory.Trimmable;
import memory.TrimmableRegistry;

/**
 * Singleton that configures Fresco's image pipeline. The holder class creates the instance lazily
 * and thread-safely on the first getInstance call.
 */
public class FrescoHelper {
    public static FrescoHelper getInstance(){
        return FrescoHelperHolder.INSTANCE;
    }
    public static class FrescoHelperHolder{
        private static final FrescoHelper INSTANCE = new FrescoHelper();

        private FrescoHelperHolder() {
        }
    }

    /**
     * Memory cache limits: 52428800 bytes is 50 MiB and 31457280 is 30 MiB; at most 256 entries;
     * other limits are unbounded.
     */
    private Supplier<CacheParams> getLevel1CacheConfig() {
        return new Supplier<CacheParams>() {
            public CacheParams get() {
                return new CacheParams(
                        52428800,
                        256,
                        31457280,
                        Integer.MAX_VALUE,
                        Integer.MAX_VALUE);
            }
        };
    }

    /**
     * Second cache set: 10485760 is 10 MiB and 8388608 is 8 MiB. Neither supplier is used by
     * initFresco.
     */
    private Supplier<CacheParams> getLevel2CacheConfig() {
        return new Supplier<CacheParams>() {
            public CacheParams get() {
                return new CacheParams(
                        10485760,
                        Integer.MAX_VALUE,
                        10485760,
                        Integer.MAX_VALUE,
                        8388608
                );
            }
        };
    }


    /**
     * Must be called once, before any Fresco view is used, usually from the Application.
     */
    public void initFresco(Application application) {
        Log.i("fresco_init", "======>>>");

        HttpClient builder = new HttpClient()
                                .newBuilder()
                                .build();
        Set<RequestListener> requestListeners = new HashSet<>();
        requestListeners.add(new LoggingRequestListener());
        File baseDir = application.getCacheDir();
        // Main disk cache: 524288000 bytes is 500 MiB, falling to 157286400 (150 MiB) when disk
        // space is low.
        DiskCacheSettings mainDiskCache = DiskCacheSettings.newBuilder(application)
                                            .setDirectoryName("image_cache")
                                            .setDirectory(baseDir)
                                            .setMaxSize(524288000L)
                                            .setMaxSizeOnLowDiskSpace(157286400L)
                                            .build();
        // Small-image cache: 104857600 is 100 MiB, or 52428800 (50 MiB) when disk space is low.
        DiskCacheSettings diskCacheSmall = DiskCacheSettings.newBuilder(application)
                                               .setDirectory(baseDir)
                                               .setDirectoryName("image_small_cache")
                                               .setMaxSize(104857600L)
                                               .setMaxSizeOnLowDiskSpace(52428800L)
                                               .build();

        // This builder is never built or passed to Fresco, so the disk caches, listeners and HTTP
        // client set here have no effect.
        HttpPipelineConfigFactory.newBuilder(application, builder)
            .setDownsampleEnabled(true)
            .setRequestListeners(requestListeners)
            .setMainDiskCache(mainDiskCache)
            .setSmallDiskCache(diskCacheSmall);

        TrimmableRegistry memoryTrimmableRegistry = DefaultTrimmableRegistry.getInstance();
        memoryTrimmableRegistry.register(new Trimmable() {
            public void trim(TrimType trimType) {
                double suggestedTrimRatio = trimType.getTrimRatio();
                // Clears the memory cache only for near-heap-limit and low-system-memory trims.
                // Other trim types leave it intact.
                if (TrimType.OnCloseToDalvikHeapLimit.getTrimRatio() == suggestedTrimRatio ||
                        TrimType.OnSystemLowMemoryWhileAppInBackground.getTrimRatio() == suggestedTrimRatio ||
                        TrimType.OnSystemLowMemoryWhileAppInForeground.getTrimRatio() == suggestedTrimRatio) {
                    // free the memory cache when memory runs low
                    PipelineFactory.getInstance().getMemoryCache().clear();
                }
            }
        });

        PipelineConfig imagePipelineConfig = PipelineConfig.newBuilder(application)
                                        .setDownsampleEnabled(true)
                                        .setResizeEnabled(true)
                                        .setBitmapConfig(Bitmap.Config.RGB_565)
                                        .setTrimmableRegistry(memoryTrimmableRegistry)
                                        .build();
        Fresco.initialize(application, imagePipelineConfig);
    }
}
