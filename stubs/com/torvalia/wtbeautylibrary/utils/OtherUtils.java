package com.torvalia.wtbeautylibrary.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Stand-in for the beauty demo library's OtherUtils (library not served): screen sizes, the
 * status bar's height and dp to pixels.
 */
public final class OtherUtils {
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
