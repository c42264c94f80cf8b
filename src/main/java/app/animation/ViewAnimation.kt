/*
 * Contract shared by the animations: map a view to an array of animators for it.
 */
package app.animation

import android.animation.Animator
import android.view.View

interface ViewAnimation {
    fun animate(view: View) : Array<Animator>
}
