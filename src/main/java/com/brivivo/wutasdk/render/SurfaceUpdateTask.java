/*
 * A Runnable posted by SurfaceRenderEngine.postUpdate. On the handler thread it finds the
 * RenderSurface for its surface key and, if the surface is still registered, runs updateEngine
 * with the stamp and callback.
 */
package com.brivivo.wutasdk.render;

import com.brivivo.wutasdk.render.thread.RenderSurface;

public final class SurfaceUpdateTask implements Runnable {

    private SurfaceRenderEngine engine;
    private Object key;
    private long time;
    private ReadyCheck callback;

    public SurfaceUpdateTask(SurfaceRenderEngine engine, Object surface, long stamp, ReadyCheck callback) {
        this.engine = engine;
        this.key = surface;
        this.time = stamp;
        this.callback = callback;
    }

    @Override
    public void run() {
        RenderSurface target;
        // Only the lookup holds the map lock; the update runs outside it, so createEngine and
        // removeEngine are not blocked while the check runs.
        synchronized (SurfaceRenderEngine.getEngines(engine)) {
            target = SurfaceRenderEngine.getEngines(engine).get(key);
        }
        // A surface removed between posting and running is skipped silently, and the result of
        // updateEngine is not used.
        if (target != null) {
            SurfaceRenderEngine.updateEngine(engine, target, time, callback);
        }
    }
}
