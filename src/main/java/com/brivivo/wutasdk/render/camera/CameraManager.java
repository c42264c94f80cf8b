/*
 * Keeps the active camera's facing, sensor angle and sizes, and derives the display rotation and
 * the output size from them. On each change it writes them into a native parameter block and
 * pushes it at once. The single shared instance registers with ListenerRegistry, and its
 * syncToNative re-sends the last block. setupCamera reads everything from an opened Camera, while
 * updatePreview sets the values directly and leaves the picture size alone.
 */
package com.brivivo.wutasdk.render.camera;

import android.hardware.Camera;

import com.brivivo.wutasdk.ListenerRegistry;
import com.brivivo.wutasdk.jni.NativeBridge;
import com.brivivo.wutasdk.jni.NativeCallback;
import com.brivivo.wutasdk.jni.params.CameraParams;
import com.brivivo.wutasdk.util.Size;

public final class CameraManager implements NativeCallback {

    public static final CameraManager INSTANCE = new CameraManager();

    /**
     * The 640x480 preview, with its transposed 480x640 output, applies until setupCamera or
     * updatePreview runs.
     */
    private final Size previewSize = new Size(640, 480);
    private final Size outputSize = new Size(previewSize.height, previewSize.width);
    private final Size pictureSize = new Size(640, 480);

    /**
     * Stays -1 until setupCamera is called.
     */
    private int cameraId = -1;
    private boolean frontFacing = true;
    private int displayOrientation = 0;
    private int sensorOrientation = 0;

    private final CameraParams nativeParams = new CameraParams();

    private CameraManager() {
        ListenerRegistry.INSTANCE.register(this);
    }

    @Override
    public final void syncToNative() {
        NativeBridge.pushCameraParams(nativeParams.getByteBuffer());
    }

    /**
     * Fills the block from the current fields and sends it at once, whereas syncToNative re-sends
     * whatever was last written.
     */
    private void pushParams(){
        nativeParams.update(frontFacing,
                previewSize.width, previewSize.height,
                pictureSize.width, pictureSize.height,
                sensorOrientation, frontFacing,
                false, false);
        NativeBridge.pushCameraParams(nativeParams.getByteBuffer());
    }

    public final void setupCamera(Camera camera, int cameraId) {
        this.cameraId = cameraId;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // getCameraInfo throws a RuntimeException for an invalid id, and by then cameraId has
        // already been stored.
        Camera.getCameraInfo(this.cameraId, info);
        this.frontFacing = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        this.sensorOrientation = info.orientation;

        // For a front camera the result is 360 minus the sensor angle: sensor 270 gives 90, and
        // sensor 0 gives 360, which wraps to 0. For a back camera it is 360 plus the angle, which
        // after the wrap equals the sensor angle, such as 90.
        if (frontFacing) {
            displayOrientation = sensorOrientation % 360;
            displayOrientation = 360 - displayOrientation;
        } else {
            displayOrientation = 360 + sensorOrientation;
        }
        displayOrientation = displayOrientation % 360;

        camera.setDisplayOrientation(displayOrientation);
        Camera.Parameters params = camera.getParameters();
        Camera.Size size = params.getPreviewSize();
        // A null size leaves the previous value.
        if (size != null) {
            previewSize.set(size.width, size.height);
        }
        size = params.getPictureSize();
        if (size != null) {
            pictureSize.set(size.width, size.height);
        }
        // A back camera with sensor 90 and a 640x480 preview takes the swapped size here, while 0
        // or 180 keep the preview size.
        if (displayOrientation == 90 || displayOrientation == 270) {
            outputSize.set(previewSize.swap());
        } else {
            outputSize.set(previewSize);
        }

        pushParams();
    }

    public final void updatePreview(boolean front, int width, int height, int orientation) {
        this.frontFacing = front;
        this.sensorOrientation = orientation;
        previewSize.set(width, height);
        // The swap is decided from the passed orientation itself, not from a derived display
        // rotation as in setupCamera.
        if (sensorOrientation == 90 || sensorOrientation == 270) {
            outputSize.set(previewSize.swap());
        } else {
            outputSize.set(previewSize);
        }
        pushParams();
    }

    public final int getOutputWidth() {
        return outputSize.width;
    }

    public final int getOutputHeight() {
        return outputSize.height;
    }
}
