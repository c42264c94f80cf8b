/*
 * Single boolean test handed to Renderer.postUpdate.
 */
package com.brivivo.wutasdk.render;

public abstract class ReadyCheck {
    public abstract boolean check();
}
