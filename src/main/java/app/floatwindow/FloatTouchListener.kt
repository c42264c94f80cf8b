/*
 * Callback that receives each MotionEvent of a floating window.
 */
package app.floatwindow

import android.view.MotionEvent

interface FloatTouchListener {
    fun onTouch(event: MotionEvent)
}
