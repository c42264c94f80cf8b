/*
 * Stand-in for Agora RTC 3.x's TextureSource (see io.agora.rtc.RtcEngine): a custom video source
 * that draws frames into a SurfaceTexture of its own. The engine starts and stops it through
 * IVideoSource's onStart/onStop, which hand on to the subclass's capturer callbacks; no GL context
 * or frames exist here, so the texture is a plain one.
 */
package io.agora.rtc.mediaio;

import android.graphics.SurfaceTexture;

import java.lang.ref.WeakReference;

public abstract class TextureSource implements IVideoSource {
    protected int mWidth;
    protected int mHeight;
    protected WeakReference<IVideoFrameConsumer> mConsumer;
    private SurfaceTexture surfaceTexture;

    /**
     * sharedContext is ignored; Agora's TextureSource builds its GL context on it.
     */
    public TextureSource(Object sharedContext, int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public SurfaceTexture getSurfaceTexture() {
        if (surfaceTexture == null) surfaceTexture = new SurfaceTexture(0);
        return surfaceTexture;
    }

    public boolean onStart() {
        return onCapturerStarted();
    }

    public void onStop() {
        onCapturerStopped();
    }

    /**
     * Empty here, so frames never reach mConsumer, whereas Agora's hands each frame to the
     * consumer.
     */
    public void onTextureFrameAvailable(int oesTextureId, float[] transformMatrix, long timestampNs) {
    }

    protected abstract boolean onCapturerOpened();

    protected abstract boolean onCapturerStarted();

    protected abstract void onCapturerStopped();

    protected abstract void onCapturerClosed();
}
