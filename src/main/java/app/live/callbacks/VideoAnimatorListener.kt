/*
 * Hides the video activity's recycler when an animation starts and shows it when the animation
 * ends. It does nothing once the weakly held activity has been collected.
 */
package app.live.callbacks

import android.animation.Animator

import com.bririlor.live.ui.onetoone.VideoActivity

import animation.AnimatorFactory

import java.lang.ref.WeakReference

class VideoAnimatorListener(private val activityRef: WeakReference<VideoActivity>) : AnimatorFactory.EmptyAnimatorListener() {
    override fun onAnimationEnd(animation: Animator?) {
        val activity = activityRef.get() ?: return
        activity.showRecycler()
    }

    override fun onAnimationStart(animation: Animator?) {
        val activity = activityRef.get() ?: return
        activity.hideRecycler()
    }
}
