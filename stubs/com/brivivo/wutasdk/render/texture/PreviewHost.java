package com.brivivo.wutasdk.render.texture;

/**
 * Stand-in for the WuTa beauty SDK's PreviewHost (SDK not served): told when the camera's surface
 * texture has a new frame.
 */
public interface PreviewHost {
    void onSurfaceReady(PreviewSurface surface);

    default void onFrameAvailable(PreviewSurface surface) {
        onSurfaceReady(surface);
    }
}
