/*
 * Grid layout manager that never allows vertical scrolling, since it always answers false.
 */
package com.bririlor.mchat.dialog

import androidx.recyclerview.widget.GridLayoutManager

class LuckMeetGridLayoutManager protected constructor() : GridLayoutManager(null, 0) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
