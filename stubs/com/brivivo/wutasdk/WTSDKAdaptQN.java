package com.brivivo.wutasdk;

/**
 * Stand-in for the WuTa beauty SDK's adapter interface for a streaming SDK's own camera (SDK not
 * served): camera frames in, the drawn texture out.
 */
public interface WTSDKAdaptQN {
    void onPreviewFrame(boolean front, byte[] data, int cameraOrientation, int displayOrientation, int width, int height, long timestamp);

    int onDrawFrame(int srcTexture, int height, int width, float[] matrix);

    void onSurfaceCreated();

    void onSurfaceDestroyed();

    void onSurfaceChanged(int width, int height);
}
