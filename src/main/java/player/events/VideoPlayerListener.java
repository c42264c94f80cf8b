package player.events;

/**
 * 播放器回调
 */

public interface VideoPlayerListener {

    // 视频尺寸已更改
    void onVideoSizeChanged();

    /**
     * Called when leaving fullscreen; no other meaning is shown here.
     */
    void onBackFullscreen();

    //   视频播放暂停
    void onVideoPause();

    // 视频恢复播放
    void onVideoResume();

    // 准备完成
    void onPrepared();

    // seek 完成
    void onSeekComplete();

    // 播放完成
    void onCompletion();

    // 缓冲进度更新
    void onBufferingUpdate(int percent);

    // 错误的回调函数
    void onError(int what, int extra);

    // 信息的回调
    void onInfo(int what, int extra);

    /**
     * Separate from onCompletion; the shown code does not say when each fires.
     */
    void onAutoCompletion();
}
