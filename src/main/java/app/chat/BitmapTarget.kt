/*
 * Glide image target for a chat notification: once the image request finishes, it has the App post
 * the notification with the stored id, title, content and intent. The loaded bitmap is attached on
 * success, and no image on failure.
 */
package app.chat

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bririlor.mchat.App
import java.lang.ref.WeakReference

/**
 * The App is held weakly so that a pending image load does not keep it alive; if it has been
 * collected, no notification is posted.
 */
class BitmapTarget(
    private val appRef: WeakReference<App>,
    private val context: Context,
    private val notifyId: Int,
    private val title: String?,
    private val content: String?,
    private val intent: Intent
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        appRef.get()?.postChatNotification(context, notifyId, title, content, resource, intent)
    }
    override fun onLoadCleared(placeholder: Drawable?) {

    }

    /**
     * The same notification is still posted on failure, just without a large image.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        appRef.get()?.postChatNotification(context, notifyId, title, content, null, intent)
    }
}
