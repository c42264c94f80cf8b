package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

/**
 * Stand-in for GSYVideoPlayer's GSYTextureView (not served): a TextureView that tells its surface
 * listener about its surface and reads the video size from its params listener.
 */
public class GSYTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    private IGSYSurfaceListener mSurfaceListener;
    private MeasureHelper.MeasureFormVideoParamsListener mVideoParamsListener;
    private Surface mSurface;

    public GSYTextureView(Context context) {
        this(context, null);
    }

    public GSYTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setIGSYSurfaceListener(IGSYSurfaceListener surfaceListener) {
        mSurfaceListener = surfaceListener;
    }

    public void setVideoParamsListener(MeasureHelper.MeasureFormVideoParamsListener videoParamsListener) {
        mVideoParamsListener = videoParamsListener;
    }

    public int getCurrentVideoWidth() {
        return mVideoParamsListener == null ? 0 : mVideoParamsListener.getCurrentVideoWidth();
    }

    public int getCurrentVideoHeight() {
        return mVideoParamsListener == null ? 0 : mVideoParamsListener.getCurrentVideoHeight();
    }

    public int getVideoSarNum() {
        return mVideoParamsListener == null ? 0 : mVideoParamsListener.getVideoSarNum();
    }

    public int getVideoSarDen() {
        return mVideoParamsListener == null ? 0 : mVideoParamsListener.getVideoSarDen();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (mSurfaceListener != null) {
            mSurfaceListener.onSurfaceAvailable(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return mSurfaceListener == null || mSurfaceListener.onSurfaceDestroyed(mSurface);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        if (mSurfaceListener != null) {
            mSurfaceListener.onSurfaceUpdated(mSurface);
        }
    }
}
