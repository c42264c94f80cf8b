/*
 * Render task that sizes the GL viewport to the capture's stored width and height, then draws the
 * given frame index with Renderer.SIMPLE.
 */
package com.brivivo.wutasdk.camera;

import android.opengl.GLES20;

import com.brivivo.wutasdk.render.ReadyCheck;
import com.brivivo.wutasdk.render.Renderer;

public final class ViewportTask extends ReadyCheck {
    private ScreenshotCapture capture;
    private int frameIndex;

    public ViewportTask(ScreenshotCapture capture, int frameIndex) {
        this.capture = capture;
        this.frameIndex = frameIndex;
    }

    @Override
    public final boolean check() {
        GLES20.glViewport(0, 0, ScreenshotCapture.getWidth(this.capture), ScreenshotCapture.getHeight(this.capture));
        Renderer.SIMPLE.renderFrame(frameIndex);
        return true;
    }
}
