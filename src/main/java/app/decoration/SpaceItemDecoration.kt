/*
 * Computes each cell's left and right offsets from its column so every cell gives up the same
 * width, and adds a top gap to every row but the first.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a vertical grid: [horizontalSpace] between columns and
 * [verticalSpace] between rows, none on the outer edges. A [spanCount] of 0 takes the column count
 * from the GridLayoutManager.
 */
class SpaceItemDecoration(
    private val spanCount: Int,
    private val horizontalSpace: Int,
    private val verticalSpace: Int
) : GridDecorationBase() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        // Falls back to 1 column when the layout manager is not a grid.
        val columns = if (spanCount > 0) spanCount else (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % columns
        outRect.left = column * horizontalSpace / columns
        // With 3 columns and a 30 px gap: column 0 gets 0 and 20, column 1 gets 10 and 10, column
        // 2 gets 20 and 0, which is 20 in total for each.
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / columns
        if (!isFirstRow(parent, position, columns)) outRect.top = verticalSpace
    }
}
