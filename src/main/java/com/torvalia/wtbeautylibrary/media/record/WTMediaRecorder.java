/*
 * Runs one recording session: a WTRecorderMuxer writes the file, while a WTAudioRecorder and a
 * WTVideoRecorder both send their encoded output to that muxer, which calls back into this class.
 * start() prepares the muxer, then video, which yields the Surface frames are rendered into, then
 * audio; stop() shuts them down in the order video, audio, muxer. Muxer events are forwarded to
 * the WTMediaRecorderListener given to start().
 */
package com.torvalia.wtbeautylibrary.media.record;

import android.view.Surface;

import com.brivivo.wutasdk.util.Size;

import java.io.File;

public class WTMediaRecorder implements WTRecorderMuxerListener {

    private static final String TAG = "WTMediaRecorder";

    private final WTRecorderMuxer mRecorderMuxer;
    private final WTAudioRecorder mAudioRecorder;
    private final WTVideoRecorder mVideoRecorder;
    private WTMediaRecorderListener mListener;

    private boolean mRecorderStarted = false;

    public WTMediaRecorder() {
        mRecorderMuxer = new WTRecorderMuxer(this);
        mAudioRecorder = new WTAudioRecorder(mRecorderMuxer);
        mVideoRecorder = new WTVideoRecorder(mRecorderMuxer);
    }

    public void clearRecordTime() {
        mRecorderMuxer.clearDuration();
    }

    public long getRecordTime() {
        return mRecorderMuxer.getDuration();
    }

    public boolean isRecording() {
        return mRecorderStarted;
    }

    /**
     * The pts argument is unused; the video recorder is signalled only while started, otherwise
     * this returns false.
     */
    public boolean notifyVideoEncoder(long pts) {
        if (mRecorderStarted) {
            return mVideoRecorder.notifyEncode();
        }
        return false;
    }

    public static final int E_START_FAILED = 0x13;

    /**
     * Returns null after a failure. Audio setup runs asynchronously, so audio failures reach the
     * muxer as the audio listener rather than this catch.
     */
    public Surface start(File out, Size size, int frameRate, WTMediaRecorderListener listener) {
        try {
            mRecorderMuxer.prepare(out);
            Surface videoSurface = mVideoRecorder.prepare(size.width, size.height, frameRate);
            mAudioRecorder.start();
            // mListener is set only after every step succeeds; a failure is reported to the
            // listener argument instead.
            mListener = listener;
            mRecorderStarted = true;
            return videoSurface;
        } catch (Exception e) {
            e.printStackTrace();
            // Each teardown is tried separately with errors ignored, since any step may be the one
            // that failed.
            try {
                mVideoRecorder.stop();
            } catch (Exception ignored) {
            }
            try {
                mAudioRecorder.stop();
            } catch (Exception ignored) {
            }
            try {
                mRecorderMuxer.finish();
            } catch (Exception ignored) {
            }
            listener.onRecordFailed(this, E_START_FAILED, e.getMessage());
            return null;
        }
    }

    public void stop() {
        // Repeated calls do nothing, which also stops onErrorHappen from tearing down a session
        // that never started.
        if (!mRecorderStarted) {
            return;
        }
        mVideoRecorder.stop();
        mAudioRecorder.stop();
        mRecorderMuxer.finish();
        mRecorderStarted = false;
    }

    @Override
    public void onMuxerStarted() {
        if (mListener != null) {
            mListener.onRecordStarted(this);
        }
    }

    @Override
    public void onMuxerFinished(File file) {
        if (mListener != null) {
            long duration = mRecorderMuxer.getDuration();
            mListener.onRecordFinished(this, file, mRecorderMuxer.getVideoFrames(), duration);
        }
    }

    @Override
    public void onErrorHappen(String errorTip) {
        // The session is stopped before the failure is reported, with error code 0.
        stop();
        if (mListener != null) {
            mListener.onRecordFailed(this, 0, errorTip);
        }
    }
}
