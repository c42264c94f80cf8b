/*
 * Builds one unstarted 300 ms linear alpha animator that fades a view from startAlpha, 0 by
 * default, up to fully opaque.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeInAnimation(private val startAlpha : Float = 0f) : ViewAnimation {
    override fun animate(view: View): Array<Animator> {
        val o = ObjectAnimator.ofFloat(view,"alpha",startAlpha,1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
        }

        return arrayOf(o)
    }

    companion object {

    }
}
