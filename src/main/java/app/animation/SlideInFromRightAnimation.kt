/*
 * Slides a view in from the right. Its translationX starts one root-view width to the right and
 * eases back to zero over 400 ms.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInFromRightAnimation : ViewAnimation{

    override fun animate(view: View): Array<Animator> {
        // A positive start value places the view off the right edge; an unlaid-out root view gives
        // width 0 and no motion.
        val translationX = ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(), 0f).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.8f)
        }
        return arrayOf(translationX)
    }
}
