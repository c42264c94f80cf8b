package com.brivivo.wutasdk.render.texture;

/**
 * Stand-in for the WuTa beauty SDK's GL frame buffer (SDK not served): a texture of a given size
 * drawn into. Plain stand-in of the renderer: there is no GL on a JVM, so it keeps the size and
 * has no texture (-1).
 */
public class FrameBuffer {
    private int width;
    private int height;
    private int texture = -1;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void bind() {
    }

    public int getTexture() {
        return texture;
    }

    public int getId() {
        return texture;
    }

    public void release(boolean deleteTexture) {
        texture = -1;
    }
}
