package com.brivivo.wutasdk.jni;

import android.content.Context;

import java.nio.ByteBuffer;

/**
 * Stand-in for the WuTa beauty SDK's native bridge: the SDK's renderer is native code that no
 * registry serves and a JVM can't load. Plain stand-in: every call does nothing, and the calls
 * that hand back a texture or a frame answer -1 (none), so no effect is ever drawn.
 */
public class NativeBridge {

    /** The window the native side draws into: none. */
    public Object getWindow() {
        return null;
    }

    public static void start(Context context, int[] canvasSize) {
    }

    public static void resume(Context context) {
    }

    public static void pause() {
    }

    public static void destroy() {
    }

    public static void prepareNative() {
    }

    public static void onPreviewStarted() {
    }

    public static void clearQueue() {
    }

    public static void setFacade(TextureSource source) {
    }

    public static void releaseFacade(TextureSource source) {
    }

    public static void registerCallback(TextureSource source) {
    }

    public static void unregisterCallback(TextureSource source) {
    }

    public static void sendMessage(Object context) {
    }

    public static int render(Object context, Object surface, int width, int height) {
        return -1;
    }

    public static void resize(Object engine, Object surface, int width, int height) {
    }

    public static int uploadFrame(byte[] data) {
        return -1;
    }

    public static int yuvToTexture(byte[] data) {
        return -1;
    }

    public static int processFrame(int frameTexture, int outputTexture, int flags, boolean flip, boolean effects) {
        return -1;
    }

    public static int renderPreview(int frameTexture, int targetTexture, int width, boolean front, boolean flip) {
        return -1;
    }

    public static void setBackgroundColor(float r, float g, float b, float a) {
    }

    public static void pushCameraParams(ByteBuffer params) {
    }

    public static void pushOrientationParams(ByteBuffer params) {
    }

    public static void addWatermark(int texture, float centerX, float centerY, float width, float height) {
    }

    public static void sendCommand(int type, int command, String value) {
    }

    public static void setEffectEnabled(int type, boolean enabled) {
    }

    public static void setEffect(int type, int param, String value) {
    }

    public static void setFlag(int type, boolean flag) {
    }

    public static void unbindTexture(int texture) {
    }

    public static void convertToI420(ByteBuffer rgba, int stride, byte[] i420, int yOffset, int width, int height) {
    }
}
