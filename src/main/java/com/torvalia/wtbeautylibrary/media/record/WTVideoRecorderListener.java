/*
 * Callbacks run on the video recorder's drain thread; returning false from onVideoOneFrameEncoded
 * makes the recorder ask the encoder for a key frame.
 */
package com.torvalia.wtbeautylibrary.media.record;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

public interface WTVideoRecorderListener {
    boolean onVideoOneFrameEncoded(ByteBuffer byteBuffer, MediaCodec.BufferInfo info);
    void onVideoOutputFormatChanged(MediaFormat format);
    void onVideoRecordFinished();
    void onErrorHappen(int encoder, String msg);
}
