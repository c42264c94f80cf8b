package com.brivivo.wutasdk.jni.params;

import com.brivivo.wutasdk.jni.buffer.NativeIntBuffer;

public final class OrientationParams extends NativeIntBuffer {

    /**
     * Holds two ints, the raw angle at index 0 and the snapped angle at index 1.
     */
    public OrientationParams(){
        super(2);
    }
}
