/*
 * Toggles between a four-line limit and no line limit each time the view is tapped. setContent and
 * the click listener both end in applyState, which is the only place that sets maxLines.
 */
package com.bririlor.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows its first lines folded and all of it after a tap. setContent takes the text,
 * the width it is laid out in (0 when not yet known) and the state: 0 folded, 1 unfolded.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val foldedLines = 4
    private var expanded = false

    init {
        setOnClickListener {
            expanded = !expanded
            applyState()
        }
    }

    fun setContent(content: String, width: Int, state: Int) {
        // A width of 0 or less keeps whatever maxWidth was set before.
        if (width > 0) maxWidth = width
        // Any state other than 1, including 2 or -1, folds the text.
        expanded = state == 1
        text = content
        applyState()
    }

    private fun applyState() {
        maxLines = if (expanded) Int.MAX_VALUE else foldedLines
    }
}
