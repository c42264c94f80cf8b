/*
 * Exposes the rendering SDK and the camera controller as static calls. Nearly every method first
 * checks the shared wtEnabled flag and does nothing (or returns 0) when it is false. Otherwise it
 * forwards its arguments to the WTSDK object in mWTSDK or to the WTCameraController singleton,
 * then logs the call. Only wtEnabled(Context) sets the flag, based on the app's asset list and the
 * device API level; until some caller changes it, the flag keeps its default of true.
 * setCameraListener links the two sides: an opened camera reported by the controller goes straight
 * to startPreview. start and resume both pass the array from getValidateCode.
 */
package com.torvalia.wtbeautylibrary;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import com.torvalia.wtbeautylibrary.camera.WTCameraController;
import com.torvalia.wtbeautylibrary.camera.WTCameraListener;
import com.brivivo.wutasdk.FaceType;
import com.brivivo.wutasdk.RenderCallback;
import com.brivivo.wutasdk.WTSDK;
import com.brivivo.wutasdk.view.WTTextureView;

import java.nio.ByteBuffer;
import java.util.Map;

public class WTBeautyApiManager {
    private static final String TAG = "WTBeautyApiManager";
    /**
     * Captured once when the class initializes, so every forwarding call uses the same SDK object.
     */
    private static WTSDK mWTSDK = WTSDK.sdk;
    /**
     * Public and mutable; starts true, so calls forward until wtEnabled(Context) or another caller
     * sets it to false.
     */
    public static boolean wtEnabled = true;

    public static void closeCamera() {
        if(!wtEnabled)return;
        WTCameraController.getInstance().closeCamera();
        Log.i(TAG, "closeCamera: ");
    }

    public static void colorToI420(ByteBuffer buffer, int colorFormat, byte[] output, int width, int height, int rotation) {
        if(!wtEnabled)return;
        mWTSDK.colorToI420(buffer,3,output,width,height,rotation);
        Log.i(TAG, "colorToI420: ");
    }

    public static void destroy() {
        if(!wtEnabled)return;
        mWTSDK.destroy();
        Log.i(TAG, "destroy: ");
    }

    public static void getFaceArgDefaultValues(Map values) {
        if(!wtEnabled)return;
        mWTSDK.getFaceArgDefaultValues(values);
        Log.i(TAG, "getFaceArgDefaultValues: var1: "+values);
    }

    /**
     * Returns 3 for every context; the argument is never read.
     */
    public static int getPackageNameType(Context context) {
        return 3;
    }

    /**
     * Returns 0 when disabled, which a caller cannot tell apart from a zero height reported by the
     * controller.
     */
    public static int getPreviewCameraHeight() {
        if(!wtEnabled)return 0;
        int height = WTCameraController.getInstance().getPreviewCameraHeight();
        Log.i(TAG, "getPreviewCameraHeight: height: "+height);
        return height;
    }

    public static int getPreviewCameraWidth() {
        if(!wtEnabled)return 0;
        int width = WTCameraController.getInstance().getPreviewCameraWidth();
        Log.i(TAG, "getPreviewCameraWidth: width: "+width);
        return width;
    }

    /**
     * Always {0, 0, 0}, built fresh on each call, so start and resume never share one array
     * instance.
     */
    private static int[] getValidateCode(Context context) {
        return new int[]{0, 0, 0};
    }

    public static void pause() {
        if(!wtEnabled)return;
        mWTSDK.pause();
        Log.i(TAG, "pause: ");
    }

    public static void registerEncodeSurface(Surface surface, int width, int height) {
        if(!wtEnabled)return;
        mWTSDK.registerEncodeSurface(surface,width,height);
        Log.i(TAG, "registerEncodeSurface: var1: "+surface+" var2: "+width+" var3: "+height);
    }

    public static void resetFaceValues() {
        if(!wtEnabled)return;
        mWTSDK.resetFaceValues();
        Log.i(TAG, "resetFaceValues: ");
    }

    public static void resume(Context context) {
        if(!wtEnabled)return;
        mWTSDK.resume(context, getValidateCode(context));
        Log.i(TAG, "resume: ");
    }

    public static void resumeCamera() {
        if(!wtEnabled)return;
        WTCameraController.getInstance().resumeCamera();
        Log.i(TAG, "resumeCamera: ");
    }

    public static void setBackgroundColor(float red, float green, float blue, float alpha) {
        if(!wtEnabled)return;
        mWTSDK.setBackgroundColor(red,green,blue,alpha);
        Log.i(TAG, "setBackgroundColor: var1: "+red+" var2: "+green+" var3: "+blue+" var4: "+alpha);
    }

    /**
     * Replaces the controller's listener with one that ignores the close and open-failure events.
     * On a successful open it calls startPreview(Camera, int), which checks wtEnabled again at the
     * moment the event arrives.
     */
    public static void setCameraListener() {
        if(!wtEnabled)return;
        WTCameraController.getInstance().setCameraListener(new WTCameraListener() {
            public void onCameraClosed(boolean closed) {}

            public void onCameraOpenFailed(boolean failed) {}

            public void onCameraOpened(Camera camera, int cameraId) {
                Log.i(TAG, "onCameraOpened: camera: "+camera+" cameraId: "+ cameraId);
                WTBeautyApiManager.startPreview(camera, cameraId);
            }
        });
        Log.i(TAG, "setCameraListener: ");
    }

    public static void setDebug(boolean debug) {
        if(!wtEnabled)return;
        mWTSDK.setDebug(debug);
        Log.i(TAG, "setDebug: debug: "+debug);
    }

    public static void setFaceArg(FaceType type, int value) {
        if(!wtEnabled)return;
        mWTSDK.setFaceArg(type,value);
        Log.i(TAG, "setFaceArg: var1: "+type+" var2: "+value);
    }

    public static void setImageStyle(String style) {
        if(!wtEnabled)return;
        mWTSDK.setImageStyle(style);
        Log.i(TAG, "setImageStyle: var1: "+style);
    }

    public static void setImageStyleAlpha(int alpha) {
        if(!wtEnabled)return;
        mWTSDK.setImageStyleAlpha(alpha);
        Log.i(TAG, "setImageStyleAlpha: var1: "+alpha);
    }

    public static void setImageStyleEnable(boolean enable) {
        if(!wtEnabled)return;
        mWTSDK.setImageStyleEnable(enable);
        Log.i(TAG, "setImageStyleEnable: var1: "+enable);
    }

    public static void setRenderFPS(int fps) {
        if(!wtEnabled)return;
        mWTSDK.setRenderFPS(fps);
        Log.i(TAG, "setRenderFPS: var1: "+fps);
    }

    public static void setSticker(String stickerPath, String stickerId) {
        if(!wtEnabled)return;
        mWTSDK.setSticker(stickerPath,stickerId);
        Log.i(TAG, "setSticker: var1: "+stickerPath+" var2: "+stickerId);
    }

    public static void setStickerEnable(boolean enable) {
        if(!wtEnabled)return;
        mWTSDK.setStickerEnable(enable);
        Log.i(TAG, "setStickerEnable: var1: "+enable);
    }

    /**
     * Unlike the other forwarding calls, an Exception thrown by the SDK here is caught and
     * printed, so the caller carries on; Errors still propagate.
     */
    public static void start(Context context) {
        if(!wtEnabled)return;
        try {
            mWTSDK.start(context, getValidateCode(context));
            Log.i(TAG, "start: ");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Convenience overload that supplies a RenderCallback whose onSurfaceRenderFinished does
     * nothing.
     */
    public static void startPreview(Camera camera, int cameraId) {
        if(!wtEnabled)return;
        mWTSDK.startPreview(camera,cameraId,new RenderCallback() {
            public void onSurfaceRenderFinished() {
            }
        });
        Log.i(TAG, "startPreview: var1: "+camera+" var2: "+cameraId);
    }

    public static void startPreview(Camera camera, int cameraId, RenderCallback callback) {
        if(!wtEnabled)return;
        mWTSDK.startPreview(camera,cameraId,callback);
        Log.i(TAG, "startPreview: var1: "+camera+" var2: "+cameraId+" renderCallback: "+callback);
    }

    public static void unregisterEncodeSurface(Surface surface) {
        if(!wtEnabled)return;
        mWTSDK.unregisterEncodeSurface(surface);
        Log.i(TAG, "unregisterEncodeSurface: var1: "+surface);
    }

    /**
     * A null view or any view that is not a WTTextureView is ignored without forwarding or
     * logging.
     */
    public static void updateDisplayView(View view) {
        if(!wtEnabled)return;
        if (view != null && view instanceof WTTextureView) {
            mWTSDK.updateDisplayView((WTTextureView) view);
            Log.i(TAG, "updateDisplayView: view: "+view);
        }
    }

    /**
     * Scans the root of the app's assets for component_wuta.json, ignoring case. When the file is
     * found, the flag becomes true on API 19 (KITKAT) and later and false below. When the file is
     * absent, the list is empty, or listing throws (including on a null context), the flag keeps
     * its current value. Example: assets ["a.png", "Component_Wuta.json"] on API 18 set it to
     * false.
     */
    public static boolean wtEnabled(Context context) {
        try {
            String[] assets = context.getAssets().list("");
            if (assets.length == 0) {
                return wtEnabled;
            }
            for (String file : assets){
                if (file.equalsIgnoreCase("component_wuta.json")){
                    wtEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
                    Log.i(TAG, "wtEnabled: "+wtEnabled);
                    break;
                }
            }
            return wtEnabled;
        }catch (Exception e){
            e.printStackTrace();
        }
        return wtEnabled;
    }
}
