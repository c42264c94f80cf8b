package com.lzf.easyfloat.anim

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatAnimator

/**
 * Stand-in for EasyFloat's DefaultAnimator (library not served): slides a float window in from
 * beyond its gravity edge (from above for TOP, from the side otherwise) and back out on exit.
 */
open class DefaultAnimator : OnFloatAnimator {
    override fun enterAnim(view: View, params: WindowManager.LayoutParams, windowManager: WindowManager, sidePattern: SidePattern): Animator? =
        slide(view, params, windowManager, sidePattern, true)

    override fun exitAnim(view: View, params: WindowManager.LayoutParams, windowManager: WindowManager, sidePattern: SidePattern): Animator? =
        slide(view, params, windowManager, sidePattern, false)

    private fun slide(view: View, params: WindowManager.LayoutParams, windowManager: WindowManager, sidePattern: SidePattern, enter: Boolean): Animator {
        if (view.width == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }
        val vertical = sidePattern == SidePattern.TOP
        val shown = if (vertical) params.y else params.x
        val hidden = -(if (vertical) view.measuredHeight else view.measuredWidth)
        return ValueAnimator.ofInt(if (enter) hidden else shown, if (enter) shown else hidden).apply {
            addUpdateListener {
                if (vertical) params.y = it.animatedValue as Int else params.x = it.animatedValue as Int
                if (view.isAttachedToWindow) windowManager.updateViewLayout(view, params)
            }
        }
    }
}
