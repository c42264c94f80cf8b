/*
 * Owns a second engine thread in SURFACE mode with its own native bridge. EngineController.start
 * attaches it to the main engine thread.
 */
package com.brivivo.wutasdk.render;

import com.brivivo.wutasdk.jni.NativeBridge;
import com.brivivo.wutasdk.render.thread.ThreadEngine;
import com.brivivo.wutasdk.render.thread.ThreadMode;
import com.brivivo.wutasdk.render.thread.ThreadUtil;

public class SurfaceEngine {

    private final ThreadEngine surfaceThread;
    private final NativeBridge surfaceJni;

    public SurfaceEngine() {
        this.surfaceThread = new ThreadEngine("WTSurfaceEngineImpl", ThreadMode.SURFACE);
        this.surfaceJni = new NativeBridge();
    }

    public void setThread(ThreadEngine thread) {
        this.surfaceThread.attach(thread);
    }

    /**
     * Readiness is tested by attaching the bridge, so each call has that side effect and returns
     * what attachBridge reports.
     */
    public boolean isReady() {
        return this.surfaceThread.attachBridge(this.surfaceJni);
    }

    public void makeCurrent() {
        ThreadUtil.makeCurrent(this.surfaceThread.getLooper());
    }

    /**
     * The bridge is destroyed before the thread is released, the same order DestroyTask uses for
     * the main engine.
     */
    public void release() {
        this.surfaceJni.destroy();
        this.surfaceThread.release();
    }
}
