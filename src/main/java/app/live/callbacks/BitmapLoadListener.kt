/*
 * Blurs a loaded avatar bitmap and hands the blurred copy to the salesman activity. If the load
 * fails, it blurs a local resource instead.
 */
package app.live.callbacks

import android.graphics.Bitmap

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bririlor.live.ui.onetoone.LiveSalesmanActivity

import com.blankj.utilcode.util.ImageUtils

import java.lang.ref.WeakReference

class BitmapLoadListener(
    private val activityRef: WeakReference<LiveSalesmanActivity>,
    private val resourceId: Int
) :
    RequestListener<Bitmap?> {
    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // If blurring throws, the error is swallowed and blurredBitmap stays null, so nothing is
        // posted.
        var blurredBitmap: Bitmap? = null
        try {
            blurredBitmap = ImageUtils.renderScriptBlur(resource, 3f, true)
        } catch (e: Exception) {

        }
        // Returning true tells Glide the result is handled, so Glide does not set the bitmap on
        // the target itself. This holds even when the activity is gone or blurring failed.
        val activity = activityRef.get() ?: return true
        if (activity.isDestroyed || activity.isFinishing || blurredBitmap == null) {
            return true
        }
        activity.postAvatarBitmap(blurredBitmap)
        return true
    }

    override fun onLoadFailed(
        glideException: GlideException?,
        model: Any?,
        target: Target<Bitmap?>,
        isFirstResource: Boolean
    ): Boolean {
        // Fall back to the local resource when loading fails
        var bitmap: Bitmap? = null
        try {
            bitmap = ImageUtils.renderScriptBlur(ImageUtils.getBitmap(resourceId), 3f, true)
        } catch (_: Exception) {
        }
        // Returning false lets Glide go on to its normal failure handling. The blurred fallback is
        // posted only when the activity is still alive and blurring succeeded.
        val activity = activityRef.get() ?: return false
        if (activity.isDestroyed || activity.isFinishing || bitmap == null) {
            return false
        }
        activity.postAvatarBitmap(bitmap)
        return false
    }
}
