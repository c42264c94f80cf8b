/*
 * Base TouchUtils listener that returns false from onMove and onStop, leaving the remaining
 * OnTouchUtilsListener callbacks for subclasses to supply.
 */
package app.gift

import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.TouchUtils

abstract class TouchPassThroughListener : TouchUtils.OnTouchUtilsListener() {
    override fun onMove(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, event: MotionEvent): Boolean {
        return false
    }

    override fun onStop(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, event: MotionEvent): Boolean {
        return false
    }
}
