/*
 * A new filter is built on each call, so each field gets its own.
 */
package app.util

import android.text.InputFilter

/** Input filters that drop line breaks (\n and \r) from typed and pasted text. */
object WnrCharFilter {

    @JvmStatic
    fun wnrCharFilter(): InputFilter = InputFilter { source, start, end, _, _, _ ->
        val text = source.subSequence(start, end)
        // Null leaves input without line breaks unchanged; pasting "a\nb" inserts "ab".
        if (text.none { it == '\n' || it == '\r' }) null else text.filterNot { it == '\n' || it == '\r' }
    }
}
