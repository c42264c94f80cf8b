/*
 * Adds ImageView extension shortcuts: one forwards to ImageLoader, and one loads a centre-cropped
 * image with rounded corners straight through Glide.
 */
package app.common

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.ext.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import jp.wasabeef.glide.transformations.R

@JvmField
val placeholderResId = R.drawable.notification_bg
@JvmField
val defaultPlaceholderResId = placeholderResId

fun ImageView.loadImage(
    url: Any?,
    override: Boolean = false,
    width: Int = -1,
    height: Int = -1,
    skipMemoryCache: Boolean = true,
    strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0
){
    // This forwards to loadImageBasic rather than loadImage, so the memory cache is skipped by
    // default and isCircle stays false.
    ImageLoader.loadImageBasic(this,url,override,width,height,skipMemoryCache,strategy,placeholder,error)
}

/**
 * The radius defaults to 10 dp converted to pixels. Corners are rounded after the centre crop, and
 * only the decoded resource is cached on disk.
 */
fun ImageView.loadRoundedImage(uri: String?, radius: Int = 10.dpToPx()) {
    Glide.with(context)
        .load(uri)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .transforms(CenterCrop(), RoundedCorners(radius))
        .into(this)
}
