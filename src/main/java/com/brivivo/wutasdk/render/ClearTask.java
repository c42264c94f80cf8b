/*
 * Runnable posted to MainEngine's worker handler that clears one surface through the engine thread
 * while holding its own monitor.
 */
package com.brivivo.wutasdk.render;

public final class ClearTask implements Runnable
{
    private MainEngine engine;
    private Object surface;

    public ClearTask(MainEngine engine, Object surface) {
        this.engine = engine;
        this.surface = surface;
    }

    @Override
    public final void run() {
        synchronized(this) {
            MainEngine.getEngineThread(engine).clear(this.surface);
        }
    }
}
