package com.brivivo.wutasdk;

import android.graphics.Bitmap;

/**
 * Stand-in for the WuTa beauty SDK's ScreenshotListener (SDK not served).
 */
public interface ScreenshotListener {
    void onImageCaptured(Bitmap bitmap);

    void onCaptureFailed(String message);
}
