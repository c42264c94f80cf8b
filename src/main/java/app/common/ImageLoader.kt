/*
 * Loads images into an ImageView through Glide. Each entry point builds a fresh
 * BitmapRequestOptions from its parameters and then starts the load on the view. The variants
 * differ only in the options they set: plain loading, a centre-then-circle crop chain, a
 * circle-crop flag, an explicit crop region, or a video frame time. Every method gets its request
 * manager the same way and does nothing when Glide rejects the view.
 */
package app.common

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bririlor.service.BitmapRequestOptions
import jp.wasabeef.glide.transformations.CropTransformation

object ImageLoader {

    /**
     * 统一图片加载方法
     */
    fun loadImage(
        iv: ImageView,
        url: Any?,
        override: Boolean = false,
        width: Int = -1,
        height: Int = -1,
        skipMemoryCache: Boolean = false,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
        @DrawableRes placeholder: Int = 0,
        @DrawableRes error: Int = 0
    ) {
        // Options are built before the request exists. Only loadImage defaults skipMemoryCache to
        // false, so it alone reuses the memory cache unless the caller says otherwise.
        val requestOptions = BitmapRequestOptions()
        requestOptions.skipMemoryCache(skipMemoryCache)
        requestOptions.diskCacheStrategy(strategy)
        // width and height are read only when override is true; otherwise Glide sizes the image
        // from the target view.
        if (override) {
            requestOptions.override(width, height)
        }
        requestOptions.placeholder(placeholder)
        requestOptions.error(error)
        // Glide.with throws when the view's host Activity is already destroyed. Catching that
        // leaves requests null, so the safe-call chain below skips the load instead of crashing.
        val requests = try {
            Glide.with(iv)
        } catch (ignored: Exception) {
            null
        }
        // url goes to Glide's generic load, so any model type Glide can resolve is accepted here.
        requests?.load(url)
            ?.apply(requestOptions)
            ?.into(iv)
    }

    /**
     * With the defaults, the bitmap is first centre-cropped to the target size and then clipped to
     * a circle, giving a filled round image. MultiTransformation runs the list in insertion order.
     */
    fun loadTransformedImage(
        iv: ImageView,
        url: Any?,
        isCenterCrop: Boolean = true,
        isCircleCrop: Boolean = true,
        override: Boolean = false,
        width: Int = -1,
        height: Int = -1,
        skipMemoryCache: Boolean = true,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
        @DrawableRes placeholder: Int = 0,
        @DrawableRes error: Int = 0
    ) {
        val requestOptions = BitmapRequestOptions()
        requestOptions.skipMemoryCache(skipMemoryCache)
        requestOptions.diskCacheStrategy(strategy)
        if (override) {
            requestOptions.override(width, height)
        }
        requestOptions.placeholder(placeholder)
        requestOptions.error(error)

        // When both flags are false, no transformation is added and the image is shown as Glide
        // decodes it.
        if (isCenterCrop || isCircleCrop) {
            val transformations = arrayListOf<Transformation<Bitmap>>()
            if (isCenterCrop) {
                transformations.add(CenterCrop())
            }
            if (isCircleCrop) {
                transformations.add(CircleCrop())
            }

            if (transformations.isNotEmpty()) {
                requestOptions.apply(
                    BitmapRequestOptions.withTransformation(
                        MultiTransformation(transformations)
                    )
                )
            }
        }

        val requests = try {
            Glide.with(iv)
        } catch (ignored: Exception) {
            null
        }
        requests?.load(url)
            ?.apply(requestOptions)
            ?.into(iv)
    }

    fun loadImageBasic(
        iv: ImageView,
        url: Any?,
        override: Boolean = false,
        width: Int = -1,
        height: Int = -1,
        skipMemoryCache: Boolean = true,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
        placeholder: Int = 0,
        error: Int = 0,
        isCircle: Boolean = false
    ) {
        val requestOptions = BitmapRequestOptions()
        requestOptions.skipMemoryCache(skipMemoryCache)
        requestOptions.diskCacheStrategy(strategy)
        if (override) {
            requestOptions.override(width, height)
        }
        // The circle crop is set on the options directly, without the centre crop that
        // loadTransformedImage places before it.
        if (isCircle) requestOptions.circleCrop()
        requestOptions.placeholder(placeholder)
        requestOptions.error(error)
        val requests = try {
            Glide.with(iv)
        } catch (ignored: Exception) {
            null
        }
        requests?.load(url)
            ?.apply(requestOptions)
            ?.into(iv)
    }

    /**
     * any must be non-null, unlike the url parameter of the other loaders. cropWidth, cropHeight
     * and cropType, after toGlide converts it, are handed to CropTransformation.
     */
    fun loadCroppedImage(
        iv: ImageView,
        any: Any,
        cropWidth: Int,
        cropHeight: Int = 0,
        cropType: ImageCropType = ImageCropType.ALL,
        isCenterCrop: Boolean = false,
        skipMemoryCache: Boolean = true,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
        @DrawableRes placeholder: Int = 0,
        @DrawableRes error: Int = 0
    ) {
        val requestOptions = BitmapRequestOptions()
        requestOptions.skipMemoryCache(skipMemoryCache)
        requestOptions.diskCacheStrategy(strategy)
        requestOptions.placeholder(placeholder)
        requestOptions.error(error)

        // 准备transformation列表
        val transformations = arrayListOf<Transformation<Bitmap>>()

        // 如果需要先居中裁剪
        if (isCenterCrop) {
            // This runs first, so the crop region below is cut from the centre-cropped bitmap
            // rather than from the decoded source.
            transformations.add(CenterCrop())
        }

        // 添加指定裁剪
        val cropTransformation = CropTransformation(
            cropWidth,
            cropHeight,
            cropType.toGlide()
        )
        transformations.add(cropTransformation)

        // 应用所有变换
        if (transformations.isNotEmpty()) {
            requestOptions.apply(
                BitmapRequestOptions.withTransformation(
                    MultiTransformation(
                        transformations
                    )
                )
            )
        }

        val requests = try {
            Glide.with(iv)
        } catch (ignored: Exception) {
            null
        }
        requests?.load(any)
            ?.apply(requestOptions)
            ?.into(iv)
    }

    /**
     * 加载图片，并指定视频取帧时间（微秒）
     */
    fun loadImageWithDuration(
        iv: ImageView,
        url: Any?,
        skipMemoryCache: Boolean = true,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
        @DrawableRes placeholder: Int = 0,
        @DrawableRes error: Int = 0,
        duration: Long = 1000_000
    ) {
        // frame selects the video frame at duration microseconds; the default 1000_000 takes the
        // frame one second in.
        val requestOptions = BitmapRequestOptions()
        requestOptions.frame(duration)
        // Unlike the other loaders, placeholder and error are set only when a non-zero resource id
        // is given.
        if (placeholder != 0) {
            requestOptions.placeholder(placeholder)
        }
        if (error != 0) {
            requestOptions.error(error)
        }
        requestOptions.skipMemoryCache(skipMemoryCache)
        requestOptions.diskCacheStrategy(strategy)
        val requests = try {
            Glide.with(iv)
        } catch (ignored: Exception) {
            null
        }
        // The diskCacheStrategy(DATA) call comes after apply, so it replaces the strategy argument
        // and only the source data is cached on disk.
        requests?.load(url)
            ?.apply(requestOptions)
            ?.diskCacheStrategy(DiskCacheStrategy.DATA)
            ?.into(iv)
    }

}
