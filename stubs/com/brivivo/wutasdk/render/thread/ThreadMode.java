package com.brivivo.wutasdk.render.thread;

/**
 * Stand-in for the WuTa beauty SDK's ThreadMode (SDK not served): the engine's own render thread,
 * or a thread drawing to a surface.
 */
public enum ThreadMode {
    ENGINE,
    SURFACE
}
