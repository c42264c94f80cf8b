package com.brivivo.wutasdk.jni.buffer;

/**
 * Stand-in for the WuTa beauty SDK's NativeBuffer (SDK not served): base of the direct buffers
 * shared with the native side.
 */
public class NativeBuffer {
}
