/*
 * A cache of image textures looked up by path. Its INSTANCE constant is the single
 * TextureManagerImpl object, so all callers share one texture map and one context.
 */
package com.brivivo.wutasdk;

import android.content.Context;

import com.brivivo.wutasdk.jni.TextureSource;

public interface TextureManager extends TextureSource {

    TextureManager INSTANCE = TextureManagerImpl.INSTANCE;

    void setContext(Context context);

    ImageTexture updateTexture(String path);

    ImageTexture loadTexture(String path);

    void clear();
}
