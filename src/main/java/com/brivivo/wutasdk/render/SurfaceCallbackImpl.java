/*
 * Passes surface changes and surface destruction from the display view to the MessageSink of the
 * owning SurfaceBinder.
 */
package com.brivivo.wutasdk.render;

import com.brivivo.wutasdk.util.Logger2;
import com.brivivo.wutasdk.view.SurfaceCallback;

public final class SurfaceCallbackImpl implements SurfaceCallback {

    private SurfaceBinder owner;

    public SurfaceCallbackImpl(SurfaceBinder binder) {
        owner = binder;
    }

    @Override
    public void onSurfaceUpdate(Object surface, int w, int h) {

        Logger2.log("onSurfaceUpdate: w: " + w + " , h: " + h);
        // The size is stored on the binder first, and the engine then gets the values read back,
        // which equal w and h.
        SurfaceBinder.setWidth(owner, w);
        SurfaceBinder.setHeight(owner, h);

        SurfaceBinder.getEngine(owner).updateSurface(surface, SurfaceBinder.getWidth(owner), SurfaceBinder.getHeight(owner));
    }

    @Override
    public void onSurfaceDestroyed(Object surface) {
        Logger2.log("Destroy surface");
        // Destruction leaves the stored width and height unchanged.
        SurfaceBinder.getEngine(owner).clearSurface(surface);
    }
}
