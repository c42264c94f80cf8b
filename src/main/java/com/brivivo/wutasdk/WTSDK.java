package com.brivivo.wutasdk;

import android.hardware.Camera;

import com.brivivo.wutasdk.view.WTDisplayView;

/**
 * SDK 入口接口
 */
public interface WTSDK extends WTSDKBase, WTSDKLifeCycle{

    /**
     * Global static instance of WuTa SDK.
     */
    WTSDK sdk = WTSDKImpl.instance;

    /**
     * Start camera preview.
     *
     * @param camera  android.hardware.Camera
     * @param orientation orientation
     * @param callback preview render callback
     */
    void startPreview(android.hardware.Camera camera, int orientation, RenderCallback callback);

    /**
     * Destroy the preview.
     */
    void destroyPreview();

    /**
     * Screenshot the result of current preview.
     *
     * @param callback ScreenshotListener callback
     * @param width Result image width
     * @param height Result image height
     */
    void screenshot(ScreenshotListener callback, int width, int height);

    /**
     * Set the background color of current engine.
     *
     * @param r Red value
     * @param g Green value
     * @param b Blue value
     * @param a Alpha value
     */
    void setBackgroundColor(float r, float g, float b, float a);

    /**
     * Enable/Disable debug mode.
     *
     * @param isDebug debug mode switch
     */
    void setDebug(boolean isDebug);

    /**
     * 强制同步渲染（已弃用）
     *
     * @param enable Synchronous mode switch
     */
    void setForceSyncRenderEnable(boolean enable);

    /**
     * Update the view which displays the effect output.
     *
     * @param view The {@link WTDisplayView} which will display Effect output
     */
    void updateDisplayView(WTDisplayView view);


}
