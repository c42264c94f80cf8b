package com.brivivo.wutasdk.util;

/**
 * Stand-in for the WuTa beauty SDK's second GL helper (SDK not served): the texture coordinates
 * that match GlUtil.VERTEX_COORDS.
 */
public final class GlUtil2 {
    /**
     * The surface format the renderers are set up with: red, green, blue and alpha bits.
     */
    public static int[] defaultConfig() {
        return new int[]{8, 8, 8, 8};
    }

    public static float[] getTextureCoords() {
        return new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    }
}
