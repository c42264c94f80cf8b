/*
 * Receives tilt angles from the sensor and stores both the angle and a snapped version in the
 * shared OrientationManager. It then copies both into the manager's native parameter block at
 * indices 0 and 1, where the next sync picks them up.
 */
package com.brivivo.wutasdk.camera;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.brivivo.wutasdk.jni.params.OrientationParams;

public final class OrientationListener extends OrientationEventListener {
    private OrientationManager manager;

    // The requested rate is ignored; the listener always uses SENSOR_DELAY_UI.
    public OrientationListener(OrientationManager manager, Context context, int rate) {
        super(context, SensorManager.SENSOR_DELAY_UI);
        this.manager = manager;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        orientation = orientation % 360;
        // Rounds to the nearest multiple of 90: 314 gives 359/90=3, so 270, while 316 gives
        // 361/90=4, so 360, which wraps to 0. ORIENTATION_UNKNOWN (-1) stays -1 after the modulo
        // and snaps to 0.
        OrientationManager.setOrientation(this.manager, (orientation + 45) / 90 * 90 % 360);
        OrientationManager.setRawOrientation(this.manager, orientation);
        OrientationParams params = OrientationManager.getNativeParams(this.manager);
        params.putInt(0, OrientationManager.getRawOrientation(this.manager));
        params = OrientationManager.getNativeParams(this.manager);
        params.putInt(1, OrientationManager.getOrientation(this.manager));

    }
}
