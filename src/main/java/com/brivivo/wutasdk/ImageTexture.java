/*
 * Holds one image texture, keyed by a path that carries a scheme prefix. Loading works in two
 * phases. load only decodes the bitmap into a field. update performs the GlUtil upload, decoding
 * first if nothing was loaded. The state moves from UNLOADED to LOADING to LOADED, and every
 * change happens under this object's monitor. A failed decode or upload still ends in LOADED, with
 * textureId -1 and a zero size, so neither phase tries again.
 */
package com.brivivo.wutasdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brivivo.wutasdk.util.GlUtil;
import com.brivivo.wutasdk.util.Logger2;
import com.brivivo.wutasdk.util.Size;

public final class ImageTexture {

    public final String path;
    /**
     * Takes TextureState constants. The value only reaches LOADED after an upload attempt or a
     * failure.
     */
    private int state = TextureState.UNLOADED;

    public final Size size = new Size();
    /**
     * -1 means no GL texture. TextureManagerImpl.clear checks for it before deleting.
     */
    public int textureId = -1;

    private Bitmap bitmap = null;

    public ImageTexture(String path) {
        if (path.startsWith("assets://")
                || path.startsWith("infile://")
                || path.startsWith("exfile://")) {
            this.path = path;
        } else {
            this.path = "exfile://" + path;
        }
    }

    /**
     * Each loader catches every exception and returns null, so a decode error is handled the same
     * way as a missing image.
     */
    private static Bitmap loadAsset(Context context, String name) {
        try {
            return BitmapFactory.decodeStream(context.getAssets().open(name));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap loadFile(String name) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            return BitmapFactory.decodeFile(name, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap loadInternal(Context context, String name) {
        try {
            return BitmapFactory.decodeStream(context.openFileInput(name));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sets LOADED even though loading failed, so that neither load nor update retries. The zero
     * size and textureId -1 are the signs of failure.
     */
    private void reset() {
        size.set(0, 0);
        textureId = -1;
        state = TextureState.LOADED;
        bitmap = null;
        Logger2.log("Loading Image Texture Failed: " + this.path);
    }

    private void uploadBitmap(Bitmap bm) {
        if (bm == null) {
            reset();
            return;
        }
        // The size is recorded before the upload; if the upload throws, reset sets it back to 0x0.
        size.set(bm.getWidth(), bm.getHeight());
        try {
            this.textureId = GlUtil.uploadBitmap(bm, -1, true);
        } catch (Exception e) {
            e.printStackTrace();
            reset();
            return;
        }
        // LOADED is reached here only after a successful upload.
        state = TextureState.LOADED;
    }

    private Bitmap decode(Context context) {
        if (path.startsWith("assets://")) {
            return loadAsset(context, path.replace("assets://", ""));
        } else if (path.startsWith("infile://")) {
            return loadInternal(context, path.replace("infile://", ""));
        } else {
            return loadFile(path.replace("exfile://", ""));
        }
    }

    public synchronized void release() {
        // Releasing during a load returns the state to UNLOADED. The pending load then fails its
        // LOADING check, recycles its own bitmap, and a later load or update starts over. The GL
        // texture is not deleted here.
        if (state == TextureState.LOADING) {
            state = TextureState.UNLOADED;
        }
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public void load(Context context) {
        // The first lock claims the load: only an UNLOADED texture goes on, and repeated or
        // concurrent calls return at once.
        synchronized (this) {
            if (state != TextureState.UNLOADED) {
                return;
            }
            state = TextureState.LOADING;
        }
        // Decoding happens outside the lock, so release and update are not blocked while a file is
        // read.
        Bitmap bm = decode(context);
        synchronized (this) {
            // The result is kept only if the texture is still LOADING (not released in the
            // meantime) and no bitmap is stored yet. Otherwise bm stays non-null and is recycled
            // below.
            if (state == TextureState.LOADING && bitmap == null) {
                if (bm == null) {
                    reset();
                } else {
                    bitmap = bm;
                    // Clearing the local variable hands ownership to the field, so the bitmap is
                    // not recycled below.
                    bm = null;
                }
            }
        }
        if (bm != null) {
            bm.recycle();
        }
    }

    public synchronized void update(Context context) {
        if (context == null) {
            return;
        }
        // UNLOADED decodes and uploads in this single call. LOADING with a bitmap uploads what
        // load produced. LOADING without a bitmap means decoding is still running, so the next
        // call tries again. LOADED does nothing.
        switch (state) {
            case TextureState.UNLOADED:
                uploadBitmap(decode(context));
                break;
            case TextureState.LOADING:
                if (bitmap == null) {
                    break;
                }
                uploadBitmap(bitmap);
                // The field is cleared after the upload; this method does not recycle the bitmap.
                bitmap = null;
                break;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof String) {
            return obj.equals(path);
        } else if (obj instanceof ImageTexture) {
            return (((ImageTexture) obj).path.equals(path));
        }
        return false;
    }
}
