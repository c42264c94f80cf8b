package com.brivivo.wutasdk.render.thread;

/**
 * Stand-in for the WuTa beauty SDK's ThreadConfig (SDK not served): how a render thread is set up.
 */
public enum ThreadConfig {
    DEFAULT
}
