package com.brivivo.wutasdk.render.thread;

import android.os.Looper;

import com.brivivo.wutasdk.jni.NativeBridge;

/**
 * Stand-in for the WuTa beauty SDK's ThreadEngine (SDK not served): the render thread bound to
 * the native engine. Plain stand-in of the renderer: it runs once bound, but never has an active
 * GL context on a JVM, so no frame is drawn.
 */
public class ThreadEngine extends RenderThread {
    public final ThreadMode mode;
    private NativeBridge bridge;
    private boolean running;

    public ThreadEngine(String name, ThreadMode mode) {
        super(name, ThreadConfig.DEFAULT);
        this.mode = mode;
    }

    public void bind(NativeBridge bridge) {
        this.bridge = bridge;
        running = true;
    }

    public boolean attachBridge(NativeBridge bridge) {
        this.bridge = bridge;
        return false;
    }

    public boolean isActive() {
        return false;
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
    }

    public void release() {
        running = false;
        bridge = null;
    }

    public void clear(Object surface) {
    }

    public void update(Object surface, int width, int height) {
    }

    public Looper getLooper() {
        return Looper.myLooper();
    }
}
