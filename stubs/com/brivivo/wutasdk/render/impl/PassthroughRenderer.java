package com.brivivo.wutasdk.render.impl;

/**
 * Stand-in for the WuTa beauty SDK's PassthroughRenderer (SDK not served). Plain stand-in of the renderer: no GL on
 * a JVM, so nothing is drawn; the SDK only releases it.
 */
public final class PassthroughRenderer {
    public void release() {
    }
}
