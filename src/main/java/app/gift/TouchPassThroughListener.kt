package app.gift

import android.view.MotionEvent
import android.view.View
import util.LayoutUtils

/**
 * Both hooks return false, so this listener never intercepts or consumes a touch; subclasses may
 * override either one.
 */
open class TouchPassThroughListener : LayoutUtils.TouchListener() {
    override fun onInterceptEvent(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, event: MotionEvent): Boolean {
        return false
    }

    override fun onDispatchEvent(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, event: MotionEvent): Boolean {
        return false
    }
}
