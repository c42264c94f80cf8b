/*
 * Start step posted by MainEngine.start. On the worker thread it binds the native bridge to the
 * engine thread, then starts the processor, which sets the facade and marks RUNNING.
 */
package com.brivivo.wutasdk.render;

public final class StartTask implements Runnable
{
    private MainEngine engine;
    public StartTask(MainEngine mainEngine) {
        engine = mainEngine;
    }

    @Override
    public final void run() {
            MainEngine.getEngineThread(engine).bind(MainEngine.getJniEngine(engine));
            MainEngine.getEngineThread(engine).isActive();
            MainEngine.getProcessor(engine).start();
    }
}
