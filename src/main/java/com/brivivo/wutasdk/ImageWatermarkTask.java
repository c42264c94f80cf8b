/*
 * A GL render task that uploads its bitmap as a new texture each time it runs and passes that
 * texture id, with position and size, to NativeBridge.addWatermark. It gives no completion notice.
 */
package com.brivivo.wutasdk;

import android.graphics.Bitmap;

import com.brivivo.wutasdk.jni.NativeBridge;
import com.brivivo.wutasdk.task.RenderTask;
import com.brivivo.wutasdk.util.GlUtil;

public final class ImageWatermarkTask extends RenderTask {

    private Bitmap bitmap;
    private float offsetX;
    private float offsetY;
    private float scaleX;
    private float scaleY;

    /**
     * AbstractWTSDK passes centerX, centerY, w and h into offsetX, offsetY, scaleX and scaleY, in
     * that order.
     */
    public ImageWatermarkTask(AbstractWTSDK engine, Bitmap bitmap, float offsetX, float offsetY, float scaleX, float scaleY) {
        this.bitmap = bitmap;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public boolean isGlTask() {
        return true;
    }

    @Override
    public void execute(int currentGLTextureId) {
        // The texture id is not stored, so each execution makes a new texture.
        final int input = GlUtil.uploadBitmap(bitmap, -1, true);
        NativeBridge.addWatermark(input, offsetX, offsetY, scaleX, scaleY);
    }
}
