/*
 * Callbacks a floating window raises on touch, movement, creation result, show, hide, remove and
 * dismissal.
 */
package app.floatwindow

import android.view.MotionEvent
import android.view.View

/**
 * 悬浮窗交互流式回调
 */
interface FloatEventListener {

    fun dismiss()

    fun onTouchEvent(view: View?, event: MotionEvent?)

    fun onTouchMove(view: View?, event: MotionEvent?)

    fun onResult(isSuccess: Boolean, msg: String, floatView: View?)

    fun onShow(view: View?)

    fun onHide(view: View?)

    fun onRemove(view: View?)
}
