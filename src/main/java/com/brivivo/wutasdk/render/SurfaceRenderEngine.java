/*
 * Keeps one RenderSurface per output surface object, all sharing a single RenderThread.
 * createEngine and removeEngine change the map while holding its monitor. postUpdate sends work to
 * a dedicated HandlerThread, where SurfaceUpdateTask finds the RenderSurface and calls
 * updateEngine. updateEngine runs the ReadyCheck only if the render thread grants access to the
 * target, then records the stamp and releases the target.
 */
package com.brivivo.wutasdk.render;

import android.os.Handler;
import android.os.HandlerThread;

import com.brivivo.wutasdk.render.thread.RenderSurface;
import com.brivivo.wutasdk.render.thread.RenderThread;
import com.brivivo.wutasdk.render.thread.ThreadConfig;

import java.util.HashMap;

public final class SurfaceRenderEngine implements Renderer {

    /**
     * Keyed by surface object and guarded by its own monitor, which SurfaceUpdateTask also takes
     * through getEngines.
     */
    private final HashMap<Object, RenderSurface> engines = new HashMap<>();
    private final RenderThread renderThread = new RenderThread("WTSurfaceRender", ThreadConfig.DEFAULT);

    private final HandlerThread handlerThread;
    private final Handler handler;

    public SurfaceRenderEngine(MainEngine engine) {
        handlerThread = new HandlerThread("WTSurfaceEngine_" + System.currentTimeMillis());
        handlerThread.start();

        handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public boolean createEngine(Object surface, int w, int h) {
        synchronized (engines) {
            // An existing RenderSurface is set up again with the new size. If setup fails, a new
            // one is not stored, but an existing one stays in the map.
            RenderSurface engine = engines.get(surface);
            if (engine == null) {
                engine = new RenderSurface(renderThread.getHandle());
            }
            if (!engine.setup(renderThread, surface, w, h)) {
                return false;
            }
            engines.put(surface, engine);
        }
        return true;
    }

    @Override
    public void removeEngine(Object surface) {
        synchronized (engines) {
            final RenderSurface engine = engines.remove(surface);
            if (engine != null) {
                engine.release(renderThread.getContext());
            }
        }
    }

    @Override
    public void postUpdate(Object surface, long stamp, ReadyCheck callback) {
        // The update runs later on the handler thread, not on the caller's thread.
        handler.post(new SurfaceUpdateTask(this, surface, stamp, callback));
    }

    public static boolean updateEngine(SurfaceRenderEngine engine, RenderSurface target, long stamp, ReadyCheck callback) {
        // If access is refused, the check is not run, the stamp is not recorded and false is
        // returned; otherwise the check's result is returned.
        if (engine.renderThread.tryAcquire(target)) {
            boolean ret = callback.check();
            engine.renderThread.setLastTime(target, stamp);
            engine.renderThread.release(target);
            return ret;
        }
        return false;
    }

    public void destroy() {
        // The shared SIMPLE and PASSTHROUGH objects are released before the render thread shuts
        // down.
        SIMPLE.release();
        PASSTHROUGH.release();
        renderThread.shutdown();
    }

    public void attachThread(RenderThread thread) {
        renderThread.attach(thread);
    }

    public static HashMap<Object, RenderSurface> getEngines(SurfaceRenderEngine engine) {
        return engine.engines;
    }
}
