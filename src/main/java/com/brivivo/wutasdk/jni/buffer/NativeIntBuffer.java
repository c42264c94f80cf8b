/*
 * Provides an int-indexed view over a direct, native-order byte buffer, so Java writes ints by
 * slot and native code receives the raw bytes.
 */
package com.brivivo.wutasdk.jni.buffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * Java Heap对象，byteBuffer为Native Heap
 * Java层与Native交互数据区
 */


public class NativeIntBuffer extends NativeBuffer {

    public final IntBuffer intView;
    private ByteBuffer byteBuffer;

    public NativeIntBuffer(int length){
        // Each int takes 32 bits, so length<<5 bits divided by 8 gives 4 bytes per slot; for
        // example, length 3 allocates 12 bytes.
        byteBuffer = ByteBuffer.allocateDirect((length << 5) / 8).order(ByteOrder.nativeOrder());
        // The view shares memory with byteBuffer and keeps its native order, so writes through
        // putInt land directly in the bytes getByteBuffer returns.
        intView = byteBuffer.asIntBuffer();
        ((Buffer) intView).position(0);
    }

    public final ByteBuffer getByteBuffer(){
        return byteBuffer;
    }

    /**
     * An absolute put leaves the position unchanged, and an index outside 0..length-1 throws
     * IndexOutOfBoundsException.
     */
    public final void putInt(int index, int value) {
        intView.put(index, value);
    }
}
