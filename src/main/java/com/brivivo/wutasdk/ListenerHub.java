/*
 * Single shared registry of native callbacks backed by a HashSet. addListener drops null and
 * duplicate hooks, and notifyListeners calls onNotify on every registered hook in the set's
 * unspecified iteration order.
 */
package com.brivivo.wutasdk;

import com.brivivo.wutasdk.jni.NativeCallback;

import java.util.HashSet;
import java.util.Set;

/**
 * 监听器注册中心
 */
public final class ListenerHub implements ListenerRegistry{
    public static final ListenerHub instance = new ListenerHub();

    private final Set<NativeCallback> listeners = new HashSet<>();

    private ListenerHub() {

    }

    @Override
    public final void addListener(NativeCallback hook) {
        if (hook != null) listeners.add(hook);
    }

    @Override
    public final void notifyListeners() {
        for (NativeCallback callback : listeners) {
            callback.onNotify();
        }
    }
}
