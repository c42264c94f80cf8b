package com.brivivo.wutasdk.jni.params;

import com.brivivo.wutasdk.jni.buffer.NativeIntBuffer;

/**
 * Stand-in for the WuTa beauty SDK's CameraParams (SDK not served): the camera's facing, preview
 * and picture sizes, orientation and flips, as ints for the native side.
 */
public final class CameraParams extends NativeIntBuffer {
    public CameraParams() {
        super(9);
    }

    public void update(boolean front, int previewWidth, int previewHeight, int pictureWidth, int pictureHeight,
                       int orientation, boolean mirror, boolean flipX, boolean flipY) {
        putInt(0, front ? 1 : 0);
        putInt(1, previewWidth);
        putInt(2, previewHeight);
        putInt(3, pictureWidth);
        putInt(4, pictureHeight);
        putInt(5, orientation);
        putInt(6, mirror ? 1 : 0);
        putInt(7, flipX ? 1 : 0);
        putInt(8, flipY ? 1 : 0);
    }
}
