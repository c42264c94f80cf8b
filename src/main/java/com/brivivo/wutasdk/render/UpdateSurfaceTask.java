/*
 * Runnable that MainEngine.updateSurface posts to the worker thread. It passes a surface and two
 * ints to the engine thread and, when that thread is active, renders the surface through the
 * processor.
 */
package com.brivivo.wutasdk.render;

import com.brivivo.wutasdk.util.Logger2;

public final class UpdateSurfaceTask implements Runnable {

    private final Object surface;
    private final int width;
    private final int height;
    private MainEngine engine;

    public UpdateSurfaceTask(MainEngine engine, Object surface, int width, int height) {
        this.engine = engine;
        this.surface = surface;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
                MainEngine.getEngineThread(engine).update(this.surface, this.width, this.height);
                Logger2.error("WTMainEngineImpl", "---------------------- WTMainEngine Update Surface ---------------------");
                // Rendering is skipped while the engine thread is inactive, but the update call
                // above is made regardless.
                if(MainEngine.getEngineThread(engine).isActive()) {
                    MainEngine.getProcessor(engine).render(surface, this.width, this.height);
                }
    }
}
