/*
 * Applied to each edit before the edit lands in the text.
 */
package app.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a text at most [maxLength] characters long. Input that would pass the limit is cut to what
 * still fits, and the exceed listener is told the limit.
 */
class InputLimitFilter(private val maxLength: Int) : InputFilter {

    fun interface OnExceedListener {
        fun onExceed(maxLimit: Int)
    }

    private var onExceedListener: OnExceedListener? = null

    fun setOnExceedListener(listener: OnExceedListener?) {
        onExceedListener = listener
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // This is the room left once the replaced span is gone. With maxLength 10, an 8-character
        // text and 2 of those characters selected, keep is 10 − 6 = 4, so pasting 5 characters
        // keeps the first 4 and the listener is told.
        val keep = maxLength - (dest.length - (dend - dstart))
        // Null accepts the input as typed.
        if (keep >= end - start) return null
        onExceedListener?.onExceed(maxLength)
        // When no room is left, the whole input is dropped.
        if (keep <= 0) return ""
        var cut = start + keep
        // A surrogate pair is never split.
        if (Character.isHighSurrogate(source[cut - 1])) cut--
        return source.subSequence(start, cut)
    }
}
