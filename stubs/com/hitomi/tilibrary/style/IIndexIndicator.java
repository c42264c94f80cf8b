package com.hitomi.tilibrary.style;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/** Stand-in for Transferee's IIndexIndicator (library not served): shows which image of how many is on screen. */
public interface IIndexIndicator {
    void attach(FrameLayout parent);

    void onShow(ViewPager viewPager);
}
