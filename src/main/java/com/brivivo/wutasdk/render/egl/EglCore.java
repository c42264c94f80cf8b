/*
 * Wraps one EGL display, config and context plus an owned surface holder of a fixed kind. create
 * must run before any surface is made, because the holder reads the display and config back from
 * this core. makeCurrent and swapBuffers accept any holder, so one context can target several
 * surfaces, while the no-argument forms use the owned holder. release tears everything down and
 * resets the handles, after which isContextValid is false and create may run again.
 */
package com.brivivo.wutasdk.render.egl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;

import com.brivivo.wutasdk.jni.NativeBridge;
import com.brivivo.wutasdk.render.GlLock;
import com.brivivo.wutasdk.util.Logger2;

/**
 * EglCore类，对应一个EGLCore
 * 对EGL状态的封装
 */
public final class EglCore {

    //egl display
    private EGLDisplay eglDisplay;

    private final String tag;

    //egl surface
    private final SurfaceKind kind;
    private final EglSurfaceHolder surfaceHolder;

    //egl ctx
    private EGLContext eglContext;

    //others
    private EGLConfig eglConfig;

    public EglCore(String _tag, SurfaceKind _kind) {
        tag = _tag;
        kind = _kind;
        surfaceHolder = new EglSurfaceHolder(_kind);

        //default
        eglContext = EGL14.EGL_NO_CONTEXT;
        eglDisplay = EGL14.EGL_NO_DISPLAY;
        eglConfig = null;
    }

    //生成EglCore, 可与_shareCore共享context
    public void create(EglCore _shareCore) {
        //如果已创建ctx, 释放
        if(eglContext != EGL14.EGL_NO_CONTEXT) {
            // A second create first tears down the previous surface, context and display, so they
            // are not leaked when the handles are overwritten.
            release();
        }

        //获取eglDisplay
        eglDisplay = EglFactory.createDisplay();
        //获取eglConfig
        eglConfig = EglFactory.chooseConfig(eglDisplay, kind);
        //创建context
        eglContext = EglFactory.createContext(
                _shareCore == null ? null : _shareCore.eglContext,
                eglDisplay,
                eglConfig
        );

        //再次检查ctx等
        if(eglDisplay == null || eglDisplay == EGL14.EGL_NO_DISPLAY) {
            // Handles are checked only after all three factory calls, so a missing display still
            // reaches chooseConfig and createContext before this exception is thrown.
            throw new RuntimeException("Create EGLDisplay failed!");
        }
        if(eglConfig == null) {
            throw new RuntimeException("Get EGLConfig failed!");
        }
        if(eglContext == null || eglContext == EGL14.EGL_NO_CONTEXT) {
            throw new RuntimeException("Create EGLContext failed!");
        }
    }

    //Release当前的surface
    public void releaseSurface(Object _nativeSurface) {
        // Destroys the owned surface only when the holder's window is the same object reference as
        // _nativeSurface.
        surfaceHolder.destroyIfBound(eglDisplay, _nativeSurface);
    }

    public boolean isContextValid() {
        return eglContext != EGL14.EGL_NO_CONTEXT;
    }

    //makeCurrent意味着线程绑定到某个ctx, 多线程绑定同一个ctx后会出现问题
    public boolean makeCurrent(EglSurfaceHolder _surfaceHolder) {
        if(!isContextValid() || !_surfaceHolder.isValid()) {
            return false;
        }
        EGLSurface eglSurface = _surfaceHolder.getSurface();
        boolean result;
        // The finally block unlocks GlLock even if eglMakeCurrent throws.
        GlLock.lock();
        try {
            result = EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
        } finally {
            GlLock.unlock();
        }
        if(!result) {
            Logger2.log("makeCurrent: eglMakeCurrent: err=" + EGL14.eglGetError());
        }
        return result;
    }

    public boolean presentationTime(EglSurfaceHolder _surfaceHolder, long _nSecs) {
        EGLSurface eglSurface = _surfaceHolder.getSurface();
        // Returns false without calling the extension when the holder has no surface; _nSecs is in
        // nanoseconds.
        return eglSurface != EGL14.EGL_NO_SURFACE && EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, _nSecs);
    }

    public boolean initSurface(NativeBridge _bridge) {
        // The 10 by 10 size only applies to a PBUFFER kind; window and texture kinds ignore it and
        // use the bridge's window.
        return surfaceHolder.createSurface(this, _bridge.getWindow(), 10, 10);
    }

    public boolean createSurface(Object _surface, int _width, int _height) {
        return surfaceHolder.createSurface(this, _surface, _width, _height);
    }

    public EGLDisplay getDisplay() {
        return eglDisplay;
    }

    public boolean swapBuffers(EglSurfaceHolder _surfaceHolder) {
        // False here covers an invalid context, an invalid holder or a failed eglMakeCurrent, and
        // in each case no swap is attempted.
        if(!makeCurrent(_surfaceHolder)) {
            Logger2.log(tag, "EGLSurface is EGL_NO_SURFACE, can't swap buffer");
            return false;
        }
        EGLSurface eglSurface = _surfaceHolder.getSurface();
        boolean result;
        GlLock.lock();
        try {
            result = EGL14.eglSwapBuffers(eglDisplay, eglSurface);
        } finally {
            GlLock.unlock();
        }
        if(!result) {
            int curErr = EGL14.eglGetError();
            Logger2.log(tag, "eglSwapBuffers: err=" + curErr);
        }
        return result;
    }

    //This function will invoke initSurface, makeCurrent
    public boolean prepare(NativeBridge _bridge) {
        // Short-circuit: makeCurrent is not attempted when surface creation returns false.
        return initSurface(_bridge) && makeCurrent();
    }

    public EGLConfig getConfig() {
        return eglConfig;
    }

    public SurfaceKind getKind() {
        return kind;
    }

    public boolean makeCurrent() {
        return makeCurrent(surfaceHolder);
    }

    public boolean swapBuffers() {
        return swapBuffers(surfaceHolder);
    }

    public void release() {
        try {
            // The surface and context are destroyed before the thread drops its binding and the
            // display is terminated; the handles below are reset even after a caught exception.
            surfaceHolder.destroy(eglDisplay);
            EGL14.eglDestroyContext(eglDisplay, eglContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(eglDisplay);
        } catch (Exception e) {
            e.printStackTrace();
        }
        eglDisplay = EGL14.EGL_NO_DISPLAY;
        eglContext = EGL14.EGL_NO_CONTEXT;
        eglConfig = null;
    }
}
