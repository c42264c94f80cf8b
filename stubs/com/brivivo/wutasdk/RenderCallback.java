package com.brivivo.wutasdk;

/**
 * Stand-in for the WuTa beauty SDK's RenderCallback (SDK not served): told each time a frame has
 * been drawn to the registered surfaces.
 */
public interface RenderCallback {
    void onSurfaceRenderFinished();
}
