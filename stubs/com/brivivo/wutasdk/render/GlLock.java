package com.brivivo.wutasdk.render;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the WuTa beauty SDK's GlLock (SDK not served): one lock around GL context switches.
 */
public final class GlLock {
    private static final ReentrantLock LOCK = new ReentrantLock();

    public static void lock() {
        LOCK.lock();
    }

    public static void unlock() {
        LOCK.unlock();
    }
}
