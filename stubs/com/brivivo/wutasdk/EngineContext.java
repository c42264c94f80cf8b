package com.brivivo.wutasdk;

import android.opengl.EGL14;

/**
 * Stand-in for the WuTa beauty SDK's EngineContext (SDK not served): the GL context current on
 * the engine's thread, which the native side draws in.
 */
public final class EngineContext {
    public static Object get() {
        return EGL14.eglGetCurrentContext();
    }
}
