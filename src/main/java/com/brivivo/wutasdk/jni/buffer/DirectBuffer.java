/*
 * Allocates a fixed-size direct byte buffer in the platform's native byte order, so multi-byte
 * values sit in the order native code reads them.
 */
package com.brivivo.wutasdk.jni.buffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class DirectBuffer extends NativeBuffer {

    public final int capacity;
    public final ByteBuffer buffer;

    public DirectBuffer(int capacity){
        super();
        this.capacity = capacity;
        this.buffer = ByteBuffer.allocateDirect(this.capacity)
                .order(ByteOrder.nativeOrder());
    }
}
