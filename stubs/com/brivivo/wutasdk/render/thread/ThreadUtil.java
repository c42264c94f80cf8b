package com.brivivo.wutasdk.render.thread;

import android.os.Looper;

/**
 * Stand-in for the WuTa beauty SDK's ThreadUtil (SDK not served). Plain stand-in of the renderer:
 * there is no GL context to make current on a JVM, so nothing happens.
 */
public final class ThreadUtil {
    public static void makeCurrent(Looper looper) {
    }
}
