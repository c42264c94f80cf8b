/*
 * Callbacks a WTAudioRecorder uses to report the encoder output format, each non-empty encoded AAC
 * frame, completion of stop(), and errors.
 */
package com.torvalia.wtbeautylibrary.media.record;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

public interface WTAudioRecorderListener {
    void onAudioOutputFormatChanged(MediaFormat format);
    void onAudioOneFrameEncoded(ByteBuffer outputBuffer, MediaCodec.BufferInfo bufferInfo);
    void onAudioRecordFinished();
    void onErrorHappen(int errCode, String description);
}
