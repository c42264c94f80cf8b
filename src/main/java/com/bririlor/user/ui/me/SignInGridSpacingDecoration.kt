/*
 * Gives items in the final row of a grid 8dp of top spacing after GridDecorationBase fills in its
 * offsets. The base's isLastRow decides which items are in that row, using the item's position,
 * the span count and the item total.
 */
package com.bririlor.user.ui.me

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.GridDecorationBase
import app.ext.dpToPx

class SignInGridSpacingDecoration : GridDecorationBase() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Without a GridLayoutManager there is no span count, so only the base offsets apply.
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return

        val totalItemCount = state.itemCount
        val spanCount = layoutManager.spanCount

        val position = parent.getChildLayoutPosition(view)
        // Items of the last row get 8dp above them.
        if (isLastRow(parent, position, spanCount, totalItemCount)) {
            outRect.top = dpToPx(8)
        }
    }
}
