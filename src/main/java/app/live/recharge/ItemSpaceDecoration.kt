/*
 * Adds an 8 dp left gap before every item except the one at layout position 0, after the grid base
 * decoration has set its own offsets.
 */
package app.live.recharge

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ext.dpToPx
import app.decoration.GridDecorationBase

class ItemSpaceDecoration : GridDecorationBase() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Runs first so the base offsets stay in place; only outRect.left is then overwritten for
        // non-first items.
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildLayoutPosition(view)
        if (position != 0) { //如果是第一个不需要设置头部间隔
            outRect.left = 8.dpToPx()
        }
    }
}
