/*
 * Runs an H.264 encoder fed through an input Surface and drains its output on a dedicated
 * HandlerThread. prepare() configures and starts the encoder and returns the Surface to draw into.
 * Each notifyEncode() posts one drain pass that hands ready frames and format changes to the
 * listener. stop() posts a final pass that signals end of input, drains until the end-of-stream
 * flag, reports completion and releases the encoder and surface, waiting at most one second for
 * it; afterwards notifyEncode() returns false.
 */
package com.torvalia.wtbeautylibrary.media.record;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.torvalia.wtbeautylibrary.media.MediaHelper;
import com.torvalia.wtbeautylibrary.utils.D;
import com.brivivo.wutasdk.util.Size;

import java.nio.ByteBuffer;

public class WTVideoRecorder {

    private static final String TAG = "WTVideoRecorder";

    /**
     * Timeout passed to dequeueOutputBuffer, which takes microseconds, so each wait lasts at most
     * 5 ms.
     */
    private static final int DEQUE_TIME_OUT = 5000;

    private MediaCodec mEncoder;
    private Surface mSurface;

    //视频宽高
    private final Size mVideoSize = new Size();
    private int mRotation = 0;

    private HandlerThread mThread;
    private Handler mHandler;
    /**
     * Guards mHandler between notifyEncode and stop, and lets stop() wait for the final drain.
     */
    private final Object mLocker = new Object();

    //Listener
    private final WTVideoRecorderListener mListener;

    public WTVideoRecorder(WTVideoRecorderListener listener) {
        mListener = listener;
    }

    /**
     * Returns false before prepare() or after stop(), when there is no handler; otherwise the
     * drain runs later on the encoder thread, not in this call.
     */
    public boolean notifyEncode() {
        synchronized (mLocker) {
            if (mHandler != null) {
                //异步
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        encode(false);
                    }
                });
                return true;
            }
        }
        return false;
    }

    //prepare encoder
    public Surface prepare(int picWidth, int picHeight, int rotation) throws Exception {
        mRotation = rotation;
        mVideoSize.set(picWidth, picHeight);
        mEncoder = MediaCodec.createEncoderByType("video/avc");

        MediaFormat format = MediaFormat.createVideoFormat("video/avc", picWidth, picHeight);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // Frame rate 20 feeds the bitrate calculation as well as the frame rate key;
        // KEY_I_FRAME_INTERVAL is in seconds, so key frames come about every 10 s.
        format.setInteger(MediaFormat.KEY_BIT_RATE, MediaHelper.Video.calcBitRate(picWidth, picHeight, 20, MediaHelper.Quality.HIGH));
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 20);

        // KEY_CAPTURE_RATE exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //The key for the original capture framerate when using time lapse mode
            format.setInteger(MediaFormat.KEY_CAPTURE_RATE, 20);
        }

        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 10);

        mEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // createInputSurface must come after configure and before start.
        mSurface = mEncoder.createInputSurface();
        mEncoder.start();

        mThread = new HandlerThread("WTVideoRecorder_" + System.currentTimeMillis());
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
        return mSurface;
    }

    /**
     * mLocker.wait releases the monitor, which lets the posted task enter its synchronized block
     * and notify; the wait ends on that notify or after 1 s. If prepare() never ran, mThread is
     * null and the exception is swallowed; either way mHandler is cleared.
     */
    public void stop() {
        synchronized (mLocker) {
            try {
                if (mHandler != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            encode(true);
                            //已检查到最后一帧
                            synchronized (mLocker) {
                                mLocker.notifyAll();
                            }
                        }
                    });
                    //1s 超时 退出
                    mLocker.wait(1000);
                }
                //停止录制
                mThread.quit();
            } catch (Exception ignore) {
            }
            mHandler = null;
        }
    }

    /**
     * The finish branch runs even when draining throws, so every final pass tells the listener and
     * releases the encoder.
     */
    private void encode(boolean finish) {
        try {
            dequeueOutputBuffers(mEncoder, finish);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (finish) {
            mListener.onVideoRecordFinished();
            releaseInternal();
        }
    }

    /**
     * A normal pass stops at the first INFO_TRY_AGAIN_LATER and drains only what is ready. A final
     * pass retries that status five times with a 5 ms sleep, giving up after six empty dequeues,
     * about 55 ms, if end-of-stream never appears.
     */
    private void dequeueOutputBuffers(MediaCodec encoder, boolean finish) {
        if (finish) {
            encoder.signalEndOfInputStream();
        }

        int outIndex;
        int maxRetryTimes = 5;
        ByteBuffer[] outputBuffers = encoder.getOutputBuffers();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

        while (true) {
            outIndex = encoder.dequeueOutputBuffer(info, DEQUE_TIME_OUT);
            if (outIndex >= 0) {

                ByteBuffer encodedData = outputBuffers[outIndex];
                if (encodedData == null) {
                    D.e(TAG, "Never comes here");
                } else {

                    //编码配置帧(SPS/PPS)不作为数据帧写入
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        // Zeroing the size keeps SPS/PPS out of the frame callback; the muxer gets
                        // them from the output format instead.
                        info.size = 0;
                    }

                    //正常编码流
                    if (info.size > 0 && !mListener.onVideoOneFrameEncoded(encodedData, info)) {
                        //若发送失败，则请求发送关键帧
                        requestSyncFrame(encoder);
                    }

                    // Released only after the listener returns, since the listener reads
                    // encodedData directly.
                    encoder.releaseOutputBuffer(outIndex, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        D.e(TAG, "Video End Of Stream!!!");
                        break;
                    }
                }
            } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat newFormat = encoder.getOutputFormat();
                // The muxer adds its video track here.
                mListener.onVideoOutputFormatChanged(newFormat);
            } else if (outIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                // The array must be fetched again when the codec replaces it, or outIndex would
                // point into stale buffers.
                outputBuffers = encoder.getOutputBuffers();
            } else if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                //结束时等待结束标志
                if (finish && maxRetryTimes > 0) {
                    //最多5次
                    maxRetryTimes--;
                    //等待5ms
                    D.e(TAG, "Waiting End of stream flag!");
                    try {
                        Thread.sleep(5);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    break;
                }
            } else {
                // Any other negative index ends the pass.
                D.e(TAG, "Unexpected media codec status : " + outIndex);
                break;
            }
        }
    }

    /**
     * Asks the encoder for a key frame soon, so decoding can resume cleanly after a frame the
     * listener refused.
     */
    private void requestSyncFrame(MediaCodec encoder) {
        //重新请求编码关键帧
        Bundle params = new Bundle();
        //SyncFrame
        params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
        encoder.setParameters(params);
    }

    /**
     * Each release has its own try, so a failure releasing the encoder still lets the surface be
     * released; both fields are nulled afterwards.
     */
    private void releaseInternal() {
        try {
            if (mEncoder != null) {
                mEncoder.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (mSurface != null) {
                mSurface.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mSurface = null;
        mEncoder = null;
    }
}
