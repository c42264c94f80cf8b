package com.brivivo.wutasdk.camera;

/**
 * Stand-in for the WuTa beauty SDK's SurfaceEntry (SDK not served): an encoder surface and the
 * size it is drawn at.
 */
public final class SurfaceEntry {
    public final Object surface;
    public final int width;
    public final int height;

    public SurfaceEntry(Object surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
    }
}
