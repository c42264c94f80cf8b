package com.brivivo.wutasdk.view;

/**
 * Stand-in for the WuTa beauty SDK's SurfaceCallback (SDK not served): told when a display view's
 * surface is ready or resized, and when it goes away.
 */
public interface SurfaceCallback {
    void onSurfaceUpdate(Object surface, int width, int height);

    void onSurfaceDestroyed(Object surface);
}
