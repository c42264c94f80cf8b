package com.brivivo.wutasdk;

import android.graphics.Bitmap;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * SDK 基础接口
 */
public interface WTSDKBase {

    /**
     * RGBA
     */
    int CF_RGBA = 2;
    /**
     * ARGB
     */
    int CF_ARGB = 0;

    /**
     * BGRA
     */
    int CF_BGRA = 1;

    /**
     * ABGR
     */
    int CF_ABGR = 3;

    /**
     * Add a bitmap watermark to engine.
     * @param text The watermark bitmap
     * @param offsetX The watermark X position
     * @param offsetY The watermark Y position
     * @param size The watermark size
     * @param color The watermark color
     */
    void addWatermark(Bitmap text, float offsetX, float offsetY,
                      float size, float color);

    /**
     * @param text The watermark bitmap
     * @param offsetX The watermark X position
     * @param offsetY The watermark Y position
     * @param size The watermark size
     * @param color The watermark color
     * @param callback The watermark callback
     */
    void addWatermark(Bitmap text, float offsetX, float offsetY,
                      float size, float color, WatermarkCallback callback);

    /**
     * 刷帧率
     *
     * @param fps The expected rate of frames per second.
     */
    void setRenderFPS(int fps);

    /**
     * 设置sticker
     *
     * @param displayName display Name
     * @param path sticker path
     */
    void setSticker(String displayName, String path);

    /**
     * Enable/disable sticker
     *
     * @param enable TRUE to enable, FALSE to disable
     */
    void setStickerEnable(boolean enable);

    /**
     * 设置滤镜
     *
     * @param path The filter path.
     */
    void setImageStyle(String path);

    /**
     * apha 滤镜的强度
     * Set Image style alpha
     * @param alpha Alpha value for current filter
     */
    void setImageStyleAlpha(int alpha);

    /**
     * Enable/disable image styles.
     * 关闭滤镜改为false
     * @param enable TRUE to enable, FALSE to disable
     */
    void setImageStyleEnable(boolean enable);

    /**
     * 关闭所有的滤镜和贴纸
     * Enable/disable all effects
     * @param enable TRUE to enable, FALSE to disable
     */
    void setAllEffectsEnable(boolean enable);

    /**
     * A tool method to translate color data into yuv byte array(I420).
     * @param argb The color data
     * @param colorFormat One of {@link #CF_ABGR}, {@link #CF_ARGB}, {@link #CF_BGRA}, {@link #CF_RGBA}
     * @param buffer Output buffer
     * @param width the width of input data
     * @param height the height of input data
     * @param rowStride the row size of input data
     */
    void colorToI420(ByteBuffer argb,
                     int colorFormat,
                     byte[] buffer,
                     int width,
                     int height,
                     int rowStride);

    /**
     * 获取美颜参数默认值
     *
     * @param map The Map to store the result
     */
    void getFaceArgDefaultValues(Map map);

    /**
     * Force Reset FaceArgs to default value
     */
    void resetFaceValues();

    /**
     * Set a face parameter value
     */
    void setFaceArg(FaceType type, int value);

    /**
     * Register Surface For Encoder
     *
     * @param surface The encoder surface
     * @param width the width of the surface
     * @param height the height of the surface
     */
    void registerEncodeSurface(Surface surface, int width, int height);

    /**
     * Remove surface
     *
     * @param surface The surface to removed
     */
    void unregisterEncodeSurface(Surface surface);

}
