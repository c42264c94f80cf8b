package com.brivivo.wutasdk;

/**
 * Stand-in for the WuTa beauty SDK's TextureState (SDK not served): an image texture is not
 * loaded, has its bitmap decoded and waiting for upload, or is uploaded.
 */
public final class TextureState {
    public static final int UNLOADED = 0;
    public static final int LOADING = 1;
    public static final int LOADED = 2;
}
