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
        // The base offsets come first; non-grid layouts get only those.
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return

        val totalItemCount = state.b()
        val spanCount = layoutManager.u()

        val position = parent.getChildLayoutPosition(view)
        // needsTopSpacing decides from position, span count and item count; with 4 spans, a result
        // of true adds 8dp above the item.
        if (needsTopSpacing(parent, position, spanCount, totalItemCount)) {
            outRect.top = dpToPx(8)
        }
    }
}
