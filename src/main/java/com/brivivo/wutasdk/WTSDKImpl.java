/*
 * Singleton SDK entry point that fills the lifecycle hooks of the base class and forwards preview,
 * screenshot, colour and view calls to the inherited render engine and renderer. The base class
 * runs the native start, resume, pause and destroy around these hooks.
 */
package com.brivivo.wutasdk;

import android.content.Context;
import android.hardware.Camera;

import com.brivivo.wutasdk.render.FrameRate;
import com.brivivo.wutasdk.util.Logger2;
import com.brivivo.wutasdk.view.WTDisplayView;

public final class WTSDKImpl extends AbstractWTSDK implements WTSDK {

    public static final WTSDKImpl instance = new WTSDKImpl();

    private WTSDKImpl() {
    }

    //Dispatched By WTSDKBaseImpl.start(Context, int[])
    @Override
    public final void onStart() {
        renderEngine.start();
        renderEngine.setFrameRate(FrameRate.DEFAULT, 25);
    }

    /**
     * Called on resume.
     */
    @Override
    public final void onResume(Context context) {
        // On resume the engine is resumed here and the renderer asked for a frame; this runs after
        // NativeBridge.resume in the base class.
        renderEngine.resume();
        renderer.requestRender();
    }

    @Override
    public final void onPause() {
        renderEngine.stop();
        renderer.pause();
    }

    @Override
    public final void onDestroy() {
        // Only the engine is torn down here; the preview renderer is stopped separately through
        // destroyPreview.
        renderEngine.destroy();
    }

    @Override
    public final void startPreview(Camera camera, int oriention, RenderCallback callback) {
        renderer.start(camera, oriention, callback);
    }

    @Override
    public final void destroyPreview() {
        renderer.stop();
    }


    @Override
    public final void screenshot(ScreenshotListener callback, int width, int height) {
        renderer.takeScreenshot(callback, width, height);
    }


    @Override
    public final void setBackgroundColor(float r, float g, float b, float a) {
        // The colour is not applied directly. It is queued as a BackgroundColorTask, whose apply
        // later passes it to NativeBridge.
        renderEngine.addMessage(new BackgroundColorTask(this, r, g, b, a));
    }

    @Override
    public final void setDebug(boolean value) {
        Logger2.debug = value;
    }

    @Override
    public final void setForceSyncRenderEnable(boolean enable) {
        // The call only logs and changes nothing.
        Logger2.log("Deprecated");
    }


    @Override
    public final void updateDisplayView(WTDisplayView view) {
        renderEngine.bindView(view);
    }
}
