package com.brivivo.wutasdk.render.gl;

/**
 * Stand-in for the WuTa beauty SDK's FrameFilter (SDK not served): draws a camera texture with a
 * transform. Plain stand-in of the renderer: no GL on a JVM, so it keeps the transform only.
 */
public final class FrameFilter {
    private final float[] transform = new float[16];

    public void setTransform(float[] matrix) {
        if (matrix != null) {
            System.arraycopy(matrix, 0, transform, 0, Math.min(matrix.length, 16));
        }
    }

    public void draw(int texture) {
    }

    public void release() {
    }
}
