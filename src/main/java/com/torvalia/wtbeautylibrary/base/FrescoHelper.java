/*
 * Configures the Fresco image library and initialises it through one shared helper instance.
 * getInstance returns the single instance that the nested holder class creates the first time it
 * is requested. initFresco assembles an OkHttp client, a logging request listener, two disk cache
 * settings under the app's cache directory and a memory-trim callback. It then builds the
 * ImagePipelineConfig handed to Fresco.initialize, which carries downsampling, resize-and-rotate
 * for network images, RGB_565 bitmaps and the trim registry.
 */
package com.torvalia.wtbeautylibrary.base;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Log;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;

import com.facebook.imagepipeline.cache.MemoryCacheParams;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import com.facebook.imagepipeline.listener.RequestLoggingListener;
import com.facebook.imagepipeline.listener.RequestListener;

import okhttp3.OkHttpClient;

import com.facebook.cache.disk.DiskCacheConfig;

import com.facebook.common.internal.Supplier;

import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;

public class FrescoHelper {
    public static FrescoHelper getInstance(){
        return FrescoHelperHolder.INSTANCE;
    }
    public static class FrescoHelperHolder{
        /**
         * The JVM initialises the holder only on first access and runs that initialisation once,
         * so concurrent first calls all get the same object.
         */
        private static final FrescoHelper INSTANCE = new FrescoHelper();

        private FrescoHelperHolder() {
        }
    }

    /**
     * MemoryCacheParams arguments in order: 52428800 bytes (50 MiB) of total cache, 256 entries, a
     * 31457280-byte (30 MiB) eviction queue, unlimited queue entries and an unlimited size per
     * entry.
     */
    private Supplier<MemoryCacheParams> getLevel1CacheConfig() {
        return new Supplier<MemoryCacheParams>() {
            public MemoryCacheParams get() {
                return new MemoryCacheParams(
                        52428800,
                        256,
                        31457280,
                        Integer.MAX_VALUE,
                        Integer.MAX_VALUE);
            }
        };
    }

    /**
     * Same argument order: 10485760 bytes (10 MiB) for both the total cache and the eviction
     * queue, unlimited entry counts, and at most 8388608 bytes (8 MiB) per entry.
     */
    private Supplier<MemoryCacheParams> getLevel2CacheConfig() {
        return new Supplier<MemoryCacheParams>() {
            public MemoryCacheParams get() {
                return new MemoryCacheParams(
                        10485760,
                        Integer.MAX_VALUE,
                        10485760,
                        Integer.MAX_VALUE,
                        8388608
                );
            }
        };
    }


    public void initFresco(Application application) {
        Log.i("fresco_init", "======>>>");

        OkHttpClient builder = new OkHttpClient()
                                .newBuilder()
                                .build();
        Set<RequestListener> requestListeners = new HashSet<>();
        requestListeners.add(new RequestLoggingListener());
        File baseDir = application.getCacheDir();
        // Main cache in image_cache under the app cache directory, holding up to 524288000 bytes
        // (500 MiB) and shrinking to 157286400 bytes (150 MiB) when the device is low on disk
        // space.
        DiskCacheConfig mainDiskCache = DiskCacheConfig.newBuilder(application)
                                            .setBaseDirectoryName("image_cache")
                                            .setBaseDirectoryPath(baseDir)
                                            .setMaxCacheSize(524288000L)
                                            .setMaxCacheSizeOnLowDiskSpace(157286400L)
                                            .build();
        // Small-image cache beside it in image_small_cache, holding 104857600 bytes (100 MiB), or
        // 52428800 bytes (50 MiB) on low disk space.
        DiskCacheConfig diskCacheSmall = DiskCacheConfig.newBuilder(application)
                                               .setBaseDirectoryPath(baseDir)
                                               .setBaseDirectoryName("image_small_cache")
                                               .setMaxCacheSize(104857600L)
                                               .setMaxCacheSizeOnLowDiskSpace(52428800L)
                                               .build();

        OkHttpImagePipelineConfigFactory.newBuilder(application, builder)
            .setDownsampleEnabled(true)
            .setRequestListeners(requestListeners)
            .setMainDiskCacheConfig(mainDiskCache)
            .setSmallImageDiskCacheConfig(diskCacheSmall);

        MemoryTrimmableRegistry memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance();
        memoryTrimmableRegistry.registerMemoryTrimmable(new MemoryTrimmable() {
            public void trim(MemoryTrimType trimType) {
                double suggestedTrimRatio = trimType.getSuggestedTrimRatio();
                // Matching is done by ratio value, so any trim type whose suggested ratio equals
                // one of these three also clears the cache; all other types leave it intact.
                if (MemoryTrimType.OnCloseToDalvikHeapLimit.getSuggestedTrimRatio() == suggestedTrimRatio ||
                        MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.getSuggestedTrimRatio() == suggestedTrimRatio ||
                        MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.getSuggestedTrimRatio() == suggestedTrimRatio) {
                    // free the memory cache when memory runs low
                    ImagePipelineFactory.getInstance().getBitmapCountingMemoryCache().clear();
                }
            }
        });

        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888 and drops alpha, so a
        // 1000×1000 bitmap takes 2,000,000 bytes rather than 4,000,000.
        ImagePipelineConfig imagePipelineConfig = ImagePipelineConfig.newBuilder(application)
                                        .setDownsampleEnabled(true)
                                        .setResizeAndRotateEnabledForNetwork(true)
                                        .setBitmapsConfig(Bitmap.Config.RGB_565)
                                        .setMemoryTrimmableRegistry(memoryTrimmableRegistry)
                                        .build();
        // Takes the Application, so the pipeline is bound to the app context rather than to an
        // activity; Fresco's views and pipeline need this call to have run before they are used.
        Fresco.initialize(application, imagePipelineConfig);
    }
}
