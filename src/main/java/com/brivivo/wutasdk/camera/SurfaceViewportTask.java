/*
 * A render step that, when checked, sets the GL viewport to a surface's width and height taken at
 * construction, then draws the given target with Renderer.SIMPLE. check returns true on every
 * call, right after drawing.
 */
package com.brivivo.wutasdk.camera;

import android.opengl.GLES20;

import com.brivivo.wutasdk.render.ReadyCheck;
import com.brivivo.wutasdk.render.Renderer;

public final class SurfaceViewportTask extends ReadyCheck {
    private int viewportWidth;
    private int viewportHeight;
    /**
     * Passed unchanged to Renderer.SIMPLE.draw.
     */
    private int target;

    /**
     * Copies the size at construction time, so later changes to the entry do not affect a task
     * that is already queued.
     */
    public SurfaceViewportTask(SurfaceEntry surfaceEntry, int target) {
        this.viewportWidth = surfaceEntry.width;
        this.viewportHeight = surfaceEntry.height;
        this.target = target;
    }

    @Override
    public final boolean check() {
        // The viewport must be set before drawing, or the frame is drawn at whatever size the
        // previous surface left.
        GLES20.glViewport(0, 0, this.viewportWidth, this.viewportHeight);
        Renderer.SIMPLE.draw(this.target);
        return true;
    }
}
