/*
 * Merges encoded audio and video from the recorder listener callbacks into one MPEG-4 file.
 * prepare() resets all counters and opens the MediaMuxer; each output-format callback adds a
 * track, and the muxer starts only after both track IDs are set. Until then, frames are copied
 * into bounded deques that are flushed once writing begins, and audio always passes through its
 * deque so older frames are written first. finish() writes the cached audio earlier than the last
 * video timestamp, releases the muxer and reports the file. Start and error events are posted to
 * the main thread, while finish is reported on the caller's thread.
 */
package com.torvalia.wtbeautylibrary.media.record;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.torvalia.wtbeautylibrary.utils.D;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Deque;

public class WTRecorderMuxer implements WTVideoRecorderListener, WTAudioRecorderListener {

    private static final int MAX_AUDIO_CACHE_FRAMES = 50;

    private static final int MAX_VIDEO_CACHE_FRAMES = 20;

    /**
     * Holds a private copy of one encoded sample so the codec's output buffer can be released
     * right away. Only bytes [offset, offset+size) of the source are copied, so the BufferInfo is
     * rebuilt with offset 0; for example, offset 16 and size 1000 give a 1000-byte buffer read
     * from position 0. The source buffer's position and limit are left changed.
     */
    public static class MediaFrame {
        public int trackId;
        public ByteBuffer buffer;
        public MediaCodec.BufferInfo info;
        public MediaFrame(int trackId, ByteBuffer buffer, MediaCodec.BufferInfo info) {
            this.trackId = trackId;
            this.buffer = ByteBuffer.allocate(info.size).order(ByteOrder.nativeOrder());
            ((Buffer) buffer).position(info.offset);
            ((Buffer) buffer).limit(info.offset + info.size);
            ((Buffer) this.buffer).position(0);
            this.buffer.put(buffer);
            ((Buffer) this.buffer).position(0);
            this.info = new MediaCodec.BufferInfo();
            this.info.set(0, (info.size), info.presentationTimeUs, info.flags);
        }
    }

    //Muxer
    private MediaMuxer mMuxer;
    /**
     * Set true under mMuxerStartLocker once both tracks are added; the frame callbacks read it to
     * choose between caching and writing.
     */
    private boolean mMuxerStarted;

    //final video presentation time us
    private long mFinalVideoPTS = 0;

    //Media
    private int mAudioTrackId = -1;
    /**
     * -1 means the track has not been added yet or its recorder has finished.
     */
    private int mVideoTrackId = -1;

    //Audio & Video first frame time
    private long mAudioStartPTS = -1;
    private long mVideoStartPTS = -1;

    //Track show duration
    private long mAudioDuration = 0;
    /**
     * Microseconds from each track's first frame timestamp to its latest; getDuration() reports
     * the larger one in milliseconds.
     */
    private long mVideoDuration = 0;

    //Track encoded frames
    private int mAudioFrames = 0;
    private int mVideoFrames = 0;

    //Track encoded actual
    private long mAudioTrackPTS = 0;
    private long mVideoTrackPTS = 0;
    /**
     * Microseconds between the audio and video format arrivals, taken when the muxer starts; only
     * logged.
     */
    private long mAudioVideoInternal = 0;

    //MediaMuxer 开始写文件锁
    private final Object mMuxerStartLocker = new Object();

    //输出文件
    private File mOutputFile;

    //Listener
    private final WTRecorderMuxerListener mListener;
    private final Handler mMainHandler;

    //混合器启动之前的音频和视频帧缓存
    private final Deque<MediaFrame> mAudioCacheFrames = new ArrayDeque<>();
    /**
     * Video frames waiting for the muxer to start, capped at 20; the audio deque above is capped
     * at 50 before start and keeps holding frames after start.
     */
    private final Deque<MediaFrame> mVideoCacheFrames = new ArrayDeque<>();

    //Video Time Stamps
    private final Deque<Long> mVideoTimestampQueue = new ArrayDeque<>();

    public WTRecorderMuxer(WTRecorderMuxerListener listener) {
        mListener = listener;
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Must run before any format or frame callback, since those use mMuxer; the MediaMuxer
     * constructor throws if the output path cannot be opened.
     */
    public void prepare(File output) throws Exception {
        //只有当音频和视频轨道都添加后才会开始写文件
        mMuxerStarted = false;

        //final video presentation time us
        mFinalVideoPTS = 0;

        //Media
        mAudioTrackId = -1; //音频信息Id
        mVideoTrackId = -1; //视频信息Id

        //Audio & Video first frame time
        mAudioStartPTS = -1L;
        mVideoStartPTS = -1L;

        //Track show duration
        mAudioDuration = 0;
        mVideoDuration = 0;

        //Track encoded frames
        mAudioFrames = 0;
        mVideoFrames = 0;

        //Track encoded actual
        mAudioTrackPTS = 0;
        mVideoTrackPTS = 0;
        mAudioVideoInternal = 0;

        mAudioCacheFrames.clear();
        mVideoCacheFrames.clear();

        synchronized (mVideoTimestampQueue) {
            mVideoTimestampQueue.clear();
        }

        mOutputFile = output;
        mMuxer = new MediaMuxer(mOutputFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    /**
     * Releasing the muxer finalizes the file; if release throws, both durations are zeroed so
     * getDuration() reports 0 for this recording. The listener is invoked directly on the calling
     * thread, not posted.
     */
    public void finish() {
        //写入视频结束点之前的缓存音频帧，抛弃其余的音频帧(音频消息缓存队列最大50帧)
        checkOrWriteFinalAudioFrame();

        //debug log
        dump();

        mMuxerStarted = false;
        try {
            if (mMuxer != null) {
                mMuxer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
            //重置时长
            mAudioDuration = 0;
            mVideoDuration = 0;
            D.e("Exception Record");
        }
        //清除音视频帧缓存
        mAudioCacheFrames.clear();
        mVideoCacheFrames.clear();

        mMuxer = null;
        mListener.onMuxerFinished(mOutputFile);
    }

    /**
     * Called from both format callbacks inside synchronized(this), so whichever format arrives
     * second starts the muxer; MediaMuxer needs every addTrack before start().
     */
    private void checkMuxerCanStartup() {
        //只有当音频和视频混合器添加Track后才开始启动混合器
        if(mAudioTrackId == -1 || mVideoTrackId == -1) {
            return;
        }
        mAudioVideoInternal = mAudioTrackPTS - mVideoTrackPTS;
        D.e("Audio Video Internal: " + mAudioVideoInternal);

        mMuxer.start();
        // Setting the flag under the lock and notifying wakes any thread waiting on
        // mMuxerStartLocker.
        synchronized (mMuxerStartLocker) {
            mMuxerStarted = true;
            mMuxerStartLocker.notifyAll();
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onMuxerStarted();
            }
        });
    }

    /**
     * Cached audio is in arrival order with rising timestamps, so the loop stops at the first
     * frame at or after the last video timestamp. With final video at 5,000,000 µs, frames at
     * 4,980,000 and 4,990,000 are written, while one at 5,010,000 is polled and stops the loop; it
     * and later ones are never written.
     */
    private void checkOrWriteFinalAudioFrame() {
        //写入视频结束点之前的音频流，之后的音频流丢弃
        MediaFrame frame;
        while ((frame = mAudioCacheFrames.pollFirst()) != null) {
            if (frame.info.presentationTimeUs < mFinalVideoPTS) {
                writeEncodeDataToMuxer(frame.trackId, frame.buffer, frame.info);
            } else {
                break;
            }
        }
        D.e("Drop Audio Cache Frames : " + mAudioCacheFrames.size());
    }

    /**
     * Synchronized on this, the same monitor that guards addTrack and start, so writes from the
     * audio and video callbacks never overlap each other or muxer setup. Failures are reported
     * through onErrorHappen with code 0 instead of being thrown.
     */
    private synchronized void writeEncodeDataToMuxer(int trackId, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        try {
            ((Buffer) buffer).position(info.offset);
            ((Buffer) buffer).limit(info.offset + info.size);
            mMuxer.writeSampleData(trackId, buffer, info);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorHappen(0, e.getMessage());
        }
    }

    private void dump() {
        D.e("-----------------------------------");

        D.e("Video Stopped: " + (mVideoTrackId == -1));
        D.e("Audio Stopped: " + (mAudioTrackId == -1));

        D.e("Record File : " + mOutputFile);
        D.e("Video Start Time: " + mVideoStartPTS);
        D.e("Audio Start Time: " + mAudioStartPTS);

        D.e("Video Record Duration: " + mVideoDuration);
        D.e("Audio Record Duration: " + mAudioDuration);

        D.e("Video Frames: " + mVideoFrames);
        D.e("Audio Frames: " + mAudioFrames);

        D.e("-----------------------------------");
    }

    public void clearDuration() {
        mAudioDuration = 0;
        mVideoDuration = 0;
    }

    public int getAudioFrames() {
        return mAudioFrames;
    }

    public int getVideoFrames() {
        return mVideoFrames;
    }

    /**
     * Durations are in microseconds, so dividing by 1000 gives milliseconds; video 5,230,000 and
     * audio 5,200,000 give 5230.
     */
    public long getDuration() {
        return Math.max(mAudioDuration, mVideoDuration) / 1000;
    }

    /**
     * Queues a capture time that the next encoded video frame takes as its timestamp, first in
     * first out; the queue is guarded by its own monitor, as in onVideoOneFrameEncoded.
     */
    public void addVideoTimestamp(long time) {
        synchronized (mVideoTimestampQueue) {
            mVideoTimestampQueue.addLast(time);
        }
    }

    @Override
    public void onVideoOutputFormatChanged(MediaFormat format) {
        if(format == null) {
            return;
        }

        mVideoTrackPTS = System.nanoTime() / 1000;
        D.e("Video Start: " + mVideoTrackPTS);

        synchronized (this) {
            mVideoTrackId = mMuxer.addTrack(format);
            //检查 MediaMuxer 是否可以启动
            checkMuxerCanStartup();
        }
    }

    /**
     * Always returns true, so the recorder never requests a sync frame through this path. The
     * timestamp comes from the queue filled by addVideoTimestamp, or from the current monotonic
     * time in microseconds when the queue is empty.
     */
    @Override
    public boolean onVideoOneFrameEncoded(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        mVideoFrames ++;

        long videoPTS;
        synchronized (mVideoTimestampQueue) {
            Long next = mVideoTimestampQueue.pollFirst();
            videoPTS = (next == null ? (System.nanoTime() / 1000) : next);
        }

        //计算Video的真实帧时间戳
        if(mVideoStartPTS < 0) {
            mVideoStartPTS = videoPTS;
            D.e("Video First: " + mVideoStartPTS);
        }
        mVideoDuration = videoPTS - mVideoStartPTS;

        //取当前时间的调整
        long realVideoPts = videoPTS - (System.nanoTime() / 1000 - info.presentationTimeUs);
        // Shifts the queued time back by how far the encoder's timestamp trails now: queued
        // 1,000,000, now 1,050,000 and encoder 1,040,000 give 990,000. The caller's BufferInfo is
        // overwritten, and the result becomes the audio cut-off in finish().
        mFinalVideoPTS = info.presentationTimeUs = realVideoPts;

        if(!mMuxerStarted) {            // 混合器还没启动，缓存视频数据,上限20帧
            // When the cache is full, the newest cached frame is dropped, so the oldest 19 are
            // kept plus the incoming one.
            if(mVideoCacheFrames.size() >= MAX_VIDEO_CACHE_FRAMES) {
                mVideoCacheFrames.pollLast();
            }
            MediaFrame frame = new MediaFrame(mVideoTrackId, buffer, info);
            mVideoCacheFrames.addLast(frame);

            D.e("Video Caches Size: " + mVideoCacheFrames.size());
            return true;
        }

        //混合器已启动，先写入缓存的视频帧
        if(!mVideoCacheFrames.isEmpty()) {
            MediaFrame frame;
            // Cached frames go in before the current one to keep timestamps in order.
            while ((frame = mVideoCacheFrames.pollFirst()) != null) {
                writeEncodeDataToMuxer(frame.trackId, frame.buffer, frame.info);
            }
        }

        //写入当前编码好的视频帧
        writeEncodeDataToMuxer(mVideoTrackId, buffer, info);
        return true;
    }

    @Override
    public void onVideoRecordFinished() {
        Log.e("WTRecorderMuxer", "onVideoRecordFinished");
        // Resets the track ID only; frames already cached or written are untouched, and dump()
        // then reports the track as stopped.
        mVideoTrackId = -1;
    }

    @Override
    public void onAudioOutputFormatChanged(MediaFormat format) {
        if(format == null) {
            return;
        }

        mAudioTrackPTS = System.nanoTime() / 1000;
        D.e("Audio Start: " + mAudioTrackPTS);

        synchronized (this) {
            mAudioTrackId = mMuxer.addTrack(format);
            checkMuxerCanStartup();
        }
    }

    @Override
    public void onAudioOneFrameEncoded(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        // Audio timestamps ignore the encoder's value and use arrival time in microseconds from
        // System.nanoTime(), the same clock as the video fallback.
        mAudioFrames ++;

        //计算Audio的真实帧时间戳
        long currentPTS = System.nanoTime() / 1000;
        if(mAudioStartPTS < 0) {
            mAudioStartPTS = currentPTS;
            D.e("Audio First: " + mAudioStartPTS);
        }

        mAudioDuration = currentPTS - mAudioStartPTS;
        info.presentationTimeUs = currentPTS;


        if(!mMuxerStarted) {            //混合器启动前缓存音频消息,上限50帧
            // Same full-cache rule as video: the newest cached frame is dropped to make room.
            if(mAudioCacheFrames.size() >= MAX_AUDIO_CACHE_FRAMES) {
                mAudioCacheFrames.pollLast();
            }

            MediaFrame frame = new MediaFrame(mAudioTrackId, buffer, info);
            mAudioCacheFrames.addLast(frame);
        } else {
            //如果录制启动后出现音频消息还没录完的情况(启动延迟)，则优先把历史缓存数据写入
            //防止滞后消息导致乱序
            if(mAudioCacheFrames.size() > MAX_VIDEO_CACHE_FRAMES) {
                MediaFrame frame = mAudioCacheFrames.pollFirst();
                writeEncodeDataToMuxer(frame.trackId, frame.buffer, frame.info);
            }

            //缓存当前消息
            MediaFrame frame = new MediaFrame(mAudioTrackId, buffer, info);
            mAudioCacheFrames.addLast(frame);
        }
    }

    @Override
    public void onAudioRecordFinished() {
        Log.e("WTRecorderMuxer", "onAudioRecordFinished");
        mAudioTrackId = -1;
    }

    /**
     * The code is ignored; only the message is forwarded, posted to the main thread.
     */
    @Override
    public void onErrorHappen(int code, String msg) {
        Log.e("WTRecorderMuxer", "onErrorHappen");
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onErrorHappen(msg);
            }
        });
    }
}
