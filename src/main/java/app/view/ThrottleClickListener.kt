/*
 * Subclasses override the two hooks; all counting state lives in this listener instance.
 */
package app.view

import android.os.SystemClock
import android.view.View

/**
 * Counts taps on a view: each tap is told with its index, and the clickCount-th tap within
 * windowMs of the first fires onThrottledClick and starts the count again.
 */
abstract class ThrottleClickListener(private val clickCount: Int, private val windowMs: Long = 2000L) : View.OnClickListener {

    private var count = 0
    private var firstClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // The window counts from the first tap. With clickCount 3, taps at 0, 1500 and 2500 ms
        // restart the count at the third tap, since 2500 is past 2000.
        if (count == 0 || now - firstClickTime > windowMs) {
            count = 0
            firstClickTime = now
        }
        count++
        onClickIndex(v, count)
        if (count >= clickCount) {
            count = 0
            onThrottledClick(v)
        }
    }

    open fun onThrottledClick(view: View) {}

    open fun onClickIndex(view: View, index: Int) {}
}
