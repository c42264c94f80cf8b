/*
 * Implements the SDK's public calls by delegating them to three places. Rendering, encoder
 * surfaces, the effects switch and frame rate go to a SurfaceRenderer built over an
 * EngineController. Image style, I420 conversion, facade binding and drawing go to static
 * NativeBridge methods. Sticker and face settings go to StickerManager and FaceArgs. The
 * constructor gives the controller this object as its EngineCore, so engine events such as
 * processMessage come back here. Watermarks are not drawn at once: they are wrapped as GL render
 * tasks and queued on renderEngine, and the bitmap is uploaded only when the task runs.
 */
package com.brivivo.wutasdk;

import android.graphics.Bitmap;
import android.view.Surface;

import com.brivivo.wutasdk.camera.SurfaceRenderer;
import com.brivivo.wutasdk.jni.NativeBridge;
import com.brivivo.wutasdk.render.EngineController;
import com.brivivo.wutasdk.render.EngineCore;
import com.brivivo.wutasdk.render.RenderEngine;
import com.brivivo.wutasdk.render.message.PreviewMessage;
import com.brivivo.wutasdk.sticker.FaceArgs;
import com.brivivo.wutasdk.sticker.StickerManager;

import java.nio.ByteBuffer;
import java.util.Map;

public abstract class AbstractWTSDK extends WTSDKBaseImpl implements EngineCore, WTSDKBase {

    public final RenderEngine renderEngine;
    public final SurfaceRenderer renderer;

    public AbstractWTSDK() {
        // The controller must exist before the renderer, because the renderer is built over it.
        renderEngine = new EngineController(this);
        renderer = new SurfaceRenderer(renderEngine);
    }

    @Override
    public final boolean processMessage(PreviewMessage msg) {
        // Whatever the renderer reports for the event is returned unchanged.
        return renderer.onRenderEvent(msg);
    }

    @Override
    public final void queueMessage(PreviewMessage msg) {
        // Only the current EngineContext reaches native code; msg itself is not read.
        NativeBridge.sendMessage(EngineContext.get());
    }

    @Override
    public final void retryMessage(PreviewMessage msg) {
        // Renderer buffers are released before the native queue is cleared.
        renderer.releaseBuffers();
        NativeBridge.clearQueue();
    }

    @Override
    public void registerEncodeSurface(Surface surface, int w, int h) {
        renderer.addSurface(surface, w, h);
    }

    @Override
    public void unregisterEncodeSurface(Surface surface) {
        renderer.removeSurface(surface);
    }

    @Override
    public void setAllEffectsEnable(boolean enable) {
        renderer.setEnabled(enable);
    }

    @Override
    public void setImageStyleEnable(boolean enable) {
        NativeBridge.setEffectEnabled(4, enable);
    }

    @Override
    public void setImageStyle(String path) {
        NativeBridge.setEffect(4, 400, path);
    }

    @Override
    public void setImageStyleAlpha(int alpha) {
        // The integer is divided by 100 and sent as text: 75 becomes "0.75" and 150 becomes "1.5".
        // No range is enforced here.
        String value = String.valueOf(alpha / 100.0f);
        NativeBridge.setEffect(4, 401, value);
    }

    @Override
    public void setRenderFPS(int fps) {
        renderer.setTargetFps(fps);
    }

    @Override
    public void colorToI420(ByteBuffer rgba, int argb_stride, byte[] i420,
                            int yOffset, int width, int height) {
        NativeBridge.convertToI420(rgba, argb_stride, i420, yOffset, width, height);
    }

    @Override
    public final void release() {
        // Teardown order: the renderer stops first, then native code drops the helper, and only
        // then is the helper released on the Java side.
        renderer.stop();
        NativeBridge.releaseFacade(this.helper);
        this.helper.release();
    }

    @Override
    public void setSticker(String path, String tag) {
        StickerManager.apply(this.renderEngine, path, tag);
    }

    @Override
    public void setStickerEnable(boolean enable) {
        StickerManager.setGlobalEnabled(enable);
    }

    @Override
    public void getFaceArgDefaultValues(Map out) {
        FaceArgs.setDefaults(out);
    }

    @Override
    public void resetFaceValues() {
        FaceArgs.reset();
    }

    @Override
    public void setFaceArg(FaceType type, int value) {
        FaceArgs.setValue(type, value);
    }

    @Override
    public final void setFacade(RenderEngine engine) {
        NativeBridge.setFacade(this.helper);
    }

    @Override
    public final void render(Object surface, int width, int height) {
        NativeBridge.render(EngineContext.get(), surface, width, height);
    }

    @Override
    public void addWatermark(Bitmap watermark, float centerX, float centerY, float w, float h) {
        // The task is queued, not run here; the bitmap is uploaded on the render side when the
        // task executes.
        renderEngine.addMessage(new ImageWatermarkTask(this, watermark, centerX, centerY, w, h));
    }

    @Override
    public void addWatermark(Bitmap watermark, float centerX, float centerY, float w, float h, WatermarkCallback callback) {
        // A null or recycled bitmap is dropped silently, so the callback is never called for it.
        if (watermark == null || watermark.isRecycled()) {
            return;
        }
        renderEngine.addMessage(new CallbackWatermarkTask(this, watermark, centerX, centerY, w, h, callback));
    }
}
