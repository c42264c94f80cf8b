/*
 * Teardown step that MainEngine.destroy posts to the worker thread. It binds the native bridge to
 * the engine thread, then destroys the processor, then the bridge, then releases the engine
 * thread.
 */
package com.brivivo.wutasdk.render;

public final class DestroyTask implements Runnable
{
    private MainEngine engine;

    public DestroyTask(MainEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void run() {
            synchronized (engine) {
                try {
                    MainEngine.getEngineThread(engine).attachBridge(MainEngine.getJniEngine(engine));
                    MainEngine.getProcessor(engine).destroy();
                    MainEngine.getJniEngine(engine).destroy();
                    MainEngine.getEngineThread(engine).release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached even when teardown throws, so MainEngine.destroy, which waits on this
                // same monitor, is woken instead of running out its 2000 ms.
                engine.notifyAll();
            }
    }
}
