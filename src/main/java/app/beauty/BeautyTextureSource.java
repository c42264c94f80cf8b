/*
 * Feeds camera frames rendered by the beauty library into an Agora video pipeline as OES textures.
 * The constructor configures the library. startCapture sizes the inherited SurfaceTexture to the
 * camera preview and registers a Surface on it as the library's encode target. Each frame then
 * arrives in onTextureFrameAvailable and goes to the consumer. The capturer lifecycle drives this:
 * a start calls startCapture, while a stop or a close calls stopCapture.
 */
package app.beauty;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;

import com.torvalia.wtbeautylibrary.WTBeautyApiManager;

import io.agora.rtc.mediaio.MediaIO;
import io.agora.rtc.mediaio.TextureSource;

/**
 * 美颜采集源
 */
public class BeautyTextureSource extends TextureSource {
    public static final String TAG = "a";
    public Surface surface = null;

    public BeautyTextureSource() {
        // No shared EGL context and a zero size here; mWidth and mHeight get their real values
        // from the preview size in startCapture.
        super(null, 0, 0);
        WTBeautyApiManager.setDebug(true);
        WTBeautyApiManager.setBackgroundColor(0.5f, 0.0f, 0.0f, 1f);
        WTBeautyApiManager.setCameraListener();
    }

    public final void startCapture() {

        SurfaceTexture surfaceTexture = getSurfaceTexture();
        mWidth = WTBeautyApiManager.getPreviewCameraWidth();
        mHeight = WTBeautyApiManager.getPreviewCameraHeight();
        // The buffer must be sized before the Surface is wrapped and registered, so frames arrive
        // at the camera preview's dimensions.
        surfaceTexture.setDefaultBufferSize(mWidth, mHeight);
        surface = new Surface(surfaceTexture);
        WTBeautyApiManager.registerEncodeSurface(surface, mWidth, mHeight);

        Log.w(TAG, "startCapture: width: " + mWidth + " height: " + mHeight);
    }


    public final void stopCapture() {
        // The null check makes a repeated stop do nothing, since both onCapturerStopped and
        // onCapturerClosed call this.
        if (surface != null) {
            // The Surface is unregistered from the library before it is released, then cleared so
            // the next startCapture builds a new one.
            WTBeautyApiManager.unregisterEncodeSurface(surface);
            surface.release();
            surface = null;
            Log.w(TAG, "stopCapture: ");
        }
    }

    @Override
    public void onCapturerClosed() {
        Log.w(TAG, "onCapturerClosed: ");
        stopCapture();  //关闭摄像头立即关闭
    }

    @Override
    public boolean onCapturerOpened() {
        Log.w(TAG, "onCapturerOpened: ");
        return true;

    }

    @Override
    public boolean onCapturerStarted() {
        Log.w(TAG, "onCapturerStarted: ");
        startCapture();
        return true;
    }

    @Override
    public void onCapturerStopped() {
        Log.w(TAG, "onCapturerStopped: ");
        stopCapture();
    }
    @Override
    public void onTextureFrameAvailable(int oesTextureId, float[] transformMatrix, long timestampNs) {
        super.onTextureFrameAvailable(oesTextureId, transformMatrix, timestampNs);
        // Frames are forwarded only while a consumer is attached and its reference still resolves.
        if (mConsumer != null && mConsumer.get() != null) {
            mConsumer.get().consumeTextureFrame(oesTextureId, MediaIO.PixelFormat.TEXTURE_OES.intValue(), mHeight, mWidth, 0, System.currentTimeMillis(), transformMatrix);
        }
    }
}
