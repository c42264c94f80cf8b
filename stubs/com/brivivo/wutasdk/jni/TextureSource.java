package com.brivivo.wutasdk.jni;

import android.content.Context;

/**
 * Stand-in for the WuTa beauty SDK's TextureSource (SDK not served): what the native side asks
 * for textures, set up with a context and released when the surface goes.
 */
public interface TextureSource {
    /** Keeps the context that textures are loaded from. */
    default void init(Context context) {
        setContext(context);
    }

    void setContext(Context context);

    void release();
}
