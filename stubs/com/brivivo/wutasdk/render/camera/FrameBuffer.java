package com.brivivo.wutasdk.render.camera;

import com.brivivo.wutasdk.render.gl.RenderTarget;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the WuTa beauty SDK's camera FrameBuffer (SDK not served): one slot of the frame
 * pool: the uploaded camera frame, the texture it was drawn into, its render target and time.
 */
public final class FrameBuffer {
    public final int index;
    public int frameId = -1;
    public final AtomicBoolean dirtyFlag = new AtomicBoolean(true);
    public int textureId = -1;
    public long timestamp;
    public final com.brivivo.wutasdk.render.texture.FrameBuffer texture = new com.brivivo.wutasdk.render.texture.FrameBuffer();
    public final RenderTarget target = new RenderTarget();

    public FrameBuffer(int index) {
        this.index = index;
    }
}
