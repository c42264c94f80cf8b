package com.torvalia.wtbeautylibrary.base;

import java.io.File;

/**
 * Stand-in for the beauty demo library's AppHelper (library not served): where downloaded effect
 * resources and their zips are kept, under the app's external files.
 */
public final class AppHelper {
    private static String dir(String name) {
        File base = MyApplication.applicationContext.getExternalFilesDir(null);
        if (base == null) {
            base = MyApplication.applicationContext.getFilesDir();
        }
        File dir = new File(base, name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getExternalResourceDir() {
        return dir("resource");
    }

    public static String getExternalZipResourceDir() {
        return dir("resource_zip");
    }
}
