/*
 * Gives grid decorations row tests based on an item's adapter position, counting rows of spanCount
 * items from the top.
 */
package app.decoration

import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the app's grid item decorations: it adds no offset itself and tells subclasses where an
 * item sits in a vertical grid of spanCount columns.
 */
abstract class GridDecorationBase : RecyclerView.ItemDecoration() {

    /**
     * With 3 columns, positions 0, 1 and 2 form the first row.
     */
    fun isFirstRow(parent: RecyclerView, position: Int, spanCount: Int): Boolean = position < spanCount

    /** The last row holds the itemCount % spanCount trailing items, or a full row when that is 0. */
    fun isLastRow(parent: RecyclerView, position: Int, spanCount: Int, itemCount: Int): Boolean {
        // With 7 items in 3 columns, the remainder is 1 and the last row starts at 6; with 6
        // items, the remainder is 0 and it starts at 3.
        val remainder = itemCount % spanCount
        val lastRowStart = itemCount - if (remainder == 0) spanCount else remainder
        return position >= lastRowStart
    }
}
