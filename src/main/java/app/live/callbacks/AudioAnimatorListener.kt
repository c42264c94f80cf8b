/*
 * Hides the audio activity's message list while an animation runs and shows it again when the
 * animation ends.
 */
package app.live.callbacks

import android.animation.Animator

import com.bririlor.live.ui.onetoone.AudioActivity

import animation.AnimatorFactory

import java.lang.ref.WeakReference

class AudioAnimatorListener(private val activityRef: WeakReference<AudioActivity>) : AnimatorFactory.EmptyAnimatorListener() {
    override fun onAnimationEnd(animation: Animator?) {
        // The activity is held weakly, so once it has been collected the callback does nothing.
        val activity = activityRef.get() ?: return
        activity.showMessageList()
    }

    override fun onAnimationStart(animation: Animator?) {
        val activity = activityRef.get() ?: return
        activity.hideMessageList()
    }
}
