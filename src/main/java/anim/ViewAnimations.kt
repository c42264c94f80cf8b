/*
 * Hands callers the view's ViewPropertyAnimator, so chained property changes run on the platform's
 * own animator.
 */
package anim

import android.view.View
import android.view.ViewPropertyAnimator

/**
 * Starts a property animation of a view (scale, move, turn), as the view's own animator does.
 */
object ViewAnimations {
    fun animate(view: View): ViewPropertyAnimator = view.animate()
}
