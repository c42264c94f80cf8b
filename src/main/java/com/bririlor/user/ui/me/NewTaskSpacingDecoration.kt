/*
 * Spaces the new-task list: after GridDecorationBase sets the offsets, each item past position 0
 * has its top offset overwritten with 20dp.
 */
package com.bririlor.user.ui.me

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.decoration.GridDecorationBase
import app.ext.dpToPx

class NewTaskSpacingDecoration : GridDecorationBase() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val index = parent.getChildLayoutPosition(view)
        // The first item gets no added gap, so no extra space is added above the list.
        if (index != 0) {
            outRect.top = dpToPx(20)
        }
    }
}
