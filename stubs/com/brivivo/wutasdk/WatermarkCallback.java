package com.brivivo.wutasdk;

import android.graphics.Bitmap;

/**
 * Stand-in for the WuTa beauty SDK's WatermarkCallback (SDK not served): told on the main thread
 * once a watermark has been handed to the renderer.
 */
public interface WatermarkCallback {
    void watermarkAddFinished(Bitmap watermark);
}
