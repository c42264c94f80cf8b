package com.brivivo.wutasdk.util;

import android.util.Log;

/**
 * Stand-in for the WuTa beauty SDK's logger (SDK not served): plain messages go to logcat while
 * debug is on, tagged ones always.
 */
public final class Logger2 {
    public static boolean debug = false;

    public static void log(String msg) {
        if (debug) {
            Log.d("WTSDK", msg);
        }
    }

    public static void log(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String msg) {
        Log.w("WTSDK", msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
