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

    /**
     * The same size turned a quarter: width and height exchanged.
     */
    public Size swap() {
        return new Size(height, width);
    }
}
