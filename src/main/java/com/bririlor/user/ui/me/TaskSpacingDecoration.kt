/*
 * Gives every task row but the first a 6dp top gap, on top of the base class offsets.
 */
package com.bririlor.user.ui.me

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.decoration.GridDecorationBase
import app.ext.dpToPx

class TaskSpacingDecoration : GridDecorationBase() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only top is overwritten, so the base's other sides stay as set.
        if (parent.getChildLayoutPosition(view) != 0) {
            outRect.top = dpToPx(6)
        }
    }
}
