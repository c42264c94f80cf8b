/*
 * Routes each new SurfaceTexture frame to the owning PreviewSurface's host, or consumes and
 * releases the frame when no host is set.
 */
package com.brivivo.wutasdk.render.texture;

import android.graphics.SurfaceTexture;

/**
 * 绑定PreviewHost的监听接口
 * 监听到新帧后, 可根据情况通知host
 */
public final class FrameListener implements SurfaceTexture.OnFrameAvailableListener {

    private PreviewSurface surface;

    public FrameListener(PreviewSurface _surface) {
        surface = _surface;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Locking the surface object serializes this callback with any other code synchronized on
        // the same surface.
        synchronized (surface) {
            if(PreviewSurface.getHost(surface) != null) {
                //通知进行渲染
                PreviewSurface.getHost(surface).onFrameAvailable(surface);
            } else {
                surface.updateTexImage();
                surface.releaseTexImage();
            }
        }
    }
}
