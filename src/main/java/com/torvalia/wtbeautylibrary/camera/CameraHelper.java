/*
 * Static helpers over the Camera API: choosing a usable camera facing, mapping a facing to its
 * camera id, and converting the display rotation constant to degrees. The controller checks the
 * facing before it queues an open, then looks up the id when the open actually runs.
 */
package com.torvalia.wtbeautylibrary.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Display;
import android.view.Surface;

public class CameraHelper {

    private static final String TAG = "CameraHelper";

    // Returns the requested facing if available, otherwise the facing of the last camera found (-1 if none)
    public static int checkAndGetAvailableFacing(int facing) {
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        boolean find = false;
        int defaultFacing = -1;
        for (int i = 0; i < numberOfCameras; ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            defaultFacing = cameraInfo.facing;
            if (cameraInfo.facing == facing) {
                find = true;
                break;
            }
        }
        if (find) {
            return facing;
        } else {
            return defaultFacing;
        }
    }

    /**
     * Returns the lowest camera id whose facing matches, or -1 when none does; the controller
     * passes that id straight to Camera.open.
     */
    public static int getCameraId(int facing) {
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < numberOfCameras; ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    public static int getScreenOrientation(Activity act) {
        int orientation = 0;
        // A failure while reading the display is only logged; orientation stays 0, so the method
        // reports 0 degrees.
        try {
            Display display = act.getWindowManager().getDefaultDisplay();
            orientation = display.getRotation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (orientation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }
}
