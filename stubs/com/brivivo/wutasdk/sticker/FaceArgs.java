package com.brivivo.wutasdk.sticker;

import com.brivivo.wutasdk.FaceType;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the WuTa beauty SDK's FaceArgs (SDK not served): the face adjustment values, 0 to
 * 100, with their defaults.
 */
public final class FaceArgs {
    private static final Map<FaceType, Integer> values = new EnumMap<>(FaceType.class);

    @SuppressWarnings("unchecked")
    public static void setDefaults(Map out) {
        for (FaceType type : FaceType.values()) {
            out.put(type, 0);
        }
    }

    public static synchronized void reset() {
        values.clear();
    }

    public static synchronized void setValue(FaceType type, int value) {
        values.put(type, Math.max(0, Math.min(100, value)));
    }
}
