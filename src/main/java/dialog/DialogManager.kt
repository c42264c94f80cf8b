/*
 * Keeps the host activity weakly and answers whether a dialog may show on it now. The answer is
 * false with no host, a collected host, or a host that is finishing, destroyed or past saving its
 * fragment state.
 */
package dialog

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * The screen the app's start-up dialogs show on (the main screen, once it attaches): a dialog may
 * show while that screen is alive and its state not yet saved.
 */
object DialogManager {
    private var host: WeakReference<FragmentActivity>? = null

    fun attach(activity: FragmentActivity) {
        host = WeakReference(activity)
    }

    fun canShowDialog(): Boolean {
        val activity = host?.get() ?: return false
        // Committing a fragment transaction after the state is saved throws, so that case is
        // refused as well.
        return !activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved
    }
}
