package com.brivivo.wutasdk.util;

/**
 * Stand-in for the WuTa beauty SDK's Size (SDK not served): a mutable width and height.
 */
public final class Size {
    public int width;
    public int height;

    public Size() {
    }

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void set(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void set(Size size) {
        set(size.width, size.height);
    }

    /** Pixel count. */
    public int size() {
        return width * height;
    }

    /** Whether this size has the aspect ratio w:h. */
    public boolean isRatio(int w, int h) {
        return width * h == height * w;
    }

    /**
     * Bytes of one NV21/I420 frame of this size.
     */
    public int getYUVSize() {
        return width * height * 3 / 2;
    }

    /**
     * The same size turned a quarter: width and height exchanged.
     */
    public Size swap() {
        return new Size(height, width);
    }
}
