package com.brivivo.wutasdk.jni.params;

import com.brivivo.wutasdk.jni.buffer.NativeIntBuffer;

/**
 * Stand-in for the WuTa beauty SDK's TextureParams (SDK not served): the texture that the native
 * side asks for, by id and by image path.
 */
public final class TextureParams extends NativeIntBuffer {
    private String path;

    public TextureParams() {
        super(1);
    }

    public int getTextureId() {
        return intView.get(0);
    }

    public String getPath() {
        return path;
    }
}
