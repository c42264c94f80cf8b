package app.floatwindow

import android.animation.Animator
import android.view.View
import android.view.WindowManager
import floatanim.FloatAnimParams

/**
 * Builds the show and hide animators for a floating view. The window manager and animation params
 * may be null.
 */
interface FloatAnimatorFactory {
    fun createShowAnimator(
        contentView: View,
        layoutParams: WindowManager.LayoutParams,
        windowManager: WindowManager?,
        animParams: FloatAnimParams?
    ): Animator

    fun createHideAnimator(
        contentView: View,
        layoutParams: WindowManager.LayoutParams,
        windowManager: WindowManager?,
        animParams: FloatAnimParams?
    ): Animator
}
