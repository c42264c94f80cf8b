/*
 * Feeds camera preview frames into native processing, two inputs per frame. onSurfaceReady draws
 * the preview SurfaceTexture into a pooled FrameBuffer and holds it as pendingFrame.
 * onPreviewFrame uploads the matching raw bytes through NativeBridge, submits that frame to the
 * pool and posts message 4675. The render side then calls onRenderEvent, which takes a ready frame
 * and runs NativeBridge.processFrame on it. frameLock guards pendingFrame and the pool, and
 * running gates both paths; start must succeed before frames flow.
 */
package com.brivivo.wutasdk.camera;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.brivivo.wutasdk.RenderCallback;
import com.brivivo.wutasdk.render.camera.CameraManager;
import com.brivivo.wutasdk.render.camera.FrameBuffer;
import com.brivivo.wutasdk.render.camera.FrameBufferPool;
import com.brivivo.wutasdk.jni.NativeBridge;
import com.brivivo.wutasdk.render.FrameRate;
import com.brivivo.wutasdk.render.RenderEngine;
import com.brivivo.wutasdk.render.Renderer;
import com.brivivo.wutasdk.render.SurfaceEngine;
import com.brivivo.wutasdk.render.message.PreviewMessage;
import com.brivivo.wutasdk.render.texture.PreviewHost;
import com.brivivo.wutasdk.render.texture.PreviewSurface;
import com.brivivo.wutasdk.util.FPSMeter;
import com.brivivo.wutasdk.util.Logger2;

public abstract class CameraPreview implements Camera.PreviewCallback, PreviewHost {
    public final Renderer renderer;
    /**
     * When false, onPreviewFrame skips the byte upload and stores -1 as the texture id, and the
     * flag is also passed to processFrame.
     */
    public boolean enabled;
    /**
     * baseSurfaceTime and baseTimeUs stay at -1 until the first frame after start, then rebase
     * surface timestamps onto a wall-clock start value.
     */
    private long baseSurfaceTime;
    private long baseTimeUs;
    private CameraManager pipeline;
    private FrameBufferPool frameBuffer;
    private PreviewSurface surface;
    private int previewWidth;
    private int previewHeight;
    /**
     * A frame already drawn from the surface and waiting for camera bytes; at most one is held at
     * a time, guarded by frameLock.
     */
    private FrameBuffer pendingFrame;
    private boolean running;
    private SurfaceEngine glThread;
    private RenderEngine engine;
    private final Object frameLock;
    /**
     * frameCount and lastFrameTime form the window used to measure the average arrival interval
     * when dropping frames.
     */
    private int frameCount;
    private long lastFrameTime;
    private int targetFps;
    private final RenderCallback idleCallback;

    public RenderCallback renderCallback;

    public CameraPreview(RenderEngine renderEngine) {
        pipeline = CameraManager.INSTANCE;
        frameBuffer = new FrameBufferPool();
        running = false;
        enabled = true;
        baseTimeUs = -1L;
        baseSurfaceTime = -1L;
        frameLock = new Object();
        frameCount = 0;
        lastFrameTime = 0L;
        targetFps = 25;
        idleCallback = new IdleRenderCallback(this);
        engine = renderEngine;
        glThread = engine.getSurfaceEngine();
        // start replaces this with the caller's callback, and stop and detachSurface switch it to
        // idleCallback.
        renderCallback = new PreviewRenderCallback(this);
        renderer = engine.getRenderController();
    }

    /**
     * Takes one ready frame under the lock, then runs native processing outside it, so
     * onPreviewFrame is not blocked meanwhile. Returns -1 when no frame is ready or the native
     * call returns -1; onFrameProcessed runs only for other results.
     */
    private int processNextFrame() {
        FrameBuffer frame;
        synchronized (this.frameLock) {
            frame = this.frameBuffer.takeReady();
        }
        if (frame != null) {
            int i = NativeBridge.processFrame(frame.textureId, frame.texture.getId(), 0, true, this.enabled);

            if (i != -1) {
                onFrameProcessed(frame, i);
            }
            return i;
        }
        return -1;
    }

    public final void requestRender() {
        this.engine.postMessage(FrameRate.RENDER, true);
    }


    public final void setTargetFps(int fps) {
        this.targetFps = fps;
        engine.postMessage(FrameRate.RENDER, true);
    }

    @Override
    public final void onSurfaceReady(PreviewSurface surface) {
        // Callbacks for any surface other than the current one are ignored.
        if (surface.equals(this.surface)) {
            FrameBuffer frame;
            synchronized (this.frameLock) {
                // A new frame is acquired only when none is pending; a null from acquire is
                // handled the same way.
                if (this.pendingFrame == null) {
                    frame = this.frameBuffer.acquire();
                } else {
                    frame = null;
                }
                if (frame != null) {
                    if ((this.baseTimeUs <= 0L) || (this.baseSurfaceTime <= 0L)) {
                        this.baseTimeUs = (System.currentTimeMillis() * 1000L * 1000L);
                    }
                }
            }
            if (frame != null) {
                surface.drawTo(frame.texture, this.previewWidth, this.previewHeight, false);
                surface.updateTexImage();
                // Later frames keep the spacing of surface timestamps: with baseSurfaceTime 1000
                // and a surface timestamp of 34000, the frame gets baseTimeUs + 33000.
                if (this.baseSurfaceTime > 0L) {
                    frame.timestamp = (this.baseTimeUs + (surface.getTimestamp() - this.baseSurfaceTime));
                } else {
                    this.baseSurfaceTime = surface.getTimestamp();
                    frame.timestamp = this.baseTimeUs;
                }
                // The frame is published only after drawing, so onPreviewFrame never takes a
                // half-drawn frame.
                synchronized (this.frameLock) {
                    this.pendingFrame = frame;
                }
            } else {
                // With no frame to draw into, the new image is released and updated on the surface
                // but not kept.
                surface.releaseTexImage();
                surface.updateTexImage();
            }
        }
    }

    public void onFrameProcessed(FrameBuffer frame, int renderResult) {

    }

    /**
     * Returns true only when setup and preview start succeed; any exception, including a GL thread
     * that is not ready, returns false and leaves running false.
     */
    public final boolean start(Camera camera, int sensor, RenderCallback callback) {
        // A pending frame goes back to the pool so it is not carried into the new session.
        running = false;
        synchronized (frameLock) {
            if (pendingFrame != null) {
                frameBuffer.submit(pendingFrame);
            }
            pendingFrame = null;
        }
        synchronized (glThread) {
            renderCallback = callback;
            try {
                // Resetting both bases makes the first frame of this session start a new timeline.
                baseTimeUs = -1L;
                baseSurfaceTime = -1L;
                pipeline.setupCamera(camera, sensor);
                previewWidth = pipeline.getOutputWidth();
                previewHeight = pipeline.getOutputHeight();
                // With a buffered callback the camera only fills buffers added through
                // addCallbackBuffer, which is why every path in onPreviewFrame hands its buffer
                // back.
                camera.setPreviewCallbackWithBuffer(this);
                boolean ret = true;
                if (!glThread.isReady()) {
                    Logger2.log("ERROR: Sub Engine make current failed");
                    ret = false;
                } else {
                    if (surface != null) {
                        surface.release(true);
                    }
                    surface = new PreviewSurface(this);
                    SurfaceTexture surfaceTexture = surface.getSurfaceTexture();
                    surfaceTexture.setDefaultBufferSize(previewWidth, previewHeight);
                    camera.setPreviewTexture(surfaceTexture);
                    NativeBridge.prepareNative();
                    camera.startPreview();
                }
                if (!ret) {
                    throw new Exception("start preview failed!");
                }
            } catch (Exception e) {
                return false;
            }
        }
        running = true;
        return true;
    }

    public final boolean onRenderEvent(PreviewMessage msg) {
        // True only while running, for the code onPreviewFrame posts, and when a frame was
        // actually processed.
        return running && msg.code == 4675 && processNextFrame() != -1;
    }

    public final void pause() {
        // Only gates frames; the surface, pending frame and callback are kept.
        running = false;
    }

    public final void releaseBuffers() {
        frameBuffer.recycle();
    }

    public final void detachSurface() {
        glThread.makeCurrent();
        renderCallback = idleCallback;
    }

    public void stop() {
        // Unlike pause, this releases the surface and resets the pool under frameLock, after
        // returning any pending frame.
        running = false;
        if (surface != null) {
            surface.release(true);
        }
        surface = null;
        synchronized (frameLock) {
            if (pendingFrame != null) {
                frameBuffer.submit(pendingFrame);
            }
            pendingFrame = null;
            frameBuffer.reset();
        }
        renderCallback = idleCallback;
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        // A null buffer is neither processed nor handed back.
        if (bytes == null) return;
        FrameBuffer frame;
        // The buffer is handed back to the camera once its data is no longer needed in this call.
        if (running && surface != null) {
            long now = System.currentTimeMillis();
            if (frameCount == 0) {
                lastFrameTime = now;
            }
            // drop frames arriving faster than the target frame rate
            long delta = frameCount > 1 ? ((now - lastFrameTime) / frameCount) : (1000L * 100L);
            // With targetFps 25 the limit is 40 ms: after 5 counted frames and 150 ms since
            // lastFrameTime, delta is 30 and the frame is dropped. While frameCount is 0 or 1,
            // delta is 100000, so those frames pass.
            if (delta < (1000 / targetFps)) {
                camera.addCallbackBuffer(bytes);
                return;
            }
            frameCount++;
            // Past twice targetFps counted frames the window restarts, and the next frame resets
            // lastFrameTime.
            if (frameCount > (targetFps * 2)) {
                frameCount = 0;
            }
            synchronized (frameLock) {
                frame = pendingFrame;
                // Without a drawn frame the bytes are dropped, but a render message is still
                // posted if earlier frames are ready.
                if (frame == null) {
                    if (frameBuffer.hasReady()) {
                        engine.postMessage(4675, true);
                    }
                    camera.addCallbackBuffer(bytes);
                    return;
                } else {
                    pendingFrame = null;
                }
            }
            FPSMeter.meter("CameraPreview");
            // The upload happens before the buffer is returned, since the camera may refill it
            // afterwards.
            frame.textureId = enabled ? NativeBridge.uploadFrame(bytes) : -1;
            camera.addCallbackBuffer(bytes);
            frameBuffer.submit(frame);
            engine.postMessage(4675, true);
            return;
        }
        camera.addCallbackBuffer(bytes);

    }
}
