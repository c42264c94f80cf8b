/*
 * Owns at most one EGLSurface of a given kind and remembers the native window it was built from.
 * createSurface sends PBUFFER kinds to an offscreen surface of the requested size and every other
 * kind to a window surface, reading display and config from the passed EglCore. The window
 * reference is compared by identity, both to skip recreating a surface for the same window and to
 * decide whether destroyIfBound acts.
 */
package com.brivivo.wutasdk.render.egl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import com.brivivo.wutasdk.util.Logger2;

/**
 * EGLSurface 持有类
 * 可能是OES纹理, 窗口surface或 pbuffer
 */
public final class EglSurfaceHolder {

    private final SurfaceKind kind;

    /**
     * Native window the current surface was created from; null for pbuffers and when no window
     * surface exists.
     */
    private Object window = null;
    private EGLSurface surface = EGL14.EGL_NO_SURFACE;

    public EglSurfaceHolder(SurfaceKind _surfaceKind) {
        kind = _surfaceKind;
    }

    public void destroy(EGLDisplay _eglDisplay) {
        try {
            //Destroy surface
            if(surface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(_eglDisplay, surface);
                surface = EGL14.EGL_NO_SURFACE;
            }
            // window is cleared even when no surface existed, so isValid turns false for window
            // and texture kinds.
            window = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroyIfBound(EGLDisplay _eglDisplay, Object _surface) {
        //尝试Destroy
        if(window == _surface) {
            Logger2.log("destroy surface success");
            destroy(_eglDisplay);
        } else {
            Logger2.log("Surface has destroyed!");
            //Do nothing
        }
    }

    public boolean isValid() {
        // WINDOW and TEXTURE kinds are valid only while a window is attached; any other kind, such
        // as PBUFFER, counts as valid.
        switch (kind) {
            case WINDOW:
            case TEXTURE:
                return window != null;
        }
        return true;
    }

    public boolean createSurface(EglCore _core, Object _surface, int _w, int _h) {
        switch (kind) {
            case PBUFFER:
                //pbuffer使用指定的w/h
                return createPbuffer(_core, _w, _h);
        }
        //其他直接指定window
        return createWindow(_core, _surface, _w, _h);
    }

    public EGLSurface getSurface() {
        return surface;
    }

    private boolean createPbuffer(EglCore _core, int _w, int _h) {

        EGLDisplay eglDisplay = _core.getDisplay();
        EGLConfig eglConfig = _core.getConfig();

        if(surface != EGL14.EGL_NO_SURFACE) {
            EglFactory.checkError(eglDisplay);
            EGL14.eglDestroySurface(eglDisplay, surface);
            surface = EGL14.EGL_NO_SURFACE;
        }
        // The attribute list is key-value pairs closed by EGL_NONE; called from initSurface it
        // yields a 10x10 pbuffer.
        int[] surfaceAttribs = {
                EGL14.EGL_WIDTH, _w,
                EGL14.EGL_HEIGHT, _h,
                EGL14.EGL_NONE
        };
        EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
        try {
            eglSurface = EGL14.eglCreatePbufferSurface(eglDisplay, eglConfig, surfaceAttribs, 0);
        } catch (Exception e) {
            Logger2.log("WTEGLSurface", "eglCreatePbufferSurface: " + e.getMessage());
        }
        surface = eglSurface;
        window = null;
        return true;
    }

    private boolean createWindow(EglCore _core, Object _win, int _w, int _h) {

        EGLDisplay eglDisplay = _core.getDisplay();
        EGLConfig eglConfig = _core.getConfig();

        // A null window means there is no target: any previous surface is destroyed and the call
        // still reports success.
        if(_win == null) {
            //没有surface, 销毁之前的surface
            destroy(eglDisplay);
            return true;
        }

        //如果Surface已经创建, 直接返回
        if(_win == window) {
            // This is the same window object as last time, so the existing surface is kept and
            // nothing is recreated.
            return true;
        }

        //删除当前的eglSurface
        if(surface != EGL14.EGL_NO_SURFACE) {
            EglFactory.checkError(eglDisplay);
            EGL14.eglDestroySurface(eglDisplay, surface);
            surface = EGL14.EGL_NO_SURFACE;
        }

        //创建Surface
        int[] surfaceAttribs = {
                EGL14.EGL_NONE
        };
        // There are no attributes beyond the terminator, so the window surface takes its size from
        // the native window.
        EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
        try {
            eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, _win, surfaceAttribs, 0);
        } catch (Exception e) {
            Logger2.log("WTEGLSurface", "eglCreateWindowSurface: " + e.getMessage());
        }
        // window is recorded only when creation succeeded, so a later call with the same window
        // retries after a failure.
        if(eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
            surface = EGL14.EGL_NO_SURFACE;
            window = null;
            return false;
        }
        surface = eglSurface;
        window = _win;
        return true;
    }
}
