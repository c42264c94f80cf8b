package com.brivivo.wutasdk.render.thread;

/**
 * Stand-in for the WuTa beauty SDK's RenderThread (SDK not served): a GL thread whose context is
 * shared with the thread it is attached to. Plain stand-in of the renderer: there is no GL
 * context on a JVM; a surface can be taken by one drawer at a time.
 */
public class RenderThread {
    public final String name;
    private RenderThread shared;
    private RenderSurface current;

    public RenderThread(String name, ThreadConfig config) {
        this.name = name;
    }

    public void attach(RenderThread thread) {
        shared = thread;
    }

    public Object getContext() {
        return null;
    }

    public Object getHandle() {
        return this;
    }

    public synchronized boolean tryAcquire(RenderSurface surface) {
        if (current != null || surface.surface == null) {
            return false;
        }
        current = surface;
        return true;
    }

    public void setLastTime(RenderSurface surface, long time) {
        surface.lastTime = time;
    }

    public synchronized void release(RenderSurface surface) {
        if (current == surface) {
            current = null;
        }
    }

    public void shutdown() {
        shared = null;
        current = null;
    }
}
