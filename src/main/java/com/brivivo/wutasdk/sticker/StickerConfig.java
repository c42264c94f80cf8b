/*
 * Base for sticker settings. Each instance carries a type code and a style code, and applyFlag
 * forwards a flag for its type code to NativeBridge. Two static tables, filled once when the class
 * loads and only read afterwards, translate blend-type names and algorithm tags from sticker JSON
 * into the numeric strings sent to native code.
 */
package com.brivivo.wutasdk.sticker;

import com.brivivo.wutasdk.jni.NativeBridge;

import java.util.HashMap;

public abstract class StickerConfig {
    /**
     * Maps blend names to the codes "0" to "6"; a name not in the table yields null.
     */
    private static final HashMap blendCodes;
    private static final HashMap triangleCodes;

    static {
        blendCodes = new HashMap();
        blendCodes.put("normal", "0");
        blendCodes.put("multiply", "1");
        blendCodes.put("multiply_and_gray", "2");
        blendCodes.put("screen", "3");
        blendCodes.put("gray", "4");
        blendCodes.put("softlight", "5");
        blendCodes.put("overlay", "6");
        // Tags fall into three ranges: GifTriangles_01 to _20 give 1 to 20, GifScene_01 to _04
        // give 1001 to 1004, and the remaining five tags give 501 to 505.
        triangleCodes = new HashMap();
        triangleCodes.put("GifTriangles_01", "1");
        triangleCodes.put("GifTriangles_02", "2");
        triangleCodes.put("GifTriangles_03", "3");
        triangleCodes.put("GifTriangles_04", "4");
        triangleCodes.put("GifTriangles_05", "5");
        triangleCodes.put("GifTriangles_06", "6");
        triangleCodes.put("GifTriangles_07", "7");
        triangleCodes.put("GifTriangles_08", "8");
        triangleCodes.put("GifTriangles_09", "9");
        triangleCodes.put("GifTriangles_10", "10");
        triangleCodes.put("GifTriangles_11", "11");
        triangleCodes.put("GifTriangles_12", "12");
        triangleCodes.put("GifTriangles_13", "13");
        triangleCodes.put("GifTriangles_14", "14");
        triangleCodes.put("GifTriangles_15", "15");
        triangleCodes.put("GifTriangles_16", "16");
        triangleCodes.put("GifTriangles_17", "17");
        triangleCodes.put("GifTriangles_18", "18");
        triangleCodes.put("GifTriangles_19", "19");
        triangleCodes.put("GifTriangles_20", "20");
        triangleCodes.put("GifScene_01", "1001");
        triangleCodes.put("GifScene_02", "1002");
        triangleCodes.put("GifScene_03", "1003");
        triangleCodes.put("GifScene_04", "1004");
        triangleCodes.put("GifEye", "501");
        triangleCodes.put("GifEyebrow", "502");
        triangleCodes.put("GifEyebrowReplace", "503");
        triangleCodes.put("GifUpperlip", "504");
        triangleCodes.put("GifLowerlip", "505");
    }

    public final int styleCode;
    public final int typeCode;

    public StickerConfig(int typeCode, int styleCode) {
        this.typeCode = typeCode;
        this.styleCode = styleCode;
    }

    public static String getBlendCode(String s) {
        return (String) blendCodes.get(s);
    }

    /**
     * Lookup by exact, case-sensitive key; unknown tags yield null.
     */
    public static String getTriangleCode(String key) {
        return (String) triangleCodes.get(key);
    }

    /**
     * Only the type code is sent here, not the style code.
     */
    public void applyFlag(boolean flag) {
        NativeBridge.setFlag(typeCode, flag);
    }
}
