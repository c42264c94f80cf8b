package com.brivivo.wutasdk.sticker;

import com.brivivo.wutasdk.FaceType;

/**
 * Stand-in for the WuTa beauty SDK's FaceParams (SDK not served): sets one face adjustment.
 */
public final class FaceParams {
    public static void setFaceArg(FaceType type, int value) {
        FaceArgs.setValue(type, value);
    }
}
