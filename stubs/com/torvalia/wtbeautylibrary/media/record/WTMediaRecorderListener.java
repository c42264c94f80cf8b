package com.torvalia.wtbeautylibrary.media.record;

import java.io.File;

/**
 * Stand-in for the beauty demo library's WTMediaRecorderListener (library not served): a
 * recording started, finished into a file, or failed.
 */
public interface WTMediaRecorderListener {
    void onRecordStarted(WTMediaRecorder recorder);

    void onRecordFinished(WTMediaRecorder recorder, File file, long totalSize, long totalTime);

    void onRecordFailed(WTMediaRecorder recorder, int code, String message);
}
