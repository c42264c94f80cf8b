/*
 * A global-layout listener on the activity's decor view works out the keyboard height on every
 * layout pass. It passes only changed values to the single registered observer. Reports begin only
 * after start(). close() removes the listener and also clears the observer, so a later start()
 * needs the observer set again.
 */
package keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Measures the soft keyboard of a window that does not resize for it: the part of the screen below
 * the visible frame of the decor view is the keyboard. start() listens to layout passes, close()
 * stops; the observer hears each change of height.
 */
class KeyboardHeightProvider(private val activity: Activity) {

    private var observer: KeyboardHeightObserver? = null
    /**
     * -1 matches no real height, so the first layout pass always reports, even a hidden keyboard's
     * 0. The value survives close(), so after a restart an unchanged height is not reported again.
     */
    private var lastHeight = -1
    private val decorView: View get() = activity.window.decorView

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val frame = Rect()
        decorView.getWindowVisibleDisplayFrame(frame)
        // E.g. a root 2400 tall with the visible frame ending at 1500 gives 900. A negative
        // difference is clamped to 0.
        val height = (decorView.rootView.height - frame.bottom).coerceAtLeast(0)
        if (height != lastHeight) {
            lastHeight = height
            observer?.onKeyboardHeightChanged(height, activity.resources.configuration.orientation)
        }
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    fun start() {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun close() {
        observer = null
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
