/*
 * Checks a five-character InputLimitFilter chained with WnrCharFilter: text past the limit is cut,
 * and the exceed listener gets the limit.
 */
package app.util

import android.text.InputFilter
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputLimitFilterTest {

    @Test
    fun textBeyondTheLimitIsCutAndTheListenerToldTheLimit() {
        val exceeded = mutableListOf<Int>()
        val editText = EditText(RuntimeEnvironment.getApplication())
        editText.filters = arrayOf<InputFilter>(
            InputLimitFilter(5).apply { setOnExceedListener { exceeded += it } },
            WnrCharFilter.wnrCharFilter()
        )
        // The newline is removed, leaving abcd, four characters, with no exceed reported.
        editText.append("ab\ncd")
        assertEquals("abcd", editText.text.toString())
        // Only e fits the fifth place, so efg gives abcde and the listener gets 5; the later h
        // fits nowhere and reports 5 again.
        editText.append("efg")
        assertEquals("abcde", editText.text.toString())
        editText.append("h")
        assertEquals("abcde", editText.text.toString())
        assertEquals(listOf(5, 5), exceeded)
    }
}
