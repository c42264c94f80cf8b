/*
 * Checks that one debounced handler set on several views shares a single click clock, so a click
 * on any of them too soon after an accepted one is dropped.
 */
package app.ext

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebouncedClickTest {

    @Test
    fun clicksWithinTheIntervalOnAnyOfTheViewsAreDropped() {
        val first = View(RuntimeEnvironment.getApplication())
        val second = View(RuntimeEnvironment.getApplication())
        val clicked = mutableListOf<View>()
        setDebouncedClickListeners(first, second) { clicked += it }

        first.performClick()
        first.performClick()
        second.performClick()
        assertEquals(listOf(first), clicked)

        // Pushing the shared lastClickTime 301 ms into the past makes the interval look elapsed
        // without sleeping, so this click on second is the first to pass since first's.
        lastClickTime -= 301
        second.performClick()
        assertEquals(listOf(first, second), clicked)
    }
}
