/*
 * A process-wide cache that maps raw path strings to ImageTexture objects. The constructor
 * registers the instance with ListenerRegistry. updateTexture creates or uploads a texture on the
 * calling thread; loadTexture only decodes. getImageTexture resolves the path held in params and
 * returns its GL id, or -1. setContext must run before updateTexture or loadTexture, because both
 * dereference the weak context reference. The map itself is not synchronized.
 */
package com.brivivo.wutasdk;

import android.content.Context;
import android.text.TextUtils;

import com.brivivo.wutasdk.jni.NativeBridge;
import com.brivivo.wutasdk.jni.NativeCallback;
import com.brivivo.wutasdk.jni.params.TextureParams;
import com.brivivo.wutasdk.util.GlUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class TextureManagerImpl implements TextureManager, NativeCallback {

    public static final TextureManagerImpl INSTANCE = new TextureManagerImpl();

    private WeakReference<Context> context;
    /**
     * Keys are the caller's raw strings; each ImageTexture stores its own prefixed form of the
     * path.
     */
    private final HashMap<String, ImageTexture> textures = new HashMap<>();

    private final TextureParams params = new TextureParams();

    private TextureManagerImpl() {
        ListenerRegistry.INSTANCE.register(this);
    }

    @Override
    public ImageTexture updateTexture(String path) {
        // A null or empty path returns null before the context is touched.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        ImageTexture texture;
        if (textures.containsKey(path)) {
            texture = textures.get(path);
            // If the context has been garbage-collected, get() returns null and
            // ImageTexture.update returns without doing anything.
            texture.update(context.get());
        } else {
            texture = new ImageTexture(path);
            texture.update(context.get());
            // The texture is cached after its first update. A texture whose first upload failed is
            // stored as LOADED and is not retried.
            textures.put(path, texture);
        }
        return texture;
    }

    @Override
    public ImageTexture loadTexture(String path) {
        ImageTexture texture = textures.get(path);
        if (texture == null) {
            texture = new ImageTexture(path);
            textures.put(path, texture);
        }
        // load returns at once unless the texture is UNLOADED, so repeated calls are cheap.
        texture.load(context.get());
        return texture;
    }

    @Override
    public void clear() {
        for (ImageTexture texture : textures.values()) {
            // Deletion errors are logged and ignored. Because the map is emptied afterwards, later
            // requests build fresh entries.
            if (texture.textureId != -1) {
                try {
                    GlUtil.deleteTexture(texture.textureId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                texture.textureId = -1;
            }
        }
        textures.clear();
    }

    @Override
    public void setContext(Context context) {
        if (this.context != null) {
            // The old reference is cleared, and a new one is made even for a null context.
            this.context.clear();
        }
        this.context = new WeakReference<>(context);
    }

    /**
     * Native action callbacks are ignored.
     */
    public void actionCallback(int msg, int data) {
    }

    @Override
    public void release() {
        // Unbinds only the native texture named by params; cached textures are left as they are.
        NativeBridge.unbindTexture(params.getTextureId());
    }

    public int getImageTexture() {
        // Returns -1 until setContext has been called.
        if (context == null) {
            return -1;
        }
        ImageTexture texture = updateTexture(params.getPath());
        if (texture == null) {
            return -1;
        }
        return texture.textureId;
    }
}
