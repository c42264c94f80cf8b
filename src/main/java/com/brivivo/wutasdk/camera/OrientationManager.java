/*
 * Tracks device orientation for native code through one shared instance that registers itself with
 * ListenerRegistry on creation. start builds an OrientationListener once, enables it when angles
 * can be detected, and records the screen rotation. The listener then writes raw and snapped
 * angles into the same three-int parameter block. Nothing is sent on each change: syncToNative
 * pushes the block's current bytes, so native code sees whatever was last written. stop only
 * disables the listener and leaves the last values in place.
 */
package com.brivivo.wutasdk.camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.Surface;

import com.brivivo.wutasdk.ListenerRegistry;
import com.brivivo.wutasdk.jni.NativeBridge;
import com.brivivo.wutasdk.jni.NativeCallback;
import com.brivivo.wutasdk.jni.params.OrientationParams;

public final class OrientationManager implements NativeCallback {

    public static final OrientationManager INSTANCE = new OrientationManager();

    private OrientationManager(){
        ListenerRegistry.INSTANCE.register(this);
    }

    private int orientation = 0;
    private int rawOrientation = 0;
    private final OrientationParams nativeParams = new OrientationParams();
    private OrientationEventListener listener;

    /**
     * Exceptions are printed and swallowed, so a failed start leaves earlier values in the block.
     * Repeated calls reuse the first listener and the context it was built with.
     */
    public final void start(Context context) {
        try {
            if(listener == null) {
                listener = new OrientationListener(this, context, SensorManager.SENSOR_DELAY_UI);
            }
            if (listener.canDetectOrientation()) {
                listener.enable();
            } else {
                // Without a usable sensor, both angles are pinned to 0.
                orientation = rawOrientation = 0;
                nativeParams.putInt(0, orientation);
                nativeParams.putInt(1, orientation);
            }
            // Index 2 is refreshed only here, so a later screen rotation is not recorded until
            // start runs again.
            int displayOrientation = getDisplayRotation(context);
            nativeParams.putInt(2, displayOrientation);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void stop() {
        try {
            if (listener != null) {
                listener.disable();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void syncToNative() {
        NativeBridge.pushOrientationParams(nativeParams.getByteBuffer());
    }

    /**
     * Converts Surface.ROTATION_* constants to degrees. A non-Activity context, or a failing
     * window lookup, yields 0.
     */
    private static int getDisplayRotation(Context context) {
        if(!(context instanceof Activity)) {
            return 0;
        }
        int rotation = 0;
        try {
            rotation = ((Activity) context).
                    getWindowManager().getDefaultDisplay().getRotation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * These static accessors let OrientationListener read and write this instance's state, and the
     * setters return the value they store.
     */
    public static int setOrientation(OrientationManager manager, int value) {
        manager.orientation = value;
        return value;
    }

    public static int setRawOrientation(OrientationManager manager, int value) {
        manager.rawOrientation = value;
        return value;
    }

    public static int getOrientation(OrientationManager manager) {
        return manager.orientation;
    }

    public static int getRawOrientation(OrientationManager manager) {
        return manager.rawOrientation;
    }

    public static OrientationParams getNativeParams(OrientationManager manager) {
        return manager.nativeParams;
    }
}
