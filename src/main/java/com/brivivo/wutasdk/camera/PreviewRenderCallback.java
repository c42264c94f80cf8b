/*
 * Callback that keeps no state and does nothing when a surface render finishes.
 */
package com.brivivo.wutasdk.camera;

import com.brivivo.wutasdk.RenderCallback;

public final class PreviewRenderCallback implements RenderCallback {
    public PreviewRenderCallback(CameraPreview preview) {
    }

    @Override
    public final void onSurfaceRenderFinished() {
    }
}
