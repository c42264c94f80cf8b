package com.brivivo.wutasdk.render.thread;

/**
 * Stand-in for the WuTa beauty SDK's RenderSurface (SDK not served): a surface the render thread
 * draws to. Plain stand-in of the renderer: it keeps the surface and its size, draws nothing.
 */
public class RenderSurface {
    public final Object handle;
    public Object surface;
    public int width;
    public int height;
    public long lastTime;

    public RenderSurface(Object handle) {
        this.handle = handle;
    }

    public boolean setup(RenderThread thread, Object surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
        return surface != null;
    }

    public void release(Object context) {
        surface = null;
    }
}
