package com.brivivo.wutasdk.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the WuTa beauty SDK's FPSMeter (SDK not served): counts the calls per name and logs
 * each name's rate once a second.
 */
public final class FPSMeter {
    private static final Map<String, long[]> meters = new HashMap<>();

    public static synchronized void meter(String name) {
        long now = System.currentTimeMillis();
        long[] m = meters.get(name);
        if (m == null) {
            meters.put(name, new long[]{now, 1});
            return;
        }
        m[1]++;
        if (now - m[0] >= 1000) {
            Logger2.log(name + " fps: " + m[1] * 1000 / (now - m[0]));
            m[0] = now;
            m[1] = 0;
        }
    }
}
