/*
 * Connects a WTDisplayView to a MessageSink. bindView installs a SurfaceCallbackImpl on the view;
 * its surface events store the latest width and height here and pass the surface on to the engine.
 * The static accessors give that callback access to these private fields.
 */
package com.brivivo.wutasdk.render;

import com.brivivo.wutasdk.view.SurfaceCallback;
import com.brivivo.wutasdk.view.WTDisplayView;

import java.lang.ref.WeakReference;

public final class SurfaceBinder implements DisplayBinder {

    /**
     * One callback per binder, reused for every view that is bound.
     */
    private SurfaceCallback surfaceCallback = new SurfaceCallbackImpl(this);
    private final MessageSink engine;
    private WeakReference surfaceRef;
    private int width;
    private int height;

    public SurfaceBinder(MessageSink engine) {
        this.engine = engine;
    }

    @Override
    public void bindView(WTDisplayView view) {
        view.setSurfaceCallback(surfaceCallback);
    }

    @Override
    public void release() {
        // Drops only the reference; the callback stays installed on any view bound earlier.
        surfaceRef = null;
    }

    public static int getWidth(SurfaceBinder binder) {
        return binder.width;
    }

    /**
     * The setters return the value they assign.
     */
    public static int setWidth(SurfaceBinder binder, int w) {
        binder.width = w;
        return w;
    }

    public static int getHeight(SurfaceBinder binder) {
        return binder.height;
    }

    public static int setHeight(SurfaceBinder binder, int h) {
        binder.height = h;
        return h;
    }

    public static MessageSink getEngine(SurfaceBinder binder) {
        return binder.engine;
    }
}
