package com.torvalia.wtbeautylibrary.camera;

import android.hardware.Camera;

/**
 * Stand-in for the beauty demo library's WTCameraListener (library not served): told when the
 * camera opens, closes or fails to open.
 */
public interface WTCameraListener {
    void onCameraOpened(Camera camera, int cameraId);

    void onCameraClosed(boolean looping);

    void onCameraOpenFailed(boolean looping);
}
