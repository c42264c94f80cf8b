/*
 * Holds the chat screen weakly, so a running animation does not keep it alive. At animation start,
 * it passes the hint to showUpgradeHint, or does nothing once the screen is gone.
 */
package conversation

import android.animation.Animator
import animation.AnimatorFactory.EmptyAnimatorListener
import com.bririlor.user.im.conversation.ConversationActivity
import java.lang.ref.WeakReference

/** When the intimacy-upgrade bounce starts, the chat shows the upgrade's hint text. */
class UpgradeAnimatorListener(
    private val reference: WeakReference<ConversationActivity>,
    private val hint: String
) : EmptyAnimatorListener() {
    override fun onAnimationStart(animation: Animator) {
        reference.get()?.showUpgradeHint(hint)
    }
}
