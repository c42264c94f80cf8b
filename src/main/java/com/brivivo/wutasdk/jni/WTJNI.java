/*
 * Declares the static native entry points through which Java reaches the native library. A call
 * throws UnsatisfiedLinkError if no loaded library provides its symbol. By their parameters they
 * fall into parameter-block calls taking NativeParams or a ByteBuffer, a call taking a handle,
 * surface object and size, colour and four-float setters, flag and string settings, Context-based
 * calls, and image format conversions.
 */
package com.brivivo.wutasdk.jni;

import android.content.Context;

import java.nio.ByteBuffer;

public class WTJNI {

    public static native int method1499239637674();

    public static native int method1499239637727(byte[] bytes);

    public static native int method1499239639075(NativeParams params);

    public static native int method1499239639136(int surfaceHandle, Object surface, int width, int height);

    public static native int method1499239639189(int mode);

    public static native int method1499239639249();

    public static native int method1499239639302(NativeParams params);

    public static native int method1499239639358(int id, int width, int height, boolean front, boolean flip);

    public static native void method1499239639414(float red, float green, float blue, float alpha);

    public static native void method1499239639469(int filterId, float value1, float value2, float value3, float value4);

    public static native int method1499239639524(int flag, boolean value);

    public static native int method1499239639582(int paramId, int valueId, String value);

    public static native void method1499239641083(ByteBuffer buffer);

    public static native void method1499239641139(ByteBuffer buffer);

    public static native void method1499239641194(ByteBuffer buffer);

    public static native boolean method1499239641309(Context context, int[] supportInfo);

    public static native void method1499239641365(Context context);

    public static native void method1499239641419();

    public static native void method1499239641473();

    /**
     * The two conversions differ only in input storage, a ByteBuffer here and a byte array below.
     * Both write into a byte array the caller passes in.
     */
    public static native void method1499239641527(ByteBuffer input, int inputFormat, byte[] output, int outputFormat, int width, int height);

    public static native void method1499239641583(byte[] input, int inputFormat, byte[] output, int outputFormat, int width, int height);
}
