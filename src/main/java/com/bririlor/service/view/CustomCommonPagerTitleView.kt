/*
 * Scales a pager tab title between 75% and full size as the pager scrolls. It grows the title on
 * enter and shrinks it on leave, after the base class has done its own enter and leave handling.
 */
package com.bririlor.service.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CustomCommonPagerTitleView(context: Context) : CommonPagerTitleView(context) {

    private val minScale = 0.75f
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // At enterPercent 0.5 the scale is 0.75 + 0.25 × 0.5 = 0.875, and onLeave mirrors this
        // from 1.0 down to 0.75.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    }
}
