package com.brivivo.wutasdk;

import android.content.Context;

/**
 * 周期控制
 */
public interface WTSDKLifeCycle {

    /**
     * The core SDK start method.
     *
     * @param context Application context used to resolve assets.
     * @param canvasSize The initialize canvas size.
     */
    void start(Context context, int[] canvasSize);

    /**
     * Pause renderer.
     */
    void pause();

    /**
     * Resume current native engine, starts the SDK if it is not started.
     * @param context The current application context
     * @param canvasSize The new canvas size.
     */
    void resume(Context context, int[] canvasSize);

    /**
     * The core destroy method. Call {@link #start(Context, int[])} again if you still want to
     * re-init native plugin.
     */
    void destroy();
}
