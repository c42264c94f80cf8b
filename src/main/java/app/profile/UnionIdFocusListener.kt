/*
 * Forwards each gain of window focus to ImproveUserInfoActivity.
 */
package app.profile

import android.view.ViewTreeObserver
import com.bririlor.user.ui.improve.ImproveUserInfoActivity
import java.lang.ref.WeakReference

/**
 * Once the profile screen has the window focus (the clipboard can be read only then), it pastes a
 * marked union id from the clipboard.
 */
class UnionIdFocusListener(private val activity: WeakReference<ImproveUserInfoActivity>) :
    ViewTreeObserver.OnWindowFocusChangeListener {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Runs every time focus returns, not just the first time; once the activity has been
        // collected, get() is null and nothing happens.
        if (hasFocus) activity.get()?.pasteUnionIdFromClipboard()
    }
}
