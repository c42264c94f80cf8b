package com.torvalia.wtbeautylibrary.callback;

import com.brivivo.wutasdk.FaceType;

import java.util.Map;

/**
 * Stand-in for the beauty demo library's BeautyCallback (library not served): what the beauty
 * panel changes: one face value, a filter's strength, a sticker, or a whole style.
 */
public interface BeautyCallback {
    void onBeautyChanged(int progress, FaceType faceType);

    void onFilterChanged(int progress, int position);

    void onStickerChanged(String path);

    void onStickerChanged(int position, String path);

    void onStyleChanged(Map<FaceType, Integer> styleValues);
}
