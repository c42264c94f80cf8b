/*
 * Shadows android.hardware.Camera so that getParameters() returns Robolectric's parameters, with
 * auto white balance and five offered modes added whenever none is set.
 */
package testing

import android.hardware.Camera
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera

/**
 * The device camera of these runs (robolectric.properties): Robolectric's, with the white balance that every
 * camera reports (the mode in use and those it offers), which Robolectric's parameters leave out.
 */
@Implements(Camera::class)
class DeviceCamera : ShadowCamera() {
    @Implementation
    override fun getParameters(): Camera.Parameters = super.getParameters().apply {
        // Fills these in only when no white balance is set, so a set value stays.
        if (whiteBalance == null) {
            set("whitebalance", Camera.Parameters.WHITE_BALANCE_AUTO)
            set("whitebalance-values", "auto,incandescent,fluorescent,daylight,cloudy-daylight")
        }
    }
}
