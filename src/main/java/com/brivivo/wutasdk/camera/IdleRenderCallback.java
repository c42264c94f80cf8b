/*
 * Callback whose constructor ignores the preview and whose render-finished method does nothing.
 */
package com.brivivo.wutasdk.camera;

import com.brivivo.wutasdk.RenderCallback;

public final class IdleRenderCallback implements RenderCallback {
    public IdleRenderCallback(CameraPreview preview) {
    }

    @Override
    public final void onSurfaceRenderFinished() {
    }
}
