/*
 * Animator listener that reaches a BlessingDialog only through a weak reference: on start it calls
 * hideContent and on end confirmWin, each skipped if the dialog was collected or is no longer
 * added.
 */
package app.gift

import android.animation.Animator
import animation.AnimatorFactory
import java.lang.ref.WeakReference

class WeakAnimatorListener(val weakReference: WeakReference<BlessingDialog>) : AnimatorFactory.EmptyAnimatorListener() {
    override fun onAnimationEnd(animation: Animator) {
        val dialog = weakReference.get()
        if (dialog == null || !dialog.isAdded) {
            return
        }
        dialog.confirmWin()
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        val dialog = weakReference.get()
        if (dialog == null || !dialog.isAdded) {
            return
        }
        dialog.hideContent()
    }
}
