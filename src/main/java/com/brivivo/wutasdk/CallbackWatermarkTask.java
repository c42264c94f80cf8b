/*
 * A GL render task that uploads a bitmap as a texture and hands that texture, with its position
 * and size, to native watermark drawing. When a callback was supplied, it then posts a
 * WatermarkFinishNotifier to the main looper, so the callback runs on the main thread after
 * execute returns, not on the render thread.
 */
package com.brivivo.wutasdk;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.brivivo.wutasdk.jni.NativeBridge;
import com.brivivo.wutasdk.task.RenderTask;
import com.brivivo.wutasdk.util.GlUtil;

public final class CallbackWatermarkTask extends RenderTask {

    /**
     * This field and the callback are public so that WatermarkFinishNotifier can read them.
     */
    public final Bitmap bitmap;
    public final WatermarkCallback callback;

    private float offsetX;
    private float offsetY;
    private float scaleX;
    private float scaleY;

    /**
     * AbstractWTSDK passes centerX, centerY, w and h into offsetX, offsetY, scaleX and scaleY, in
     * that order.
     */
    public CallbackWatermarkTask(AbstractWTSDK engine, Bitmap bitmap, float offsetX, float offsetY, float scaleX, float scaleY, WatermarkCallback callback) {
        this.bitmap = bitmap;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.callback = callback;
    }

    @Override
    public boolean isGlTask() {
        return true;
    }

    @Override
    public void execute(int currentGLTextureId) {
        final int input = GlUtil.uploadBitmap(bitmap, -1, false);
        NativeBridge.addWatermark(input, offsetX, offsetY, scaleX, scaleY);
        if (callback != null) {
            // A new main-looper Handler is created on every execution.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new WatermarkFinishNotifier(this));
        }
    }
}
