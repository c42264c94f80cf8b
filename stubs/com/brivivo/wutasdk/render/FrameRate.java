package com.brivivo.wutasdk.render;

/**
 * Stand-in for the WuTa beauty SDK's FrameRate (SDK not served): the render driver's modes, and
 * the message code that asks for a frame.
 */
public final class FrameRate {
    public static final int EVENT_DRIVEN = 1;
    public static final int FIXED_RATE = 2;
    public static final int DEFAULT = EVENT_DRIVEN;
    public static final int RENDER = 4675;
}
