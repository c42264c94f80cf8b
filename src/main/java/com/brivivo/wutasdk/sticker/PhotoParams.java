/*
 * Holds the seven integer fields of one PHOTOS_DATA_SET entry; StickerTask sends them in the order
 * vx, vy, tx, ty, w, h, frame time.
 */
package com.brivivo.wutasdk.sticker;

import json.JsonObject;

public final class PhotoParams {
    public final int photoFrameTime;
    public final int photoH;
    public final int photoTx;
    public final int photoTy;
    public final int photoVx;
    public final int photoVy;
    public final int photoW;

    public PhotoParams(final JsonObject jsonObject) {
        photoVx = jsonObject.getInt("PHOTO_VX");
        photoVy = jsonObject.getInt("PHOTO_VY");
        photoTx = jsonObject.getInt("PHOTO_TX");
        photoTy = jsonObject.getInt("PHOTO_TY");
        photoW = jsonObject.getInt("PHOTO_W");
        photoH = jsonObject.getInt("PHOTO_H");
        photoFrameTime = jsonObject.getInt("PHOTO_FRAMETIME");
    }
}
