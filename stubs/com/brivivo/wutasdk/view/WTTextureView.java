package com.brivivo.wutasdk.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Stand-in for the WuTa beauty SDK's WTTextureView (SDK not served): a TextureView that hands its
 * surface texture to the SDK's surface callback as it becomes available, changes size or is
 * destroyed.
 */
public class WTTextureView extends TextureView implements WTDisplayView, TextureView.SurfaceTextureListener {
    private SurfaceCallback callback;
    private SurfaceTexture surface;
    private int surfaceWidth;
    private int surfaceHeight;

    public WTTextureView(Context context) {
        this(context, null);
    }

    public WTTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    @Override
    public void setSurfaceCallback(SurfaceCallback callback) {
        this.callback = callback;
        if (callback != null && surface != null) {
            callback.onSurfaceUpdate(surface, surfaceWidth, surfaceHeight);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        onSurfaceTextureSizeChanged(texture, width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        surface = texture;
        surfaceWidth = width;
        surfaceHeight = height;
        if (callback != null) {
            callback.onSurfaceUpdate(texture, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        surface = null;
        if (callback != null) {
            callback.onSurfaceDestroyed(texture);
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
