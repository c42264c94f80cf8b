/*
 * Runs one Android camera on a dedicated HandlerThread: open, resume, switch and close calls only
 * post messages, and handleMessage does the work on that thread. An open closes any current camera
 * and opens the id for the requested facing, with one retry after 200 ms. It then sets white
 * balance, antibanding, preview size and focus, queues preview buffers and notifies the listener.
 * mCamera, the state fields and faceCount are shared with the face detection callback, the getters
 * and destroy, which runs on the calling thread.
 */
package com.torvalia.wtbeautylibrary.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.torvalia.wtbeautylibrary.utils.D;
import com.brivivo.wutasdk.util.Size;

import java.util.List;

public class WTCameraController implements Handler.Callback{

    private static final String TAG = "CameraManager";

    /**
     * Message codes handled by handleMessage; arg1 of an open message carries the camera facing.
     */
    private static final int WHAT_OPEN_CAMERA = 16;
    private static final int WHAT_CLOSE_CAMERA = 18;

    /**
     * Latest non-empty face count from detection; getFaceCount reads it and resets it.
     */
    private int faceCount = 0;

    public enum State {
        OPENED, CLOSED
    }

    private State mCurState = State.CLOSED;

    private Camera mCamera = null;
    private int mCameraId = -1;
    /**
     * -1 means no facing has been chosen, so resumeCamera and switchCamera fall back to the front
     * camera; setCameraListener resets it to -1.
     */
    private int mCameraFacing = -1;
    private boolean mCameraIsFacingFront = true;
    private boolean mCameraOpened = false;
    private Size mPreviewCameraSize = new Size(1280, 720);

    private final CallbackBuffers mPreviewBuffers = new CallbackBuffers(10);
    private final CallbackBuffers mPictureBuffers = new CallbackBuffers(1);

    private final HandlerThread mHandlerThread;
    private final Handler mThreadHandler;
    private WTCameraListener mCameraListener;


    public static WTCameraController getInstance() {
        return WTCameraProviderHolder.sInstance;
    }

    public WTCameraController() {
        mHandlerThread = new HandlerThread(String.valueOf("Camera_" + System.currentTimeMillis()), 5);
        mHandlerThread.start();

        mThreadHandler = new Handler(mHandlerThread.getLooper(), this);
    }

    public static class WTCameraProviderHolder {
        private static final WTCameraController sInstance = new WTCameraController();

        private WTCameraProviderHolder() {}
    }

    private void closeCameraInThread() {
        // A close request while already closed is logged and ignored, so the listener gets no
        // second onCameraClosed.
        if (mCurState == State.CLOSED) {
            D.e(TAG, "Close Camera State Incorrect: " + mCurState);
            return;
        }
        closeCameraInternal();
    }

    /**
     * Tears down any open camera, then always marks the state closed and notifies the listener,
     * even when mCamera was already null.
     */
    private void closeCameraInternal() {
        if (mCamera != null) {
            // Callbacks and the texture are detached before stopPreview and release; an exception
            // at any step skips the rest, but finally still drops the reference.
            try {
                mCamera.stopFaceDetection();
                mCamera.setFaceDetectionListener(null);
                mCamera.setPreviewCallback(null);
                mCamera.setPreviewCallbackWithBuffer(null);
                mCamera.setPreviewTexture(null);
                mCamera.stopPreview();
                mCamera.release();
            } catch (Exception e0) {
                e0.printStackTrace();
            } finally {
                mCamera = null;
            }
        }
        mCurState = State.CLOSED;
        mCameraOpened = false;
        if (mCameraListener != null) {
            mCameraListener.onCameraClosed(mCameraIsFacingFront);
        }
    }

    private void onCameraOpened(Camera camera, boolean isFront) {
        Camera.Parameters params = camera.getParameters();

        //set default white balance, with same in all environment
        final String WB = params.getWhiteBalance();
        // Forces auto white balance only when the device lists it as supported.
        if (!TextUtils.equals(Camera.Parameters.WHITE_BALANCE_AUTO, WB)) {
            List<String> supportedWhiteBalance = params.getSupportedWhiteBalance();
            if (supportedWhiteBalance != null && supportedWhiteBalance.contains(Camera.Parameters.WHITE_BALANCE_AUTO)) {
                params.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
            }
        }

        params.setRotation(0);

        final List<String> supportedAntibanding = params.getSupportedAntibanding();
        if (supportedAntibanding != null) {
            for (String v : supportedAntibanding) {
                // Picks the first antibanding entry equal to 50hz, ignoring case; devices without
                // one keep their default.
                if (v.toLowerCase().equals("50hz")) {
                    params.setAntibanding(v);
                    break;
                }
            }
        }
        Size targetPreviewSize = new Size(1280, 720);
        Size bestMaxPreSize = null;
        final List<Camera.Size> sizes = params.getSupportedPreviewSizes();
        for (Camera.Size size : sizes) {
            Size tempSize = new Size(size.width, size.height);
            // Only sizes that pass isRatio(1280, 720) are candidates; the one whose size() differs
            // least from that of 1280x720 wins, and strict less-than keeps the earlier entry on a
            // tie.
            if (!tempSize.isRatio(1280, 720)) {
                continue;
            }
            if (bestMaxPreSize == null) {
                bestMaxPreSize = tempSize;
            } else {
                if (Math.abs(tempSize.size() - targetPreviewSize.size()) < Math.abs(bestMaxPreSize.size() - targetPreviewSize.size())) {
                    bestMaxPreSize = tempSize;
                }
            }

        }
        // With no candidate of that ratio, 1280x720 is requested whatever the supported list says.
        if (bestMaxPreSize != null) {
            mPreviewCameraSize = bestMaxPreSize;
        } else {
            mPreviewCameraSize = new Size(1280, 720);
        }

        params.setPreviewSize(mPreviewCameraSize.width, mPreviewCameraSize.height);
        // Continuous-picture focus is set only on cameras that are not front-facing, and only when
        // supported.
        if (!isFront) {
            final List<String> supportedFocusModes = params.getSupportedFocusModes();
            if (supportedFocusModes != null && supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
        }

        camera.setParameters(params);

        mPreviewBuffers.addCallbackBuffers(mCamera, mPreviewCameraSize);

        // The opened state and the listener callback come last, after configuration succeeded; any
        // exception above skips them and goes to onCameraOperateFailed.
        mCurState = State.OPENED;
        mCameraOpened = true;
        if(mCameraListener != null){
            mCameraListener.onCameraOpened(camera, mCameraId);
        }
    }


    /**
     * A failed open leaves no half-open camera: it closes, which also fires onCameraClosed, and
     * then reports onCameraOpenFailed.
     */
    private void onCameraOperateFailed(boolean isFront) {
        closeCameraInternal();
        if (mCameraListener != null) {
            mCameraListener.onCameraOpenFailed(isFront);
        }
    }


    private void openCamera(final int facing) {
        // The fallback facing is resolved on the calling thread; the open itself runs on the
        // handler thread.
        int targetFacing = CameraHelper.checkAndGetAvailableFacing(facing);
        Message msg = mThreadHandler.obtainMessage(WHAT_OPEN_CAMERA, targetFacing, 0);
        mThreadHandler.sendMessage(msg);
    }

    private void openCameraInThread(int facing) {
        boolean isFront = facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera camera = openCameraInternal(facing);
        if (camera == null) {
            // One retry after 200 ms on the handler thread; a second null result is reported as a
            // failure.
            try {
                Thread.sleep(200);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            camera = openCameraInternal(facing);
        }
        try {
            if (camera == null) {
                throw new Exception("open camera failed");
            }
            onCameraOpened(camera, isFront);
        } catch (Exception e0) {
            e0.printStackTrace();
            onCameraOperateFailed(isFront);
        }

    }

    /**
     * Stores the face count only for non-empty results, so frames with no faces leave the previous
     * count until getFaceCount clears it.
     */
    private Camera.FaceDetectionListener fda = new Camera.FaceDetectionListener(){

        @Override
        public void onFaceDetection(Camera.Face[] faces, Camera camera) {
            if (faces != null && faces.length != 0) {
                faceCount = faces.length;
            }
        }
    };

    /**
     * Posted 200 ms after each open; it checks mCamera when it runs, so a camera closed in between
     * is skipped, and a RuntimeException from starting is only logged.
     */
    private Runnable startFaceDetectionRun = new Runnable() {
        @Override
        public void run() {
            if(mCamera != null){
                try {
                    mCamera.startFaceDetection();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private Camera openCameraInternal(final int facing) {
        try {
            // Any open camera is closed first, so switching facing releases the old device before
            // Camera.open.
            closeCameraInternal();

            int cameraId = CameraHelper.getCameraId(facing);
            mCamera = Camera.open(cameraId);
            mCameraId = cameraId;
            mCameraFacing = facing;
            mCameraIsFacingFront = facing == Camera.CameraInfo.CAMERA_FACING_FRONT;

            faceCount = 0;
            mCamera.setFaceDetectionListener(fda);
            // Removing the pending start first keeps rapid reopens from queuing several face
            // detection starts.
            mThreadHandler.removeCallbacks(startFaceDetectionRun);
            mThreadHandler.postDelayed(startFaceDetectionRun, 200);

        } catch (Exception e) {
            e.printStackTrace();
            // On any exception null is returned; the id and facing fields are updated only when
            // Camera.open itself succeeded.
            mCamera = null;
        }
        return mCamera;
    }

    private void openDefaultCamera() {
        openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public void closeCamera() {
        mThreadHandler.sendEmptyMessage(WHAT_CLOSE_CAMERA);
    }

    /**
     * Closes synchronously on the calling thread, then quits the handler thread, which drops any
     * pending open or close messages.
     */
    public void destroy() {
        closeCameraInternal();
        try {
            mCameraListener = null;
            if (mHandlerThread != null) {
                mHandlerThread.quit();
            }
            mPreviewBuffers.release();
            mPictureBuffers.release();
        } catch (Exception e0) {
            e0.printStackTrace();
        }

    }

    /**
     * Returns the stored count and sets it back to 0, so a second call with no new detection gets
     * 0.
     */
    public int getFaceCount() {
        int faceCount = this.faceCount;
        this.faceCount = 0;
        return faceCount;
    }

    public int getPreviewCameraHeight(){
        return mPreviewCameraSize.height;
    }

    public int getPreviewCameraWidth(){
        return mPreviewCameraSize.width;
    }

    public Size getmPreviewCameraSize() {
        return mPreviewCameraSize;
    }

    @Override
    public boolean handleMessage(Message msg) {
        try {
            switch (msg.what) {

                case WTCameraController.WHAT_OPEN_CAMERA:
                    openCameraInThread(msg.arg1);
                    break;
                case WTCameraController.WHAT_CLOSE_CAMERA:
                    closeCameraInThread();
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns true for every message, unknown codes included, and logs exceptions so the
        // handler thread keeps running.
        return true;
    }

    public void resumeCamera() {
        if (mCameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK || mCameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            openCamera(mCameraFacing);
        } else {
            openDefaultCamera();
        }
    }

    /**
     * Clears the remembered camera so the next resume or switch starts from the front camera.
     */
    public void setCameraListener(WTCameraListener listener) {
        mCameraListener = listener;
        mCameraId = -1;
        mCameraFacing = -1;
    }

    /**
     * Toggles between front and back; with no current facing it opens the front camera.
     */
    public void switchCamera() {
        switch (mCameraFacing) {
            case Camera.CameraInfo.CAMERA_FACING_FRONT:
                openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
                break;

            case Camera.CameraInfo.CAMERA_FACING_BACK:
                openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
                break;

            default:
                openDefaultCamera();
        }
    }

}
