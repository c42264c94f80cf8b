/*
 * Fans each processed camera frame out to every registered output Surface and feeds screenshot
 * capture from the same frames. Surfaces are kept only after the render engine accepts them. The
 * map sits behind its own lock, so adding, removing and posting frames never interleave.
 */
package com.brivivo.wutasdk.camera;

import android.view.Surface;

import com.brivivo.wutasdk.ScreenshotListener;
import com.brivivo.wutasdk.render.camera.FrameBuffer;
import com.brivivo.wutasdk.render.RenderEngine;
import com.brivivo.wutasdk.render.Renderer;
import com.brivivo.wutasdk.util.GlUtil2;

import java.util.HashMap;

public final class SurfaceRenderer extends CameraPreview {

    private final HashMap surfaces;
    private final ScreenshotCapture screenshotHelper;

    public SurfaceRenderer(RenderEngine renderer){
        super(renderer);
        surfaces = new HashMap<>();
        screenshotHelper = new ScreenshotCapture();
        Renderer.SIMPLE.setup(GlUtil2.defaultConfig());
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns false and records nothing when createEngine fails, so the map holds only surfaces
     * that have an engine.
     */
    public final boolean addSurface(Surface surface, int width, int height) {
        synchronized (surfaces) {
            if(renderer.createEngine(surface, width, height)) {
                SurfaceEntry entry = new SurfaceEntry(surface, width, height);
                surfaces.put(surface, entry);
                return true;
            }
            return false;
        }
    }

    /**
     * Removal takes the same lock as onFrameProcessed, so once this returns the surface gets no
     * further posts.
     */
    public final void removeSurface(Surface surface) {
        synchronized (surfaces) {
            surfaces.remove(surface);
            renderer.removeEngine(surface);
        }
    }

    public final void takeScreenshot(ScreenshotListener listener, int padding, int blackSide) {
        screenshotHelper.start2(renderer, padding, blackSide, listener);
    }

    @Override
    public final void onFrameProcessed(FrameBuffer frame, int target) {
        // The capture helper is asked for the frame first, with the same target the surfaces
        // receive.
        if (screenshotHelper.isCapturing()) {
            screenshotHelper.requestFrame(target);
        }
        synchronized (surfaces) {
        if (!surfaces.isEmpty()) {
            for (Object key : surfaces.keySet()) {
                SurfaceEntry entry = (SurfaceEntry) surfaces.get(key);
                renderer.postUpdate(key, frame.timestamp, new SurfaceViewportTask(entry, target));
            }
            // Fires once per frame, and only when at least one surface is registered.
            renderCallback.onSurfaceRenderFinished();
        }
        }
    }

    @Override
    public final void stop() {
        super.stop();
        synchronized (surfaces) {
            surfaces.clear();
        }
    }
}
