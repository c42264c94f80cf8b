/*
 * Integer lifecycle states used by RenderDriverThread: stopped, running and paused.
 */
package com.brivivo.wutasdk.render;

public final class DriverState {

    public static final int STATE_STOPPED = 1;
    public static final int STATE_RUNNING = 2;
    public static final int STATE_PAUSED  = 3;

    private static final int[] STATES = new int[] { STATE_STOPPED, STATE_RUNNING, STATE_PAUSED };
}
