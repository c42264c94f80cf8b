package com.brivivo.wutasdk.jni.params;

import com.brivivo.wutasdk.jni.buffer.NativeIntBuffer;

public final class OrientationParams extends NativeIntBuffer {

    /**
     * Holds three ints, the raw angle at index 0, the snapped angle at index 1 and the display rotation at index 2.
     */
    public OrientationParams(){
        super(3);
    }
}
