package com.brivivo.wutasdk.render.impl;

/**
 * Stand-in for the WuTa beauty SDK's SimpleRenderer (SDK not served). Plain stand-in of the renderer: no GL on
 * a JVM, so nothing is drawn.
 */
public final class SimpleRenderer {
    private Object config;

    public void setup(Object config) {
        this.config = config;
    }

    public void renderFrame(int texture) {
    }

    public void draw(int texture) {
    }

    public void release() {
        config = null;
    }
}
