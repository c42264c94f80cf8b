/*
 * Sets Glide's app-wide defaults: requests keep nothing in the disk cache unless they say
 * otherwise, the disk cache lives in the app's internal cache directory, and the manifest is not
 * scanned for further Glide modules.
 */
package com.bririlor.service

import android.content.Context
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class GlobalGlideConfig : AppGlideModule() {
    //自己配置Glide属性
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        // Only the default options change; a single request can still pick its own disk cache
        // strategy.
        builder.setDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
        builder.setDiskCache(InternalCacheDiskCacheFactory(context));
    }
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
    }
    //是否解析AndroidManifest文件
    override fun isManifestParsingEnabled(): Boolean = false
}
