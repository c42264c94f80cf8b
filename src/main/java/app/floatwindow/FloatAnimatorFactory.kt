/*
 * Contract for building the Animator that shows or hides a floating window's content view, given
 * its layout params, an optional WindowManager and an optional SidePattern.
 */
package app.floatwindow

import android.animation.Animator
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.SidePattern

interface FloatAnimatorFactory {
    fun createShowAnimator(
        contentView: View,
        layoutParams: WindowManager.LayoutParams,
        windowManager: WindowManager?,
        animParams: SidePattern?
    ): Animator

    fun createHideAnimator(
        contentView: View,
        layoutParams: WindowManager.LayoutParams,
        windowManager: WindowManager?,
        animParams: SidePattern?
    ): Animator
}
