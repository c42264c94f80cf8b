package com.brivivo.wutasdk.render.egl;

/**
 * Stand-in for the WuTa beauty SDK's SurfaceKind (SDK not served): what an EGL surface is drawn
 * into: a window, a texture's window, or an offscreen pbuffer.
 */
public enum SurfaceKind {
    WINDOW,
    TEXTURE,
    PBUFFER
}
