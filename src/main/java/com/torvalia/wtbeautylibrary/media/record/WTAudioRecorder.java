/*
 * Captures mono 16-bit PCM at 44100 Hz from the first audio source that initializes, encodes it to
 * AAC at 64000 bit/s, and passes non-empty encoded frames and the output format to a
 * WTAudioRecorderListener. start() launches a reader thread and a HandlerThread for encoding. The
 * reader copies each read into an AudioRawData, appends it to a shared deque and posts the encode
 * runnable once per entry, so each run takes one entry. stop() clears the recording flag, which
 * makes the reader queue a null-data end-of-stream marker, then waits up to one second for the
 * encoder to drain it before quitting the encode thread and releasing recorder and codec.
 * mStopLocker orders stop() against the reader's startup, so a stop that arrives before recording
 * begins still releases what the reader created.
 */
package com.torvalia.wtbeautylibrary.media.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;

import com.torvalia.wtbeautylibrary.utils.D;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Deque;

public class WTAudioRecorder {

    private static final String TAG = "AudioRecorder";

    /**
     * Tried in this order by prepareInternal; the first source whose AudioRecord constructs and
     * reports STATE_INITIALIZED is used.
     */
    private static final int[] AUDIO_SOURCES = new int[] {
            MediaRecorder.AudioSource.MIC,
            MediaRecorder.AudioSource.DEFAULT,
            MediaRecorder.AudioSource.CAMCORDER,
            MediaRecorder.AudioSource.VOICE_COMMUNICATION,
            MediaRecorder.AudioSource.VOICE_RECOGNITION,
    };

    /**
     * Microseconds, as MediaCodec timeouts take them: one second to wait for a free input buffer.
     * DEQUE_TIME_OUT is 1000000 / 200 = 5000 us, the wait for each output dequeue.
     */
    private static final int QUEUE_TIME_OUT = 1000000;
    private static final int DEQUE_TIME_OUT = QUEUE_TIME_OUT / 200;

    public static final int E_INIT_AUDIO_FAILED = 0x111;
    /**
     * Passed to onErrorHappen for any exception on the reader thread, including device or encoder
     * setup failures in prepareInternal.
     */
    public static final int E_READ_AUDIO_DATA = 0x112;

    //变量
    private boolean mIsRecording = false;
    /**
     * Set once the encoder reports its output format; start() resets it.
     */
    private boolean mIsTracked = false;
    /**
     * Set by stop() under mStopLocker; the reader checks it under the same lock after its first
     * read, so it can abandon a start that was already stopped.
     */
    private boolean mStopRequested = false;
    /**
     * Guards mStopRequested and the switch of mIsRecording to true, and is the monitor stop()
     * waits on until the encode runnable signals that the end-of-stream marker was encoded.
     */
    private final Object mStopLocker = new Object();

    //录音器
    private AudioRecord mAudioRecord;
    //编码器
    private MediaCodec mEncoder;

    //编码线程管理器
    private HandlerThread mEncodeThread;
    private Handler mEncodeHandler;

    private final WTAudioRecorderListener mListener;

    public WTAudioRecorder(WTAudioRecorderListener listener) {
        mListener = listener;
        mRawFrameQueue = new ArrayDeque<>();
    }

    /**
     * Counts of queued entries and of encode runs, only logged by stop().
     */
    private int mReadCount = 0;
    private int mEncodeCount = 0;

    //音频原始数据
    public static class AudioRawData {
        //pts
        public long pts = System.nanoTime() / 1000L;
        //data
        public ByteBuffer data;

        //data 为 null: 代表编码结束标志, 否则 this.data 为 copy 后的新 ByteBuffer
        public AudioRawData(ByteBuffer data, int size) {
            // A null buffer makes the end-of-stream marker; its pts is still the creation time in
            // microseconds.
            if (data == null) {
                this.data = null;
                return;
            }
            // A copy is needed because the reader reuses its direct buffer for the next read; the
            // new heap buffer ends at position 0 with limit size, so encode() queues exactly
            // raw.limit() bytes.
            this.data = ByteBuffer.allocate(size);
            // Limiting the source to size first makes put() copy exactly size bytes; a larger
            // remaining() would overflow the new buffer.
            data.limit(size).position(0);
            this.data.position(0).put(data);
            this.data.position(0);
        }
    }

    /**
     * Appended to by the reader thread and polled by the encode thread, so every access is
     * synchronized on the deque itself.
     */
    private final Deque<AudioRawData> mRawFrameQueue;

    //音频数据读取线程 -> 获取音频原始数据 -> 加入队列 -> 通知编码线程进行编码
    public class AudioReader implements Runnable {

        /**
         * The first two readData calls discard their samples, including the read made before the
         * stop check in run().
         */
        private int skipFrameCount = 2;

        private AudioReader() {}

        private void addRawFrameData(AudioRawData data) {
            synchronized (mRawFrameQueue) {
                mRawFrameQueue.addLast(data);
            }
            mReadCount += 1;
        }

        /**
         * Reads up to the buffer's capacity; an error code throws, which ends the reader loop and
         * reports E_READ_AUDIO_DATA. A positive count, once the skips are used up, is copied,
         * queued and followed by one post of mEncodeRunnable, keeping entries and posts one to
         * one.
         */
        private int readData(ByteBuffer byteBuffer) throws Exception {
            byteBuffer.clear();
            int result = mAudioRecord.read(byteBuffer, byteBuffer.limit());
            if (result == AudioRecord.ERROR_INVALID_OPERATION ||
                    result == AudioRecord.ERROR_BAD_VALUE ||
                    result == AudioRecord.ERROR) {
                D.e("Audio Record: Error: " + result);
                throw new Exception("Audio Read Data Error");
            }
            if (skipFrameCount > 0) {
                skipFrameCount -= 1;
            } else if (result > 0) {
                addRawFrameData(new AudioRawData(byteBuffer, result));
                mEncodeHandler.post(mEncodeRunnable);
            }
            return result;
        }

        @Override
        public void run() {
            D.e(TAG, "AudioThread:start audio recording");
            try {
                D.beg("prepareAudio");
                prepareInternal();
                D.end("prepareAudio");

                // 2048 bytes hold 1024 mono 16-bit samples, about 23 ms at 44100 Hz;
                // AudioRecord.read(ByteBuffer, int) needs a direct buffer.
                int size = 1024 * 2;
                ByteBuffer byteBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());

                // With skipFrameCount at 2, this first read is always discarded.
                readData(byteBuffer);
                // If stop() already ran, the recorder and encoder created here are released and
                // nothing is queued.
                synchronized (mStopLocker) {
                    if (mStopRequested) {
                        if (mAudioRecord != null) {
                            mAudioRecord.release();
                        }
                        if (mEncoder != null) {
                            mEncoder.release();
                        }
                        mAudioRecord = null;
                        mEncoder = null;
                        return;
                    }
                    if (!mIsRecording) {
                        mIsRecording = true;
                    }
                }
                // Runs until stop() clears mIsRecording; each pass blocks in AudioRecord.read
                // until data arrives.
                while (mIsRecording) {
                    readData(byteBuffer);
                }
                // The null-data entry makes the encode runnable queue end-of-stream and then wake
                // stop() waiting on mStopLocker.
                addRawFrameData(new AudioRawData(null, 0));
                mEncodeHandler.post(mEncodeRunnable);

            } catch (Exception e) {
                e.printStackTrace();
                mListener.onErrorHappen(E_READ_AUDIO_DATA, e.getMessage());
            }
            D.e(TAG, "AudioThread:finished");
        }
    }

    /**
     * Throws if no source initializes or recording does not enter RECORDSTATE_RECORDING. The
     * AudioRecord buffer is twice the platform minimum, and the same size bounds the encoder's
     * input.
     */
    private void prepareInternal() throws Exception {
        final int minBufferSize = AudioRecord.getMinBufferSize(
                44100, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT
        );
        final int bufSize = minBufferSize * 2;
        D.e("Min Buffer Size: " + minBufferSize);
        AudioRecord audioRecord = null;
        for (int source: AUDIO_SOURCES) {
            try {
                audioRecord = new AudioRecord(source, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufSize);
                if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                    audioRecord = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                audioRecord = null;
            }
            if (audioRecord != null) {
                break;
            }
        }
        if (audioRecord == null) {
            throw new Exception("Audio Recorder start failed!");
        }
        // Sample rate and channel count come from the opened AudioRecord, so the encoder matches
        // what is actually captured.
        MediaFormat audioFormat = MediaFormat.createAudioFormat(
                MediaFormat.MIMETYPE_AUDIO_AAC,
                audioRecord.getSampleRate(),
                audioRecord.getChannelCount()
        );

        audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        audioFormat.setInteger(MediaFormat.KEY_CHANNEL_MASK, audioRecord.getChannelConfiguration());

        audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE,
                MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, 64000);
        audioFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, bufSize);

        MediaCodec encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        // Stored before configure and start, so a codec that throws there is still released by the
        // stop check in run() or by releaseInternal.
        mEncoder = encoder;
        encoder.configure(audioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        encoder.start();

        mAudioRecord = audioRecord;

        D.i(TAG, "audio format: " + audioFormat);
        mAudioRecord.startRecording();
        D.e(TAG, "AudioRecordState: " + mAudioRecord.getState() + " : " +  mAudioRecord.getRecordingState());
        if (mAudioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            throw new Exception("Start Recording Failed");
        }
    }

    // 编码线程 -> 取出数据 -> 编码
    private Runnable mEncodeRunnable = new Runnable() {
        //送入原始数据并取出编码结果, raw 为 null 时送入结束标志
        public void encode(MediaCodec encoder, ByteBuffer raw, long pts) {
            // Waits up to one second for an input slot; if none frees up, the input is not queued
            // but output is still drained. After end-of-stream an empty dequeue is retried up to
            // five times with 5 ms sleeps, so the last frames get roughly 5 x (5 ms wait + 5 ms
            // sleep) = 50 ms to appear.
            boolean hasEos = raw == null;
            int inputBufIndex = encoder.dequeueInputBuffer(QUEUE_TIME_OUT);
            if (inputBufIndex >= 0) {
                if (hasEos) {
                    encoder.queueInputBuffer(inputBufIndex, 0, 0, pts, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                } else {
                    ByteBuffer inputBuf = encoder.getInputBuffers()[inputBufIndex];
                    inputBuf.clear();
                    raw.position(0);
                    inputBuf.put(raw);
                    encoder.queueInputBuffer(inputBufIndex, 0, raw.limit(), pts, 0);
                }
            }

            //从encoder对列取出数据
            int loop = 5;
            ByteBuffer[] encoderOutBuffers = encoder.getOutputBuffers();
            MediaCodec.BufferInfo bufferinfo = new MediaCodec.BufferInfo();
            while (true) {
                int audioStatus = encoder.dequeueOutputBuffer(bufferinfo, DEQUE_TIME_OUT);

                if (audioStatus >= 0) {
                    ByteBuffer byteBuffer = encoderOutBuffers[audioStatus];
                    if (byteBuffer == null) {
                        D.e(TAG, "Never comes here");
                        break;
                    }
                    // Codec-config output is not forwarded as a frame; that setup data also
                    // appears as csd-0 in the format given to onAudioOutputFormatChanged.
                    if ((bufferinfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        bufferinfo.size = 0;
                    }
                    if (bufferinfo.size > 0) {
                        mListener.onAudioOneFrameEncoded(byteBuffer, bufferinfo);
                    }
                    // The buffer is released right after the callback, so the listener must finish
                    // with it inside onAudioOneFrameEncoded.
                    encoder.releaseOutputBuffer(audioStatus, false);
                    if ((bufferinfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        D.e(TAG, "Audio End Of Stream!!!");
                        break;
                    }
                } else if (audioStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat format = encoder.getOutputFormat();
                    mListener.onAudioOutputFormatChanged(format);
                    mIsTracked = true;
                } else if (audioStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    // The cached output array goes stale when the codec reports new buffers.
                    encoderOutBuffers = encoder.getOutputBuffers();
                } else if (audioStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    // Without end-of-stream an empty dequeue ends the drain; later output is
                    // picked up by the next posted run.
                    if (hasEos && loop > 0) {
                        D.e(TAG, "Waiting End of stream flag!");
                        loop -= 1;
                        try {
                            Thread.sleep(5);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        continue;
                    } else if (loop <= 0) {
                        D.e(TAG, "Waiting Timeout! break");
                    }
                    break;
                } else {
                    D.e(TAG, "Unexpected media codec status : " + audioStatus);
                    break;
                }
            }
        }

        @Override
        public void run() {
            AudioRawData data;
            synchronized (mRawFrameQueue) {
                // Each run takes one entry, matching the one post made per queued entry.
                data = mRawFrameQueue.poll();
            }
            // mEncoder is null after releaseInternal or when setup failed before the codec was
            // created; the polled entry is then dropped.
            if (data != null && mEncoder != null) {
                mEncodeCount += 1;
                try {
                    encode(mEncoder, data.data, data.pts);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Notifying after the marker lets stop() return before its one-second wait runs
                // out.
                if (data.data == null) {
                    D.e("Audio Encode Finished!");
                    synchronized (mStopLocker) {
                        mStopLocker.notifyAll();
                    }
                }
            }
        }
    };

    /**
     * Codec and recorder are released in separate try blocks so a failure in one still releases
     * the other; start() recreates the threads afterwards.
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
            if (mAudioRecord != null) {
                mAudioRecord.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mEncoder = null;
        mAudioRecord = null;
        mEncodeHandler = null;
        mEncodeThread = null;
    }

    public boolean isRecording() {
        return mIsRecording;
    }

    public boolean isTracked() {
        return mIsTracked;
    }

    /**
     * Returns once the threads are launched; device and encoder setup run later on the reader
     * thread, and their failures arrive through onErrorHappen rather than as an exception here.
     * mIsRecording becomes true only after setup and the first read.
     */
    public void start() throws Exception {
        mIsTracked = false;
        mIsRecording = false;
        mStopRequested = false;
        mRawFrameQueue.clear();

        mReadCount = 0;
        mEncodeCount = 0;

        mEncodeThread = new HandlerThread("AudioEncode_" + System.currentTimeMillis());
        mEncodeThread.start();
        mEncodeHandler = new Handler(mEncodeThread.getLooper());

        Thread audioReadThread = new Thread(new AudioReader());
        audioReadThread.start();
    }

    /**
     * The drain wait only happens if recording had begun; otherwise mStopRequested makes the
     * reader release what it created.
     */
    public void stop() {
        try {
            D.e("1ReadCount: " + mReadCount + ", EncodeCount: " + mEncodeCount);
            synchronized (mStopLocker) {
                mStopRequested = true;
                if (mIsRecording) {
                    mIsRecording = false;
                    // wait() releases mStopLocker, so the encode thread can take it to call
                    // notifyAll.
                    mStopLocker.wait(1000);
                }
            }
            // Pending posts are dropped, so entries still in the deque are never encoded.
            mEncodeHandler.removeCallbacks(mEncodeRunnable);
            mEncodeThread.quit();
            D.e("2ReadCount: " + mReadCount + ", EncodeCount: " + mEncodeCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mListener.onAudioRecordFinished();
        try {
            releaseInternal();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
