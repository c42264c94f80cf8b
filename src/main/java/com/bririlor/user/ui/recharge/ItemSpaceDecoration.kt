/*
 * Adds a 4 dp gap on all four sides of every item in the RecyclerView it decorates, so
 * neighbouring items end up 8 dp apart.
 */
package com.bririlor.user.ui.recharge

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ext.dpToPx

class ItemSpaceDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val space = dpToPx(4)
        outRect.set(space, space, space, space)
    }
}
