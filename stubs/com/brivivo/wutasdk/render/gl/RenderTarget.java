package com.brivivo.wutasdk.render.gl;

/**
 * Stand-in for the WuTa beauty SDK's RenderTarget (SDK not served): an offscreen target a frame
 * is drawn into between begin and end. Plain stand-in of the renderer: no GL on a JVM, so end
 * hands back no texture (-1).
 */
public final class RenderTarget {
    public int width;
    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void begin() {
    }

    public int end() {
        return -1;
    }
}
