/*
 * Calls resetIntimacyUpgrade only while the weakly held chat exists and is neither finishing nor
 * destroyed, so a delayed run leaves a closed screen alone.
 */
package conversation

import com.bririlor.user.im.conversation.ConversationActivity
import java.lang.ref.WeakReference

/** Ends the intimacy-upgrade overlay of a chat that is still alive. */
class UpgradeHintRunnable(private val reference: WeakReference<ConversationActivity>) : Runnable {
    override fun run() {
        val activity = reference.get() ?: return
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.resetIntimacyUpgrade()
        }
    }
}
