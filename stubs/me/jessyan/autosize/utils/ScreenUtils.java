package me.jessyan.autosize.utils;

import android.content.res.Resources;

/**
 * Stand-in for AndroidAutoSize's ScreenUtils (library not served): the status bar height that the
 * system's resources give, 0 when they give none.
 */
public class ScreenUtils {
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
