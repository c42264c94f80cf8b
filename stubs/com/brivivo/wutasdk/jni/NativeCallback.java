package com.brivivo.wutasdk.jni;

/**
 * Stand-in for the WuTa beauty SDK's NativeCallback (SDK not served): a holder of parameters that
 * are pushed to the native side whenever the SDK starts or resumes.
 */
public interface NativeCallback {
    default void onNotify() {
        syncToNative();
    }

    default void syncToNative() {
    }
}
