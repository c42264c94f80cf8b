/*
 * Raises a view into its resting place from one measured height below it over 400 ms, with an
 * easing factor of 1.3.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 底部的view上升
 */
class SlideUpAnimation : ViewAnimation {
    override fun animate(view: View): Array<Animator> {
        // The start offset is measuredHeight, which is 0 before the view is measured, so an
        // unmeasured view does not slide.
        val ay = ObjectAnimator.ofFloat(view,"translationY",view.measuredHeight.toFloat(),0f).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.3f)
        }
        return arrayOf(ay)
    }

}
