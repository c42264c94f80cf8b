package com.brivivo.wutasdk;

import com.brivivo.wutasdk.jni.NativeCallback;

/**
 * Stand-in for the WuTa beauty SDK's ListenerRegistry (SDK not served): the holders of native
 * parameters register here and are told to push them when the SDK starts or resumes.
 */
public interface ListenerRegistry {
    ListenerRegistry INSTANCE = ListenerHub.instance;
    ListenerRegistry DEFAULT = ListenerHub.instance;

    void addListener(NativeCallback callback);

    void notifyListeners();

    default void register(NativeCallback callback) {
        addListener(callback);
    }
}
