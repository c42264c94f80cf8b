package com.brivivo.wutasdk.sticker;

import java.util.ArrayList;

import json.JsonArray;
import json.JsonObject;

public final class StickerModule {
    public final String algorithmTag;
    public final String blendType;
    public final String pngPath;
    public final ArrayList photos;
    public final int repeatTag;
    public final int startFrame;
    public final int trackFrame;
    private String photoName;

    /**
     * s is the asset directory for the png.
     */
    public StickerModule(final JsonObject jsonObject, final String s) {
        photos = new ArrayList();
        algorithmTag = jsonObject.getString("ALGORITHM_TAG");
        photoName = jsonObject.getString("PHOTO_NAME");
        pngPath = ((s != null && s.startsWith("assets://")) ? "" : "exfile://") + s + "/" + photoName + ".png";
        repeatTag = jsonObject.getInt("REPEAT_TAG");
        startFrame = jsonObject.getInt("START_FRAME");
        trackFrame = jsonObject.getInt("TRACK_FRAME");
        blendType = jsonObject.getString("BLEND_TYPE");
        final JsonArray array = jsonObject.getArray("PHOTOS_DATA_SET");
        for (int i = 0; i < array.size(); ++i) {
            photos.add(new PhotoParams(array.getObject(i)));
        }
    }
}
