package com.brivivo.wutasdk.render.egl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;

import com.brivivo.wutasdk.util.Logger2;

/**
 * Stand-in for the WuTa beauty SDK's EglFactory (SDK not served): the EGL14 display, an RGBA8888
 * GLES2 config for the surface kind, and a context shared with another one.
 */
public final class EglFactory {
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    public static EGLDisplay createDisplay() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        if (display != EGL14.EGL_NO_DISPLAY && !EGL14.eglInitialize(display, version, 0, version, 1)) {
            return null;
        }
        return display;
    }

    public static EGLConfig chooseConfig(EGLDisplay display, SurfaceKind kind) {
        int surfaceType = kind == SurfaceKind.PBUFFER ? EGL14.EGL_PBUFFER_BIT : EGL14.EGL_WINDOW_BIT;
        int[] attribs = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, surfaceType,
                EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            return null;
        }
        return configs[0];
    }

    public static EGLContext createContext(EGLContext shared, EGLDisplay display, EGLConfig config) {
        int[] attribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        return EGL14.eglCreateContext(display, config, shared == null ? EGL14.EGL_NO_CONTEXT : shared, attribs, 0);
    }

    public static void checkError(EGLDisplay display) {
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            Logger2.log("EGL error: 0x" + Integer.toHexString(error));
        }
    }
}
