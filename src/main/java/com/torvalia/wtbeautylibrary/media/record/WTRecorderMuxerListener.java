/*
 * Receives muxer start and error events on the main thread, plus the finished output file.
 */
package com.torvalia.wtbeautylibrary.media.record;

import java.io.File;

public interface WTRecorderMuxerListener {
    void onMuxerStarted();
    void onMuxerFinished(File output);
    void onErrorHappen(String error);
}
