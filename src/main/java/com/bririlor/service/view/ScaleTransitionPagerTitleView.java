/*
 * A pager tab title that shrinks and grows with the page swipe, on top of the inherited colour
 * change. The scale runs linearly between minScale and 1. Entering at 0.5 with minScale 0.75 gives
 * 0.75 + 0.25 × 0.5 = 0.875, and leaving at 0.5 gives 1 − 0.25 × 0.5 = 0.875, so both meet at the
 * midpoint.
 */
package com.bririlor.service.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * A new value takes effect at the next onEnter or onLeave call.
     */
    public float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        setScaleX((1.0f + (minScale - 1.0f) * leavePercent));
        setScaleY((1.0f + (minScale - 1.0f) * leavePercent));
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
