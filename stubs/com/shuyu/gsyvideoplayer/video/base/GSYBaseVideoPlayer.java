/*
 * Unlike the library, where startPlayLogic prepares the source and later states follow playback,
 * the only state change here is the jump to error inside startPlayLogic, told once to the state
 * listener set at that moment; the VideoAllCallBack is kept but never called.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;
import java.util.Map;

/**
 * Plain stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (a video player whose native decoder
 * can't load on a JVM; not served): it inflates the player layout over a render container and
 * keeps the source, but decodes nothing: starting goes to the error state (7), no video size is
 * known and no playback callback fires.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout
        implements IGSYSurfaceListener, MeasureHelper.MeasureFormVideoParamsListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_ERROR = 7;

    protected GSYRenderView mTextureView;
    protected ViewGroup mTextureViewContainer;
    protected RelativeLayout mThumbImageViewLayout;
    protected GSYVideoGLView.ShaderInterface mEffectFilter;
    protected GSYVideoGLViewBaseRender mRenderer;
    protected float[] mMatrixGL;
    protected int mRotate;
    protected int mMode;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mLooping;
    protected String mUrl;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYStateUiListener mStateUiListener;
    protected String mTitle;
    protected boolean mRotateViewAuto = true;
    protected boolean mIsTouchWiget = true;
    protected View mThumbImageView;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        mTextureViewContainer = new FrameLayout(context);
        addView(mTextureViewContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        // The controls the standard layout holds: the cover's place, the title, back and fullscreen buttons.
        mThumbImageViewLayout = new RelativeLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mTitleTextView = new TextView(context);
        mBackButton = new ImageView(context);
        mFullscreenButton = new ImageView(context);
        addView(mTitleTextView);
        addView(mBackButton);
        addView(mFullscreenButton);
    }

    /** Keeps the source and its title; the source is opened when playing starts. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        return true;
    }

    public String getUrl() {
        return mUrl;
    }

    /** The cover shown until the video plays (here: always). */
    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public boolean isRotateViewAuto() {
        return mRotateViewAuto;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public boolean isTouchWiget() {
        return mIsTouchWiget;
    }

    public void setTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    protected void addTextureView() {
        mTextureView = new GSYRenderView();
        mTextureView.addRenderView(getContext(), mTextureViewContainer, mRotate, this, this, mEffectFilter,
                mMatrixGL, mRenderer, mMode);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    /**
     * Keeps only the url and ignores the cache flag, cache path, headers and title, which the
     * library stores for the later start.
     */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mUrl = url;
        return true;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mStateUiListener = listener;
    }

    /** Sets up the render view; with no decoder to open the source, the player goes to the error state. */
    public void startPlayLogic() {
        addTextureView();
        mCurrentState = CURRENT_STATE_ERROR;
        if (mStateUiListener != null) {
            mStateUiListener.onStateChanged(mCurrentState);
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void onVideoPause() {
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * Empty, as is onVideoPause, so the seek flag does nothing; the library pauses and resumes the
     * playing video.
     */
    public void onVideoResume(boolean seek) {
    }

    /**
     * Only drops the render view; the library also releases the decoder.
     */
    public void release() {
        mTextureViewContainer.removeAllViews();
        mTextureView = null;
    }

    /** Fullscreen needs a playing video; this player stays in place and returns itself. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }

    protected void touchDoubleUp(MotionEvent e) {
    }

    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        return true;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
    }

    /**
     * These size getters always give 0, where the library reports the decoded video's width,
     * height and aspect ratio.
     */
    @Override
    public int getCurrentVideoWidth() {
        return 0;
    }

    @Override
    public int getCurrentVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoSarNum() {
        return 0;
    }

    @Override
    public int getVideoSarDen() {
        return 0;
    }
}
