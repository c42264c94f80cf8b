/*
 * Grows a view from startScale, 0.5 by default, to full size. It returns two unstarted 300 ms
 * decelerating animators, one for scaleX and one for scaleY.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleInAnimation(private val startScale : Float = 0.5f) : ViewAnimation {
    override fun animate(view: View): Array<Animator> {
        val x = ObjectAnimator.ofFloat(view,"scaleX",startScale,1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }

        val y = ObjectAnimator.ofFloat(view,"scaleY",startScale,1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }

        // Both animators share the same duration and interpolator, so playing them together keeps
        // the scale uniform on both axes.
        return arrayOf(x,y)
    }

    companion object {

    }
}
